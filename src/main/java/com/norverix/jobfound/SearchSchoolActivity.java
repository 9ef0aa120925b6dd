/*
 * Lets the user search schools by keyword and pick one as their own school. Each edit to the
 * search field starts a background thread that fetches the school list for the current text and
 * posts the body to mHandler as what=1. That branch refills schoolList and switches between the
 * list and the two prompt texts. Tapping a row sets the activity result to the school's name, then
 * a second thread POSTs the user id and school id. mHandler's what=2 branch then stores the name
 * locally and finishes on a 200 code. schoolList is shared by the handler, the adapter and the
 * click listener, so row positions index into the list as it was last filled.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.SearchSchoolAdapter;
import com.norverix.jobfound.entity.School;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索学校活动
 */
public class SearchSchoolActivity extends AppCompatActivity
{
    private RecyclerView schoolRec;

    private TextView promptText1, promptText2;

    private Context context;

    /**
     * Handed to the adapter by reference and changed only inside mHandler, so every change happens
     * on the main thread and is followed by an adapter notify.
     */
    private final List<School> schoolList = new ArrayList<>();

    private SearchSchoolAdapter searchSchoolAdapter;

    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so worker
     * threads hand their results here and all view and list updates run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper())
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            // what=1 carries the raw search response body. A code other than 200 shows a toast and
            // keeps the previous rows; a parse error is only printed.
            if (msg.what == 1)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200)
                    {
                        // The list is cleared before the array is checked, so an empty result also
                        // drops the old rows; in that case the list view is hidden rather than
                        // redrawn.
                        schoolList.clear();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty "data" array means no match, e.g. a keyword with zero schools:
                        // the two prompts show and the list is hidden.
                        if (jsonArray.length() == 0)
                        {
                            promptText1.setVisibility(View.VISIBLE);
                            promptText2.setVisibility(View.VISIBLE);
                            schoolRec.setVisibility(View.GONE);
                        }
                        else
                        {
                            promptText1.setVisibility(View.GONE);
                            promptText2.setVisibility(View.GONE);
                            schoolRec.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                // getString throws JSONException when "id" or "name" is missing,
                                // which lands in the catch below.
                                JSONObject school = jsonArray.getJSONObject(i);
                                String id = school.getString("id");
                                String name = school.getString("name");
                                School newSchool = new School(id, name);
                                schoolList.add(newSchool);
                            }
                            searchSchoolAdapter.notifyDataSetChanged();
                        }
                    }
                    else
                    {
                        ToastUtils.showShort("参数错误");
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            // what=2 carries the edit-user-info response; arg1 is the tapped row position, used to
            // read the name back from schoolList.
            if (msg.what == 2)
            {
                Log.d("TAG", "handleMessage: " +msg.obj);
                try
                {
                    if (new JSONObject((String) msg.obj).getInt("code") == 200)
                    {
                        // On success the chosen name is saved through LocalTools, and finish
                        // returns the result already set in onClick.
                        LocalTools.setSchool(
                                context,
                                schoolList.get(msg.arg1).getName()
                        );
                        finish();
                    }
                    else
                    {
                        Toast.makeText(context, "修改失败！", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_school);
        // Set before initView because the adapter, the layout manager and the handler branches all
        // use it.
        context = this;
        // Initialised here, before any showShort call from the handler.
        ToastUtils.init(this);
        initView();
    }

    private void initView()
    {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        EditText searchView = findViewById(R.id.search_text);
        ImageButton goBack = findViewById(R.id.go_back);
        TextView cancel = findViewById(R.id.cancel);
        schoolRec = findViewById(R.id.school_list);
        promptText1 = findViewById(R.id.prompt_text_1);
        promptText2 = findViewById(R.id.prompt_text_2);

        goBack.setOnClickListener(v -> {
            finish();
        });

        cancel.setOnClickListener(v -> {
            finish();
        });

        // The adapter gets the same list instance, so the in-place changes in mHandler show after
        // notifyDataSetChanged.
        searchSchoolAdapter = new SearchSchoolAdapter(
                schoolList,
                context
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        schoolRec.setAdapter(searchSchoolAdapter);
        schoolRec.setLayoutManager(layoutManager);
        searchSchoolAdapter.setItemOnClick(new SearchSchoolAdapter.ItemOnClick()
        {
            @Override
            public void onClick(int pos)
            {
                School school = schoolList.get(pos);
                // The result is set before the network call, so the caller receives the school
                // name whenever this activity finishes, even if the server edit fails.
                setResult(RESULT_OK, new Intent().putExtra("school", school.getName()));
                new Thread()
                {
                    @Override
                    public void run()
                    {
                        // The form sends the school's id, not its name, together with the uid from
                        // LocalTools.getGuId.
                        FormBody getBody = new FormBody
                                .Builder()
                                .add("uid", LocalTools.getGuId(context))
                                .add("school",school.getId())
                                .build();
                        Request editSchoolRequest = new Request.Builder()
                                .url("http://zyfxapp.example/?c=center&m=edit_user_info")
                                .post(getBody)
                                .build();
                        try
                        {
                            // execute() blocks, which is why this runs on its own thread; the body
                            // is also read to a string here, off the main thread.
                            Response response = NetUtil.getOkHttpClientInstance().newCall(editSchoolRequest).execute();
                            Message msg = new Message();
                            // With a null body nothing is posted, so the screen simply stays open.
                            if (response.body() != null)
                            {
                                msg.obj = response.body().string();
                                msg.what = 2;
                                msg.arg1 = pos;
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        searchView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // A new request thread starts for every edit, so typing "abc" fires three
                // searches, and each reply replaces schoolList in the order it reaches mHandler.
                new Thread()
                {
                    @Override
                    public void run()
                    {
                        // The field text is read when the thread runs, not at the moment of the
                        // edit; an empty field still sends a request with an empty keys value.
                        String url = "http://zyfxapp.example/?c=center&m=school_list&keys=" + searchView.getText().toString();
                        Request getSchoolRequest = new Request.Builder()
                                .url(url)
                                .build();

                        try
                        {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(getSchoolRequest).execute();
                            if (response.body() != null)
                            {
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();

                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }
}
