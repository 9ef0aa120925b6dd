/*
 * Shows a two-pane category browser: first-level categories on the left and, on the right,
 * second-level categories each carrying a nested list of third-level entries. Creation starts two
 * background GETs: one for the first-level list (what 1) and one for the content of the category
 * named by the launching intent (what 2). Tapping a left item marks it, swaps in a new right
 * adapter and fetches that category's content. Worker threads pass raw response bodies to
 * mHandler, which parses them on the UI thread into lists shared by reference with the adapters,
 * then notifies them; requestSeq lets only the latest tap's reply through.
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
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.FirstClassAdapter;
import com.norverix.jobfound.adapter.SecondThirdContentClassAdapter;
import com.norverix.jobfound.entity.ClassClassification;
import com.norverix.jobfound.entity.SecondAndThirdClassBean;
import com.norverix.jobfound.entity.ThirdClassBean;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassClassificationActivity extends AppCompatActivity {
    private Context context;
    private static final String TAG = "class classification"; //LOG_TAG

    //当前需要显示的Id和Name
    private String curId;
    private String curName;

    /*第一类别*/

    //初始化一个第一Bean类集
    private List<ClassClassification> classClassificationList=new ArrayList<>();
    private FirstClassAdapter firstClassAdapter;

    /*第二第三类别*/

    //初始化一个第二+第三Bean类集
    private List<SecondAndThirdClassBean> secondAndThirdClassBeanList=new ArrayList<>();
    private SecondThirdContentClassAdapter secondThirdContentClassAdapter;

    //Intent接口
    private Intent intent;

    //最近一次第二第三类别请求的序号
    private int requestSeq = 0;


    //handler异步机制
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // what 1 carries the first-level list, what 2 carries one category's second- and
            // third-level content.
            switch (msg.what){
                //请求第一栏信息：初始化第一级类集
                case 1:{
                    Log.d(TAG, "handleMessage: "+msg.obj);
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        int code=jsonObject.getInt("code");
                        // Any code other than 200 shows a toast and leaves the left list as it
                        // was.
                        if(code==200){
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject objItem=jsonArray.getJSONObject(i);
                                String id=objItem.getString("id");  //ID
                                String name=objItem.getString("name");  //名字
                                String img=objItem.getString("img");   //图片地址
                                String pid=objItem.getString("pid"); //父节点
                                ClassClassification classClassification=new ClassClassification(id,name,img,pid);
                                // Items are appended without clearing, so each what 1 message adds
                                // its entries after any already present.
                                classClassificationList.add(classClassification);
                            }
                            //处理数据后，通知适配器完成渲染
                            firstClassAdapter.notifyDataSetChanged();
                        }
                        else ToastUtils.showShort("参数错误");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case 2:{
                    // Drops replies from earlier taps, so a slow response cannot overwrite the
                    // content of the category tapped last.
                    if (msg.arg1 != requestSeq) break;
                    Log.d(TAG, "handleMessage: "+msg.obj);
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        int code=jsonObject.getInt("code");
                        if(code==200){
                            // Cleared only after a 200 code, so a failed reply keeps the current
                            // right-pane content on screen.
                            secondAndThirdClassBeanList.clear();
                            JSONArray jsonArray0=jsonObject.getJSONArray("data");
                            for(int i=0;i<jsonArray0.length();i++){
                                JSONObject objItem1=jsonArray0.getJSONObject(i);
                                String id=objItem1.getString("id");  //ID
                                String name=objItem1.getString("name");  //名字
                                String img=objItem1.getString("img");   //图片地址
                                String pid=objItem1.getString("pid"); //父节点
                                // Every second-level object must carry an sArr array of
                                // third-level objects; without it getJSONArray throws and the rest
                                // of this reply is skipped.
                                JSONArray jsonArray1=objItem1.getJSONArray("sArr");

                                List<ThirdClassBean> thirdClassBeanList=new ArrayList<>();

                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject objItem2 = jsonArray1.getJSONObject(j);
                                    String id_son=objItem2.getString("id");
                                    String name_son=objItem2.getString("name");
                                    String img_son=objItem2.getString("img");
                                    String pid_son=objItem2.getString("pid");
                                    ThirdClassBean thirdClassBean=new ThirdClassBean(id_son,name_son,img_son,pid_son);
                                    thirdClassBeanList.add(thirdClassBean);
                                }

                                // Each second-level bean owns its own freshly built child list, so
                                // entries never leak between categories.
                                SecondAndThirdClassBean secondAndThirdClassBean=new SecondAndThirdClassBean(id,name,img,pid,thirdClassBeanList);
                                secondAndThirdClassBeanList.add(secondAndThirdClassBean);
                            }
                            secondThirdContentClassAdapter.notifyDataSetChanged();
                        }
                        else ToastUtils.showShort("参数错误！");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_classification);
        context=this;
        initView();
    }

    private void initView(){
        //修改状态栏颜色为白色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        RecyclerView firstClassRecycler=findViewById(R.id.first_class);
        ImageButton goBackButton=findViewById(R.id.go_back);
        RecyclerView secondClassRecycler=findViewById(R.id.second_class_content);

        //首先获取第一栏的信息，渲染到第一栏Recycler中

        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,1);
        firstClassAdapter=new FirstClassAdapter(this,classClassificationList);


        // A one-column grid, so the first-level categories stack as a single vertical column.
        firstClassRecycler.setLayoutManager(gridLayoutManager);
        firstClassRecycler.setAdapter(firstClassAdapter);

        // The listener reports the tapped position plus that category's id and name, used for the
        // highlight and the content request.
        firstClassAdapter.setOnItemClickListener((itemView, positionEnd, itemId, itemName) -> {
            //重新设置CurPosition
            firstClassAdapter.setCurPosition(positionEnd);

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

            // A fresh adapter gets the tapped id and name but the same shared list, so the
            // previous category's content stays visible until this tap's reply refills it.
            secondThirdContentClassAdapter=new SecondThirdContentClassAdapter(secondAndThirdClassBeanList,context,itemId,itemName);

            secondClassRecycler.setLayoutManager(linearLayoutManager);
            secondClassRecycler.setAdapter(secondThirdContentClassAdapter);

            //网络线程
            final int seq = ++requestSeq;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    //网络请求
                    String str = "http://app-server.example/?c=train&m=categoryList&id="+itemId;
                    Request request = new Request.Builder().url(str).build();
                    Log.d(TAG, "run: "+itemId);
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        if (response.body() != null) {
                            message.obj = response.body().string();
                            message.what = 2;
                            message.arg1 = seq;
                            mHandler.sendMessage(message);
                            response.close();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            thread.start();

            // Redraws the left pane so the highlight follows the position set at the top of this
            // listener.
            firstClassAdapter.notifyDataSetChanged();

        });

        //获取Intent信息并映射当前所需的Id和Name
        intent=getIntent();
        // The id and name extras choose the category whose content loads first; currentPosition,
        // default 0, picks which left item starts highlighted.
        curId=intent.getStringExtra("id");
        curName=intent.getStringExtra("name");

        int intentPosition=intent.getIntExtra("currentPosition",0);
        firstClassAdapter.setCurPosition(intentPosition);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // Built with the intent's id and name over the shared list; it shows nothing until the
        // what 2 reply fills the list.
        secondThirdContentClassAdapter=new SecondThirdContentClassAdapter(secondAndThirdClassBeanList,context,curId,curName);

        secondClassRecycler.setLayoutManager(linearLayoutManager);
        secondClassRecycler.setAdapter(secondThirdContentClassAdapter);


        //返回事件
        goBackButton.setOnClickListener(v->finish());

        //加载当前内容
        Thread thread0=new Thread(){
            @Override
            public void run() {
                // This initial content request never sets message.arg1, so it reaches the handler
                // tagged 0.
                String str="http://app-server.example/?c=train&m=categoryList&id="+curId;
                Request request=new Request.Builder().url(str).build();
                try {
                    Response response=NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message=new Message();
                    if (response.body()!=null) {
                        message.obj=response.body().string();
                        message.what=2;
                        mHandler.sendMessage(message);
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        // Both startup threads run independently and may answer in either order; they use
        // different what codes and lists, so either order yields the same screen.
        thread0.start();

        //加载线程
        Thread thread = new Thread() {
            @Override
            public void run() {
                //网络请求
                String str = "http://app-server.example/?c=train&m=category";
                // The first-level list is fetched with a plain GET and no parameters; its reply
                // goes to the what 1 branch.
                Request request = new Request.Builder().url(str).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.obj = response.body().string();
                        message.what = 1;
                        mHandler.sendMessage(message);
                        response.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();







    }
}
