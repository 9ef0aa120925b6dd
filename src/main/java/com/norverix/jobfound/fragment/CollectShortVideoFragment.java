/*
 * Collected short videos page. It uses a two-column grid with TikTokListAdapter and builds a
 * StaffCirCleNum from each JSON row. Loading and refreshing come from CollectListFragment.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏 - 短视频。
 * 每次显示时重新拉取收藏的短视频，两列显示，点一项进入短视频播放页。
 */
public class CollectShortVideoFragment extends CollectListFragment<StaffCirCleNum> {

    public CollectShortVideoFragment() {
        // Span count 2 lays the videos out in two columns. The uid= suffix is completed with the
        // user id by the base class.
        super(R.layout.fragment_course_short_video, R.id.short_video_recyclerview, 2,
                "http://app.example/?c=profession&m=collect_list&uid=");
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<StaffCirCleNum> list, Context context) {
        return new TikTokListAdapter(list, context);
    }

    @Override
    protected StaffCirCleNum parse(JSONObject obj) throws JSONException {
        // Passes nine JSON keys in this order to the StaffCirCleNum constructor and leaves the
        // last two arguments empty. Any missing key throws JSONException.
        return new StaffCirCleNum(obj.getString("id"), obj.getString("title"),
                obj.getString("v_url"), obj.getString("v_pic"), obj.getString("good"),
                obj.getString("gu_id"), obj.getString("gu_name"), obj.getString("gu_pic"),
                obj.getString("zan"), "", "");
    }
}
