/*
 * Runs the search screen: it opens the keyboard on the search box, loads hot keywords into a
 * four-column grid, and on the keyboard's search action saves the keyword to a local history and
 * queries the backend. Both network calls run on plain threads with a synchronous OkHttp call and
 * post the response body to mHandler on the main looper. Message 1 fills the hot-word list and
 * refreshes the adapter; message 2 opens SearchResultActivity with the raw body. Tapping a hot
 * word only copies it into the box. The history is one '|'-separated string of at most 10 entries,
 * kept through LocalTools.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.SearchHotWordAdapter;
import com.norverix.jobfound.entity.SearchHotWordBean;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {
    Context context;
    private SearchHotWordAdapter searchHotWordAdapter;
    /**
     * Shared by the adapter and the handler: the adapter is built with this list, and message 1
     * appends to it before calling notifyDataSetChanged.
     */
    private List<SearchHotWordBean> searchHotWordBeanList=new ArrayList<>();
    private static final String TAG="search activity";
    LinkedHashSet<String> stringSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        context=this;
        ToastUtils.init(this);
        init();
    }

    private void init(){
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack=findViewById(R.id.go_back);
        Button cancelSearch=findViewById(R.id.cancel);
        RecyclerView hotSearchRec=findViewById(R.id.hot_search_rec);
        EditText searchFrame=findViewById(R.id.search_frame);

//        取消和返回都结束当前界面
        goBack.setOnClickListener(view -> {
            finish();
        });

        cancelSearch.setOnClickListener(view -> {
            finish();
        });

//        定时弹出键盘，并获取焦点
        searchFrame.setFocusable(true);
        searchFrame.setFocusableInTouchMode(true);
        searchFrame.requestFocus();
        // The timer fires once after 500 ms, after the box has requested focus, and cancelling it
        // inside run ends the timer's background thread.
        Timer keyboardTimer=new Timer();
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager=(InputMethodManager)searchFrame.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(searchFrame,0);
                keyboardTimer.cancel();
            }
        },500);

//        热搜区域内容，点击填入搜索框
        searchHotWordAdapter=new SearchHotWordAdapter(searchHotWordBeanList,context);
        // Four hot words per row, laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hotSearchRec.setAdapter(searchHotWordAdapter);
        hotSearchRec.setLayoutManager(gridLayoutManager);

//        查询缓存删除
        LocalTools.CLEAR_USERINFO(context,"LocalStorage");


        searchFrame.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i==EditorInfo.IME_ACTION_SEARCH){
                // An empty box returns false, so the search action is left unhandled and neither a
                // history entry nor a request is made.
                if(searchFrame.getText().toString().equals("")){
                    return false;
                }else {
                    // The history is saved on the UI thread before the request starts, so the
                    // keyword stays in the history even if the request fails.
                    setSearchMemory(searchFrame.getText().toString());

                    new Thread(){
                        @Override
                        public void run() {
                            try {
                                // The keyword is URL-encoded as UTF-8 so that spaces and non-ASCII
                                // characters survive in the query string.
                                String url="http://app-backend.example/?c=profession&m=find&keys="+URLEncoder.encode(searchFrame.getText().toString(),"UTF-8");
                                Log.d(TAG, "run: "+url);
                                Request request = new Request.Builder().url(url).build();
                                // execute is synchronous, which is why the call runs on its own
                                // thread; an IOException only prints the stack trace, so no result
                                // screen opens.
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                if (response.body() != null) {
                                    Message message=new Message();
                                    message.what=2;
                                    // A response body can be read only once, so its text is
                                    // captured into the message before response.close below.
                                    message.obj=response.body().string();
                                    mHandler.sendMessage(message);
                                }
                                response.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();


                    // Returning true marks the search action as handled.
                    return true;
                }

            }

            return false;
        });


//        热搜信息请求
        new Thread(){
            @Override
            public void run() {
                String url="http://app-backend.example/?c=profession&m=search_hot";
                Request request = new Request.Builder().url(url).build();
                try {
                    // Follows the same pattern as the search request but is tagged 1, so the
                    // handler adds hot words instead of opening results.
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    if (response.body() != null) {
                        Message message=new Message();
                        message.what=1;
                        message.obj=response.body().string();
                        mHandler.sendMessage(message);

                    }
                    response.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();


        // Only fills the box; the search still needs the keyboard action.
        searchHotWordAdapter.setItemOnClickListener((position, keyword) -> searchFrame.setText(keyword));
    }





    //        消息1：热搜结果；消息2：搜索结果，跳转结果界面
    final Handler mHandler= new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {

            // The body must be a JSON object with code 200 and a data array of objects that each
            // hold string id and title fields; each becomes a SearchHotWordBean, appended in array
            // order. A parse failure or a missing key throws JSONException, which skips the
            // remaining items and notifyDataSetChanged and only prints the trace.
            if(msg.what==1){
                try {
                    JSONObject jsonObject=new JSONObject((String)msg.obj);
                    if(jsonObject.getInt("code")==200){
                        JSONArray resultArray=jsonObject.getJSONArray("data");
                        for(int i=0;i<resultArray.length();i++){
                            JSONObject hotWordObject= resultArray.getJSONObject(i);
                            String id=hotWordObject.getString("id");
                            String title=hotWordObject.getString("title");

                            SearchHotWordBean searchHotWordBean=new SearchHotWordBean(id,title);

                            searchHotWordBeanList.add(searchHotWordBean);
                        }
                        searchHotWordAdapter.notifyDataSetChanged();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(msg.what==2){
                // The raw response body is passed as the result extra, and SearchResultActivity
                // does all the parsing.
                Intent intent=new Intent(context,SearchResultActivity.class);
                intent.putExtra("result",(String)msg.obj);
                startActivity(intent);
            }
        }
    };

//    搜索记录以'|'分隔保存，最多10条，满了则移除最早的一条
    private void setSearchMemory(String s){

        // The stored history is one string such as a|b|c. An empty string means there is no
        // history yet, so the first keyword is stored alone with no separator.
        String listonece=LocalTools.getSearchMemoryQueue(context);
        if(listonece.equals("")){
            LocalTools.setSearchMemoryQueue(context,listonece+s);
            return;
        }else{
            // Splits the string into up to ten slots by counting '|' characters, and the j<10
            // check drops anything after the tenth separator. For a|b, slot 0 holds a, slot 1
            // holds b, and the rest stay empty.
            String[] doubleArray={"","","","","","","","","",""};
            int j=0;
            for (int i=0;i<listonece.length();i++){
                if(listonece.charAt(i)=='|'){
                    j++;
                }else if(j<10){
                    doubleArray[j]+=listonece.charAt(i);
                }
            }
            // An empty last slot means there is room, so the keyword goes into the first empty
            // slot and the entries are rejoined with '|' between them. For a|b and keyword c the
            // result is a|b|c, with no trailing separator.
            if(doubleArray[9].equals("")){
                StringBuilder searchOneceRaw=new StringBuilder();
                for(int i=0;i<10;i++){
                    if(doubleArray[i].equals("")){
                        doubleArray[i]=s;
                        searchOneceRaw.append(doubleArray[i]);
                        break;
                    }else{
                        searchOneceRaw.append(doubleArray[i]+"|");
                    }
                }
                LocalTools.setSearchMemoryQueue(context,searchOneceRaw.toString());
            }else {
                // With all ten slots used, each entry moves one place left so the oldest is
                // dropped, and the new keyword takes slot 9. Every slot is then followed by '|',
                // so the string ends with a separator; the split above ignores the empty text
                // after it, so the next call still sees ten entries.
                StringBuilder searchOneceRaw=new StringBuilder();
                int i=0;
                while (i<9){
                    doubleArray[i]=doubleArray[i+1];
                    i++;
                }
                doubleArray[9]=s;

                for(int k=0;k<doubleArray.length;k++){
                    searchOneceRaw.append(doubleArray[k]+"|");
                }
                LocalTools.setSearchMemoryQueue(context,searchOneceRaw.toString());

            }
            // Re-reads and splits the saved string only to log each slot and the raw value;
            // nothing is returned or changed.
            String listdouble=LocalTools.getSearchMemoryQueue(context);
            String[] doubleResult={"","","","","","","","","",""};
            int e=0;
            for(int z=0;z<listdouble.length();z++){
                if(listdouble.charAt(z)=='|'){
                    e++;
                }else if(e<10){
                    doubleResult[e]+=listdouble.charAt(z);
                }
            }
            for(int r=0;r<doubleResult.length;r++){
                Log.d(TAG, "setSearchMemory: "+doubleResult[r]);
            }
            Log.d(TAG, "setSearchMemory: "+LocalTools.getSearchMemoryQueue(context));

        }

    }
}
