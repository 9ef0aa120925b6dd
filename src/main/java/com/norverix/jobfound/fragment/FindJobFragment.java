/*
 * Builds the job-hunting tab. It sets a white status bar and wires buttons that open the
 * assessment, interview question, skill and test screens. It also shows a banner, a two-column
 * hot-test grid and a vertical guide list. initView connects the views to three adapters over
 * lists the fragment owns, then starts three requests at once. request runs each one on its own
 * thread and hands the body to mHandler, tagged with a message code. The handler checks the shared
 * code field, refills the list that matches the message code and notifies its adapter, so replies
 * can arrive in any order.
 */
package com.norverix.jobfound.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norverix.jobfound.CareerAssessmentActivity;
import com.norverix.jobfound.InterviewActivity;
import com.norverix.jobfound.InterviewSkillActivity;
import com.norverix.jobfound.MyTestActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.SkillDetailActivity;
import com.norverix.jobfound.adapter.HotTestAdapter;
import com.norverix.jobfound.adapter.ImageAdapter;
import com.norverix.jobfound.databinding.FindJobRaidersItemBinding;
import com.norverix.jobfound.databinding.FragmentFindJobBinding;
import com.norverix.jobfound.entity.BannerPlay;
import com.norverix.jobfound.entity.InterviewSkillEntity;
import com.norverix.jobfound.entity.TestEntity;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;
import com.youth.banner.indicator.CircleIndicator;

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
 * 求职
 * Find-job tab (destination find_job_menu): a banner, entries to the
 * career assessment, interview papers, interview skills and my tests, the hot tests and the
 * job-hunting guides (interview skill articles). Replies come back to mHandler by message.what:
 * 1 banner, 2 hot tests, 3 guides.
 */
public class FindJobFragment extends Fragment {
    private static final String TAG = "Find Job Fragment";

    /**
     * Set in onCreateView before initView runs; every adapter and click handler created there uses
     * it.
     */
    private Context context;
    private ImageAdapter imageAdapter;
    private HotTestAdapter hotTestAdapter;
    private RaidersAdapter raidersAdapter;
    /**
     * These three lists are final and passed to their adapters once. The handler refills them in
     * place, so each adapter keeps reading the same list object.
     */
    private final List<BannerPlay> bannerPlayList = new ArrayList<>();
    private final List<TestEntity> hotTestList = new ArrayList<>();
    private final List<InterviewSkillEntity> raidersList = new ArrayList<>();

    public FindJobFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentFindJobBinding binding = FragmentFindJobBinding.inflate(inflater, container, false);
        context = inflater.getContext();
        ToastUtils.init(context);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(FragmentFindJobBinding binding) {
        // 设置状态栏的颜色
        if (getActivity() != null) {
            // Guarded because getActivity returns null while the fragment is not attached.
            StatusColorModify.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        }

        // 职业测评、面试题、面试技巧、我的测试
        binding.test.setOnClickListener(v -> startActivity(new Intent(context, CareerAssessmentActivity.class)));
        // question and mianshiti both open InterviewActivity, and skills and gonglueMore both open
        // InterviewSkillActivity, so each of those screens has two entry points.
        binding.question.setOnClickListener(v -> startActivity(new Intent(context, InterviewActivity.class)));
        binding.mianshiti.setOnClickListener(v -> startActivity(new Intent(context, InterviewActivity.class)));
        binding.skills.setOnClickListener(v -> startActivity(new Intent(context, InterviewSkillActivity.class)));
        binding.gonglueMore.setOnClickListener(v -> startActivity(new Intent(context, InterviewSkillActivity.class)));
        binding.testMore.setOnClickListener(v -> startActivity(new Intent(context, MyTestActivity.class)));

        // 轮播图
        imageAdapter = new ImageAdapter(bannerPlayList, context);
        // Registers this fragment as the banner's lifecycle owner before setting the adapter and
        // the circle indicator.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(imageAdapter)
                .setIndicator(new CircleIndicator(context));

        // 热门测试
        hotTestAdapter = new HotTestAdapter(hotTestList, context);
        binding.hotTestRec.setLayoutManager(new GridLayoutManager(context, 2));
        // Nested scrolling is turned off on both embedded lists here and for raidersRec below.
        binding.hotTestRec.setNestedScrollingEnabled(false);
        binding.hotTestRec.setAdapter(hotTestAdapter);

        // 求职攻略
        raidersAdapter = new RaidersAdapter(raidersList, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.raidersRec.setLayoutManager(layoutManager);
        binding.raidersRec.setNestedScrollingEnabled(false);
        binding.raidersRec.setAdapter(raidersAdapter);

        // The banner endpoint is the only POST request here and carries this form field. The other
        // two requests are plain GETs.
        FormBody formBody = new FormBody.Builder()
                .add("typeid", "17")
                .build();
        // The second argument is the message code the handler switches on. The three requests run
        // concurrently and may finish in any order.
        request(new Request.Builder().url("http://app-api.example/?c=home&m=get_banner").post(formBody).build(), 1);
        request(new Request.Builder().url("http://exam-api.example/?c=interview&m=hot_test").build(), 2);
        request(new Request.Builder().url("http://api.jobapp.example/?c=interview&m=ms_skill").build(), 3);
    }

    /**
     * Runs the request on its own thread and hands the body to mHandler as message what.
     */
    private void request(Request request, int what) {
        // Each call gets its own thread, because execute blocks until the reply arrives and must
        // not run on the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    // A null body sends no message, so the matching list simply stays as it was.
                    if (response.body() != null) {
                        Message message = new Message();
                        message.what = what;
                        // string() reads the whole body into memory before the response is closed
                        // below.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Posted to mHandler so that the toast is shown on the handler's looper thread
                    // rather than on the worker thread.
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        }.start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(@NonNull Message msg) {
            Log.d(TAG, "handleMessage: " + msg.obj);
            try {
                JSONObject jsonObject = new JSONObject((String) msg.obj);
                // All three endpoints share a code and data envelope. A code other than 200 shows
                // one toast and skips the update for that message only.
                if (jsonObject.getInt("code") != 200) {
                    ToastUtils.showShort("参数错误！");
                    return;
                }
                JSONArray data = jsonObject.getJSONArray("data");
                // Any unknown code falls through to default and changes nothing.
                switch (msg.what) {
                    case 1:
                        bannerPlayList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            String img = data.getJSONObject(i).getString("img");
                            // The response gives only a file name, which is prefixed here with the
                            // image directory; img "a.png" becomes a URL ending in /img/a.png. The
                            // first BannerPlay argument is left empty.
                            bannerPlayList.add(new BannerPlay("", "http://media.example/admin/adminfile/img/" + img));
                        }
                        imageAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        hotTestList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject info = data.getJSONObject(i);
                            // The hot value is set separately because the constructor only takes
                            // five fields.
                            TestEntity testEntity = new TestEntity(info.getString("id"), info.getString("title"),
                                    info.getString("nums"), info.getString("type"), info.getString("img"));
                            testEntity.setHot(info.getString("hot"));
                            hotTestList.add(testEntity);
                        }
                        hotTestAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        raidersList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject info = data.getJSONObject(i);
                            // Cover is kept as a bare file name; RaidersAdapter adds the image
                            // directory when it loads the image.
                            raidersList.add(new InterviewSkillEntity(info.getString("id"), info.getString("title"),
                                    info.getString("fbtime"), info.getString("hot"), "", info.getString("cover")));
                        }
                        raidersAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 求职攻略列表：封面和标题，点击进入文章详情
     */
    static class RaidersAdapter extends RecyclerView.Adapter<RaidersAdapter.ViewHolder> {
        /**
         * This is the fragment's own list, so rows the handler refills appear after
         * notifyDataSetChanged.
         */
        private final List<InterviewSkillEntity> raidersList;
        private final Context context;

        RaidersAdapter(List<InterviewSkillEntity> raidersList, Context context) {
            this.raidersList = raidersList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(FindJobRaidersItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind sets a new click listener, so a recycled holder always opens the article
            // it currently shows.
            InterviewSkillEntity raider = raidersList.get(position);
            holder.binding.gonglueTitle1.setText(raider.getTitle());
            Glide.with(context)
                    .load("http://app.example/admin/adminfile/img/" + raider.getCover())
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.loading_failed)
                    .into(holder.binding.gonglueImage1);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, SkillDetailActivity.class);
                // The article id is passed under the key "id".
                intent.putExtra("id", raider.getId());
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return raidersList.size();
        }

        /**
         * Keeps the row binding, so onBindViewHolder can reach the title and the image directly.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final FindJobRaidersItemBinding binding;

            ViewHolder(@NonNull FindJobRaidersItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
