/*
 * Shows search results passed in as the raw response body in the result extra. It parses a JSON
 * object with code 200 and a data array, turns each element's nine string fields into a
 * StaffCirCleNum, and shows them in a two-column grid through TikTokListAdapter. The empty-state
 * text is shown first and hidden only when the data array is non-empty. A non-200 code shows a
 * toast, and a parse failure leaves the empty state in place.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends AppCompatActivity {
    private Context context;
    /**
     * Filled completely during initView before the adapter is created, so the adapter sees the
     * final list without any change notification.
     */
    List<StaffCirCleNum> staffCirCleNumList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        context=this;
        initView();
    }

    private void initView(){
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        String ResultStr=getIntent().getStringExtra("result");
        RecyclerView searchResultRec=findViewById(R.id.search_res_rec);
        ImageButton goBack=findViewById(R.id.go_back);
        TextView nullText=findViewById(R.id.null_text);
        ImageView nullImage=findViewById(R.id.null_img);
        // The empty-state text is made visible and set before parsing, so a non-200 code or a
        // JSONException still leaves a message on screen.
        nullText.setVisibility(View.VISIBLE);
        nullText.setText("您的搜索结果空空如也，换个关键词再来吧！");
        nullText.setTextColor(Color.parseColor("#45C08C"));

        try {
            JSONObject jsonObject=new JSONObject(ResultStr);
            if(jsonObject.getInt("code")==200){
                JSONArray jsonArray=jsonObject.getJSONArray("data");
                // An empty data array hides the list, while the image and text keep their
                // empty-state look.
                if(jsonArray.length()==0){
                    searchResultRec.setVisibility(View.GONE);

                    nullText.setText("您的搜索结果空空如也，换个关键词再来吧！");
                    nullText.setTextColor(Color.parseColor("#45C08C"));
                }else {
                    searchResultRec.setVisibility(View.VISIBLE);

                    // Both placeholders are hidden before the loop. An element missing any of the
                    // nine keys throws JSONException and stops the loop, so only the elements
                    // before it reach the list.
                    nullImage.setVisibility(View.GONE);
                    nullText.setVisibility(View.GONE);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String id = jsonObject1.getString("id");
                        String title = jsonObject1.getString("title");
                        String v_url = jsonObject1.getString("v_url");
                        String v_pic = jsonObject1.getString("v_pic");
                        String good = jsonObject1.getString("good");
                        String gu_id = jsonObject1.getString("gu_id");
                        String gu_name = jsonObject1.getString("gu_name");
                        String gu_pic = jsonObject1.getString("gu_pic");
                        String zan = jsonObject1.getString("zan");

                        // The last two constructor arguments are always empty strings here.
                        StaffCirCleNum staffCirCleNum = new StaffCirCleNum(id, title, v_url, v_pic, good, gu_id, gu_name, gu_pic, zan, "", "");

                        staffCirCleNumList.add(staffCirCleNum);
                    }
                }
            }else{
                // Any code other than 200 shows a toast; the list stays empty and the empty-state
                // text remains visible.
                ToastUtils.showShort("参数错误！");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        goBack.setOnClickListener(view -> {
            finish();
        });

        TikTokListAdapter tikTokListAdapter=new TikTokListAdapter(staffCirCleNumList,context);
        // Two result cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        searchResultRec.setLayoutManager(gridLayoutManager);
        searchResultRec.setAdapter(tikTokListAdapter);


    }
}
