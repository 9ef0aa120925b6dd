/*
 * Collected-courses page. CollectListFragment does the loading and listing. This subclass supplies
 * a one-column layout, the course endpoint prefix and CollectClassAdapter, and turns each JSON row
 * into a CollectClassBean.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.CollectClassAdapter;
import com.norverix.jobfound.entity.CollectClassBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏 - 课程。
 * 每次显示时重新拉取收藏的课程，点一项进入课程播放页。
 */
public class CollectClassFragment extends CollectListFragment<CollectClassBean> {

    public CollectClassFragment() {
        // Span count 1 gives a single column. The URL stops at uid= because the base class appends
        // the user id directly.
        super(R.layout.fragment_collect_class, R.id.collect_class_rec, 1,
                "http://api.course-app.example/?c=train&m=collect_list&type=2&uid=");
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<CollectClassBean> list, Context context) {
        return new CollectClassAdapter(list, context);
    }

    @Override
    protected CollectClassBean parse(JSONObject obj) throws JSONException {
        // Reads kcid, kc_name and kc_img and leaves the fourth value empty. A missing key throws
        // JSONException, which the base handler catches.
        return new CollectClassBean(obj.getString("kcid"), obj.getString("kc_name"), obj.getString("kc_img"), "");
    }
}
