/*
 * Shows a teacher's introduction, read from the "content" entry of the fragment's arguments
 * Bundle.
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
 * 讲师个人简介。
 * 参数 content 为讲师简介。
 */
public class TeacherPersonalIntroFragment extends Fragment {

    public TeacherPersonalIntroFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_personal_intro, container, false);
        TextView teacherContent = view.findViewById(R.id.teacher_content);
        // No arguments, a missing key and the text "null" all show as blank, so the fragment also
        // works when it is created without arguments.
        String content = getArguments() == null ? null : getArguments().getString("content");
        teacherContent.setText(content == null || content.equals("null") ? "" : content);
        return view;
    }
}
