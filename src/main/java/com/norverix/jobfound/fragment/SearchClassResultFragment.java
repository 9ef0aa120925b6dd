/*
 * Searches for courses by keyword and shows them as a one-column vertical list, with an
 * empty-state image and text when nothing matches. Calling setKeyWords fires a property change,
 * which reaches propertyChange only after initView has registered this fragment. Each change bumps
 * a generation counter, installs a new endless-scroll listener and starts a background request for
 * the first page, and scrolling to the end requests more pages. Every reply is posted to mHandler
 * tagged with its generation, and the handler drops any tag that no longer matches, so only the
 * newest keyword's replies change the shared list and views.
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
import com.norverix.jobfound.adapter.ClassListAdapter;
import com.norverix.jobfound.entity.ClassList;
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

public class SearchClassResultFragment extends Fragment implements PropertyChangeListener {

    private static final String TAG = "Search Class Result Fragment";
    /**
     * Read by the request threads when they build the URL, not copied when the search starts, so a
     * thread uses whatever keyword is stored at the moment it runs.
     */
    private String keyWords = "";
    /**
     * Backing list for the adapter; it is cleared and filled only inside mHandler, and each change
     * is followed by notifyDataSetChanged.
     */
    private List<ClassList> classListList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ClassListAdapter classListAdapter;
    private Context context;
    private GridLayoutManager layoutManager;
    /**
     * Used only to route setKeyWords to propertyChange; its source object is the initial keyword
     * string.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(keyWords);
    private ImageView imageView;
    private TextView textView;
    /**
     * Volatile because propertyChange increments it while mHandler reads it on its own looper; the
     * value a search started with travels back in each reply's arg2.
     */
    private volatile int searchGeneration;

    /**
     * The old value passed is null, so an event fires on every call, even for a repeated keyword,
     * and each call starts a fresh search. Before initView has run no listener is registered, so
     * the keyword is only stored.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
        changeSupport.firePropertyChange("keyWords", null, keyWords);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_class_result, container, false);
        // This context feeds the adapter, the layout manager and the toast helper.
        context = inflater.getContext();
        ToastUtils.init(context);
        initView(view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        textView=view.findViewById(R.id.text_view);
        imageView=view.findViewById(R.id.image);

        classListAdapter = new ClassListAdapter(context, classListList);
        // 给RecyclerView设置适配器
        recyclerView.setAdapter(classListAdapter);
        // 1 参数一是显示一列
        layoutManager = new GridLayoutManager(context,1);
        // 2 设置滚动方向
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Registering only after the views are found means no event can reach propertyChange while
        // recyclerView is still null.
        changeSupport.addPropertyChangeListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, setKeyWords still stores the keyword but starts no request.
        changeSupport.removePropertyChangeListener(this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The request made when scrolling sets arg1 = 1 to mark the reply as an extra page, so the
        // handler appends it instead of replacing the list.
        // Drop the previous keyword's paging listener so only one listener pages, from page 2.
        recyclerView.clearOnScrollListeners();
        // Pre-increment gives this search a new tag: the first keyword gets 1 and the next gets 2,
        // so a late reply tagged 1 fails the check in handleMessage.
        final int generation = ++searchGeneration;
        recyclerView.addOnScrollListener(new RecyclerViewEndlessScrollerListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                new Thread() {
                    @Override
                    public void run() {
                        // currentPage comes from the scroll listener; with keyword "web design"
                        // and page 2 the query ends in keys=web%20design&per_page=2.
                        String urlAddress = "http://app-api.example/?c=train&m=kcList&keys=" + Uri.encode(keyWords)+"&per_page="+currentPage;
                        Log.d(TAG, "run: " + urlAddress);
                        Request request = new Request.Builder().url(urlAddress).build();
                        try {
                            // execute blocks until the reply arrives, which is why each request
                            // runs on its own new Thread and hands its result to the handler.
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            if (response.body() != null) {
                                Message message = new Message();
                                message.obj = response.body().string();
                                message.what = 1;
                                message.arg1 = 1;
                                message.arg2 = generation;
                                mHandler.sendMessage(message);
                            }
                            // Closed only after the body has been read into the message; when
                            // execute throws there is no response to close.
                            response.close();
                        } catch (IOException e) {
                            // A failed page load posts nothing, so the list keeps its current rows
                            // and no error is shown.
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
        new Thread() {
            @Override
            public void run() {
                // The first page is requested without per_page and its message leaves arg1 at 0,
                // so its reply replaces the list.
                String urlAddress = "http://app-api.example/?c=train&m=kcList&keys=" + Uri.encode(keyWords);
                Log.d(TAG, "run: " + urlAddress);
                Request request = new Request.Builder().url(urlAddress).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    if (response.body() != null) {
                        Message message = new Message();
                        message.obj = response.body().string();
                        message.what = 1;
                        message.arg2 = generation;
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // what 2 with this search's generation in arg2 tells the handler the first
                    // page could not be loaded, so it clears the list and shows the empty state.
                    mHandler.obtainMessage(2, 0, generation).sendToTarget();
                }
            }
        }.start();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so handleMessage runs there
     * and updates views; the fragment has to be built on the main thread for those view calls to
     * be allowed.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.arg2 != searchGeneration) {
                // A reply for an earlier keyword is ignored.
                return;
            }
            if (msg.what == 2) {
                classListList.clear();
                classListAdapter.notifyDataSetChanged();
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (msg.what == 1) {
                try {
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        if (msg.arg1 != 1) {
                            // The list is cleared before "data" is read, so if that read fails the
                            // catch below still has to refresh the adapter.
                            classListList.clear();
                        }

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // A first-page reply with 0 items clears the list, leaving size 0, and
                        // shows the empty state; a page reply with 0 items while 10 rows are shown
                        // takes the else branch, adds nothing and keeps the list.
                        if (jsonArray.length() == 0 && classListList.size() == 0) {
                            imageView.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String kcId = jsonObject1.getString("kcid");
                                String className = jsonObject1.getString("kc_name");
                                String classInfo = jsonObject1.getString("kc_info");
                                String classImg = jsonObject1.getString("kc_img");
                                ClassList classList = new ClassList(kcId, className, classInfo, classImg);
                                classListList.add(classList);
                            }

                            classListAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // Any code other than 200 leaves the list and the visibility of the views
                        // as they were and only shows a toast.
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The list may already be cleared or partly appended when parsing fails, so
                    // the adapter is told to redraw from whatever it now holds.
                    classListAdapter.notifyDataSetChanged();
                }
            }
        }
    };

}
