/*
 * Collected interview-guide articles page. It uses a single column with InterviewSkillListAdapter,
 * and the base CollectListFragment loads and refreshes the list on every resume.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.InterviewSkillListAdapter;
import com.norverix.jobfound.entity.InterviewSkillEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏 - 攻略。
 * 每次显示时重新拉取收藏的面试攻略文章，点一项进入文章详情。
 */
public class CollectTutorialsFragment extends CollectListFragment<InterviewSkillEntity> {

    public CollectTutorialsFragment() {
        // Span count 1 gives one column. The base class appends the user id to the uid= suffix.
        super(R.layout.fragment_course_collect, R.id.tutorials_recyclerview, 1,
                "http://app.example/?c=interview&m=collect_list&uid=");
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<InterviewSkillEntity> list, Context context) {
        return new InterviewSkillListAdapter(list, context);
    }

    @Override
    protected InterviewSkillEntity parse(JSONObject obj) throws JSONException {
        // The argument order matches the guide rows in FindJobFragment: id, title, fbtime, hot, an
        // empty fifth value, then cover.
        return new InterviewSkillEntity(obj.getString("id"), obj.getString("title"), obj.getString("fbtime"),
                obj.getString("hot"), "", obj.getString("cover"));
    }
}
