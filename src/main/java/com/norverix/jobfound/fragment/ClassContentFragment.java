/*
 * Shows a course's chapter list in a vertical RecyclerView through ClassContentAdapter and passes
 * lesson taps to whoever registered a StartVideoListener. The adapter reports two events. A lesson
 * tap is forwarded as the chapter position, the lesson position and the video address. A request
 * to collapse a chapter is handled by hideSecondContent on that chapter's visible row. The tap
 * lambda reads the listener field at click time, so the listener can be set before or after the
 * view is created.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.ClassContentAdapter;
import com.norverix.jobfound.entity.ClassContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录。
 * 章节列表，点开一章显示课时；点课时通过 StartVideoListener 通知播放页播放该课时的视频。
 */
public class ClassContentFragment extends Fragment {

    /**
     * fCount 章节序号，sCount 课时序号，url 课时视频地址
     */
    public interface StartVideoListener {
        /**
         * Receives the positions the adapter reports for the tapped lesson, together with that
         * lesson's video address.
         */
        void onClick(int fCount, int sCount, String url);
    }

    /**
     * Starts as an empty list, so the no-argument constructor still gives a working, empty
     * adapter. The other constructor stores the caller's list itself, so the adapter shows that
     * same list.
     */
    private List<ClassContentEntity> classContentEntityList = new ArrayList<>();
    private StartVideoListener startVideoListener;
    private RecyclerView classContentRec;
    private Context context;

    public ClassContentFragment() {
        // Required empty public constructor
    }

    public ClassContentFragment(List<ClassContentEntity> classContentEntityList) {
        this.classContentEntityList = classContentEntityList;
    }

    public void setStartVideoListener(StartVideoListener startVideoListener) {
        this.startVideoListener = startVideoListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_content, container, false);
        // Kept in a field because hideSecondContent needs it to load the reverse rotation
        // animation later, long after creation.
        context = inflater.getContext();
        classContentRec = view.findViewById(R.id.class_content_rec);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        classContentRec.setLayoutManager(linearLayoutManager);
        ClassContentAdapter classContentAdapter = new ClassContentAdapter(classContentEntityList, context);
        // 点击课时：第三个参数是课时的视频地址
        classContentAdapter.setSecondContentItemClickListener((firstClassPos, position, vUrl) -> {
            // Taps made while no listener is registered are dropped without any effect.
            if (startVideoListener != null) {
                startVideoListener.onClick(firstClassPos, position, vUrl);
            }
        });
        // 打开另一章时收起原来打开的那一章
        classContentAdapter.setSecondRecHideListener(this::hideSecondContent);
        classContentRec.setAdapter(classContentAdapter);
        return view;
    }

    private void hideSecondContent(int pos) {
        // Only rows that are currently laid out have a holder. If the chapter at pos has scrolled
        // off screen, null comes back and nothing is hidden or animated.
        RecyclerView.ViewHolder holder = classContentRec.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            return;
        }
        holder.itemView.findViewById(R.id.second_class_content_rec).setVisibility(View.GONE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.image_rotate_reverse);
        // setFillAfter keeps the arrow at the animation's final angle instead of snapping back to
        // its start when the animation ends.
        rotateAnimation.setFillAfter(true);
        holder.itemView.findViewById(R.id.rotate_but).startAnimation(rotateAnimation);
    }
}
