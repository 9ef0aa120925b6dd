/*
 * Fills three text views with a course's intro, its goals and a teacher description, using values
 * passed to the four-argument constructor. Every value goes through text(), so null and the
 * literal string "null" both show as blank.
 */
package com.norverix.jobfound.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norverix.jobfound.R;

/**
 * 课程简介。
 * 显示课程简介、课程目标和讲师介绍；接口中的空值以文本 "null" 出现，显示为空。
 */
public class ClassIntroFragment extends Fragment {

    private String teacherName = "";
    private String content = "";
    private String kcInfo = "";
    private String kcMb = "";

    public ClassIntroFragment() {
        // Required empty public constructor
    }

    public ClassIntroFragment(String teacherName, String content, String kcInfo, String kcMb) {
        this.teacherName = teacherName;
        this.content = content;
        this.kcInfo = kcInfo;
        this.kcMb = kcMb;
    }

    /**
     * Maps null and the exact text "null" to an empty string; any other value, including
     * whitespace, is returned unchanged.
     */
    private static String text(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_intro, container, false);
        TextView classIntro = view.findViewById(R.id.class_intro);
        TextView classAim = view.findViewById(R.id.class_aim);
        TextView teacherDescription = view.findViewById(R.id.teacher_description);
        classIntro.setText(text(kcInfo));
        classAim.setText(text(kcMb));
        // A blank teacher name falls back to the fixed guest-lecturer label. With name "A" and
        // content "B" the description reads "A：B"; with empty content it reads just "A".
        String name = text(teacherName).isEmpty() ? "特邀讲师" : teacherName;
        String intro = text(content);
        teacherDescription.setText(intro.isEmpty() ? name : name + "：" + intro);
        return view;
    }
}
