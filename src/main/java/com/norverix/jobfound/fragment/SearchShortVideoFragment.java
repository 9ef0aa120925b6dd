/*
 * Searches short videos by keyword and shows them in a two-column vertical grid, with an
 * empty-state image and text when nothing is found. setKeyWords fires a property change to
 * propertyChange, which, for a non-empty keyword, replaces the endless-scroll listener, bumps a
 * generation counter and starts a background request for the first page, while the listener
 * fetches later pages. Each request sends the keyword and the stored user id, and each reply goes
 * to mHandler tagged with its generation; only replies of the newest search are parsed into the
 * shared list. A failed request posts nothing, so the screen keeps what it last showed.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;
import com.norverix.jobfound.util.ToastUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchShortVideoFragment extends Fragment implements PropertyChangeListener {

    /**
     * Backing list for the grid adapter; it is cleared and filled only inside mHandler.
     */
    private List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();
    private RecyclerView recyclerView;
    private TikTokListAdapter tikTokListAdapter;
    private Context context;
    private ImageView imageView;
    private TextView textView;
    /**
     * Read by the request threads when they run, so the URL uses the keyword stored at that moment
     * rather than the one that started the search.
     */
    private String keyWords = "";
    private GridLayoutManager layoutManager;
    /**
     * Used only to route setKeyWords to propertyChange; its source object is the initial keyword
     * string.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(keyWords);
    /**
     * Incremented in propertyChange and compared in mHandler; each request copies the value
     * current at its start into arg2.
     */
    private int searchGeneration = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_short_video, container, false);
        context = inflater.getContext();
        ToastUtils.init(context);
        initView(view);
        return view;
    }

    /**
     * The old value passed is null, so an event fires on every call, even for the same keyword,
     * and each non-empty keyword starts a new search. Before initView registers the listener the
     * keyword is only stored.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
        changeSupport.firePropertyChange("keyWords", null, keyWords);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        textView=view.findViewById(R.id.text_view);
        imageView=view.findViewById(R.id.image);

        tikTokListAdapter = new TikTokListAdapter(staffCirCleNumList, context);

        // Two cells per row, scrolling vertically.
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // 给RecyclerView设置布局管理器和适配器
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tikTokListAdapter);
        // Registered only after the views are found, so propertyChange never runs while
        // recyclerView is still null.
        changeSupport.addPropertyChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, setKeyWords still stores the keyword but starts no search.
        changeSupport.removePropertyChangeListener(this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // An empty keyword starts no request and adds no scroll listener, so the list keeps
        // whatever it last showed. A new keyword replaces the previous search's scroll listener,
        // so its pages start again from 2.
        if (!keyWords.equals("")) {
            recyclerView.clearOnScrollListeners();
            // The first non-empty keyword gets 1 and the next gets 2; an empty keyword leaves the
            // counter unchanged, so replies and further pages of the last non-empty search still
            // match and are still applied.
            final int generation = ++searchGeneration;
            recyclerView.addOnScrollListener(new RecyclerViewEndlessScrollerListener(layoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    new Thread() {
                        @Override
                        public void run() {
                            // uid comes from LocalTools.getGuId(context), called on this
                            // background thread; with keyword "dance" and page 3 the query ends in
                            // keys=dance&uid=…&per_page=3.
                            String urlAddress = "http://app-api.example/?c=profession&m=find&keys=" + Uri.encode(keyWords)+"&uid="+ LocalTools.getGuId(context)+"&per_page="+currentPage;
                            Request request = new Request.Builder().url(urlAddress).build();
                            try {
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                // The message is created before the body check and is simply
                                // dropped when the body is null.
                                Message message = new Message();
                                if (response.body() != null) {
                                    message.what = 1;
                                    message.obj = response.body().string();
                                    // arg1 1 marks the reply as a later page, which the handler
                                    // appends instead of using it to replace the list.
                                    message.arg1 = 1;
                                    message.arg2 = generation;
                                    mHandler.sendMessage(message);
                                }
                                // Closed after the body has been read; when execute throws there
                                // is no response to close.
                                response.close();
                            } catch (IOException e) {
                                // A failed page is only printed; nothing reaches the handler.
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            });
            new Thread() {
                @Override
                public void run() {
                    // The first page is requested without per_page and its message leaves arg1 at
                    // 0, so its reply replaces the list.
                    String urlAddress = "http://app-api.example/?c=profession&m=find&keys=" + Uri.encode(keyWords)+"&uid="+LocalTools.getGuId(context);
                    Log.d("TAG", "run: " + urlAddress);
                    Request request = new Request.Builder().url(urlAddress).build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        if (response.body() != null) {
                            message.what = 1;
                            message.obj = response.body().string();
                            message.arg2 = generation;
                            mHandler.sendMessage(message);
                        }
                        response.close();
                    } catch (IOException e) {
                        // No message is posted on failure, so the empty state is not shown and the
                        // previous results stay on screen.
                        e.printStackTrace();
                    }
                }
            }.start();
        }

    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so handleMessage, which
     * changes views and the list, runs there.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // what 1 marks a search reply and arg2 must equal the current generation; any other
            // message, including a late reply from an earlier keyword, is ignored.
            if (msg.what == 1 && msg.arg2 == searchGeneration) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        // A first-page reply drops the old results before reading "data"; a page
                        // reply keeps them and appends.
                        if (msg.arg1 != 1) {
                            staffCirCleNumList.clear();
                        }

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // A first-page reply with 0 items leaves the list empty and shows the
                        // empty state; a page reply with 0 items while 8 videos are shown takes
                        // the else branch, adds nothing and keeps the grid.
                        if (jsonArray.length() == 0 && staffCirCleNumList.size() == 0) {
                            imageView.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String staffCirclrId = jsonObject1.getString("id");
                                String title = jsonObject1.getString("title");
                                String vUrl = jsonObject1.getString("v_url");
                                String vPic = jsonObject1.getString("v_pic");
                                String good = jsonObject1.getString("good");
                                String guId = jsonObject1.getString("gu_id");
                                String guName = jsonObject1.getString("gu_name");
                                String guPic = jsonObject1.getString("gu_pic");
                                String zan = jsonObject1.getString("zan");
                                // follow and iscollect stay "" when no token is stored (getToken
                                // returns ""). They are read from the item only when a token exists,
                                // so a logged-out reply without these fields still parses.
                                String follow = "";
                                String iscollect = "";
                                String picAttr = jsonObject1.getString("pic_attr");

                                if (!LocalTools.getToken(context).isEmpty()) {
                                    iscollect = jsonObject1.getString("iscollect");
                                    follow = jsonObject1.getString("follow");
                                }

                                StaffCirCleNum staffCirCleNum = new StaffCirCleNum(staffCirclrId, title, vUrl, vPic, good, guId, guName, guPic, zan, iscollect, follow, picAttr);
                                staffCirCleNumList.add(staffCirCleNum);
                            }

                            tikTokListAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // Any code other than 200 leaves the list and visibility unchanged and
                        // only shows a toast.
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; the views keep their current visibility.
                    e.printStackTrace();
                }
            }
        }
    };
}
