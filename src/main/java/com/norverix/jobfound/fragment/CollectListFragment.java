/*
 * Base class for the favourites list pages. A subclass passes a layout, a RecyclerView id, a
 * column count and a URL prefix, and implements newAdapter and parse. onCreateView builds a grid
 * and an adapter over the shared list. Each onResume fetches the prefix plus the user id from
 * LocalTools on a background thread and sends the body to mHandler. The handler parses every data
 * row with parse, replaces the list contents and notifies the adapter. Because the fetch repeats
 * on every resume, coming back from a detail page shows the current favourites.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏的一页（课程、短视频、攻略）。
 * 每次显示时重新拉取收藏列表，取消收藏后回到这里，列表随之更新；子类给出布局、列表、列数、地址、适配器和一行的解析。
 */
public abstract class CollectListFragment<T> extends Fragment {
    /**
     * Uses the runtime subclass name, so log lines show which favourites page wrote them.
     */
    private final String TAG = getClass().getSimpleName();
    private final int layoutId;
    private final int recyclerId;
    private final int spanCount;
    private final String url;
    /**
     * Created once and handed to the adapter. Refreshes clear and refill this same instance rather
     * than replacing it, so the adapter always reads the current rows.
     */
    private final List<T> list = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private Context context;

    /**
     * @param url 收藏列表地址，末尾接用户 id
     */
    protected CollectListFragment(int layoutId, int recyclerId, int spanCount, String url) {
        this.layoutId = layoutId;
        this.recyclerId = recyclerId;
        this.spanCount = spanCount;
        this.url = url;
    }

    protected abstract RecyclerView.Adapter<?> newAdapter(List<T> list, Context context);

    /**
     * Converts one element of the data array. Throwing JSONException stops the loop for that
     * refresh.
     */
    protected abstract T parse(JSONObject obj) throws JSONException;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        context = inflater.getContext();
        ToastUtils.init(context);
        RecyclerView recyclerView = view.findViewById(recyclerId);
        adapter = newAdapter(list, context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The blocking execute call must run off the main thread. The result goes back through
        // mHandler, so the list and adapter are only changed on the handler's looper.
        new Thread() {
            @Override
            public void run() {
                // For example, with a prefix ending in uid= and a user id of 42, the request URL
                // ends in uid=42.
                String url = CollectListFragment.this.url + LocalTools.getGuId(context);
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder().url(url).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    // Without a body no message is sent, and the list keeps its previous contents.
                    if (response.body() != null) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so parsing and adapter
     * updates run there and not on the worker thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Any code other than 200 leaves the list untouched and shows a toast instead.
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Cleared before refilling so that repeated resumes do not append
                        // duplicates. An empty data array leaves an empty list.
                        list.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            list.add(parse(jsonArray.getJSONObject(i)));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
