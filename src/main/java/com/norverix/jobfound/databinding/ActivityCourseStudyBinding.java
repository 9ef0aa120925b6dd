package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

/**
 * ActivityCourseStudyBinding 类是基于 ViewBinding 机制自动生成的绑定类，用于将 activity_course_study.xml 布局文件中的视图元素与 Java 代码进行绑定。
 */
public final class ActivityCourseStudyBinding implements ViewBinding {
    /**
     * 存储 activity_course_study.xml 布局文件中的根布局元素，即 RelativeLayout。
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 存储 activity_course_study.xml 布局文件中的 ImageButton 组件，该组件为返回按钮。
     */
    @NonNull
    public final ImageButton goBack;

    /**
     * 存储 activity_course_study.xml 布局文件中的 study_log_rec RecyclerView 组件。
     */
    @NonNull
    public final RecyclerView studyLogRec;

    /**
     * 存储 activity_course_study.xml 布局文件中的 Toolbar 组件。
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * 私有构造函数，用于初始化 ActivityCourseStudyBinding 实例，将各个视图元素赋值给对应的成员变量。
     * @param rootView 根布局元素，即 activity_course_study.xml 文件中的根布局。
     * @param goBack 返回按钮组件。
     * @param studyLogRec study_log_rec RecyclerView 组件。
     * @param toolBar 标题栏 Toolbar 组件。
     */
    private ActivityCourseStudyBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageButton goBack,
                                       @NonNull RecyclerView studyLogRec,
                                       @NonNull Toolbar toolBar) {
        // Each field is assigned once and is final, so the binding holds the views of the tree it
        // was built from.
        this.rootView = rootView;
        this.goBack = goBack;
        this.studyLogRec = studyLogRec;
        this.toolBar = toolBar;
    }

    /**
     * 获取根布局元素，即 activity_course_study.xml 文件中的根布局。
     * 实现 ViewBinding 接口的 getRoot 方法，返回根布局元素。
     * @return 根布局元素
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns RelativeLayout. bind casts the root to this type, so a root of another type
        // fails the cast there.
        return rootView;
    }

    /**
     * 用于将 activity_course_study.xml 布局文件加载到内存中，并返回对应的 ActivityCourseStudyBinding 实例。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @return 加载并绑定好视图元素的 ActivityCourseStudyBinding 实例。
     */
    @NonNull
    public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater) {
        // 调用带有三个参数的重载 inflate 方法，默认不指定父容器，且不自动添加到父视图中
        return inflate(inflater, null, false);
    }

    /**
     * 用于将 activity_course_study.xml 布局文件加载到内存中，并返回对应的 ActivityCourseStudyBinding 实例。
     * 其中，根视图、容器视图以及是否需要将加载的视图添加到父视图中由参数指定。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @param parent 父容器视图，可为空，指定加载的布局文件将添加到的父视图。
     * @param attachToRoot 布尔值，指示是否将加载的布局文件添加到父容器中。
     * @return 加载并绑定好视图元素的 ActivityCourseStudyBinding 实例。
     */
    @NonNull
    public static ActivityCourseStudyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // 使用 inflater 加载 activity_course_study.xml 布局文件，不立即添加到父容器中
        View root = inflater.inflate(R.layout.activity_course_study, parent, false);
        // false above makes inflate return the layout root instead of parent. Attaching happens
        // here, so attachToRoot true with a null parent throws NullPointerException. The root is
        // already in parent if bind then throws.
        if (attachToRoot) {
            // 如果指定需要添加到父容器，则将布局文件添加到父容器中
            parent.addView(root);
        }
        // 绑定加载好的视图元素并返回 ActivityCourseStudyBinding 实例
        return bind(root);
    }

    /**
     * 用于将已加载的视图元素绑定到 ActivityCourseStudyBinding 实例中。
     * @param rootView 已加载的 activity_course_study.xml 布局文件的根视图。
     * @return 绑定好视图元素的 ActivityCourseStudyBinding 实例。
     */
    @NonNull
    public static ActivityCourseStudyBinding bind(@NonNull View rootView) {
        // 声明变量用于存储视图元素的 ID
        int id;
        // 开始查找缺失的视图元素 ID
        missingId: {
            // 尝试查找 "go_back" ID 对应的组件
            id = R.id.go_back;
            // The generic lookup casts to ImageButton. A go_back view of another type throws
            // ClassCastException rather than taking the missing-view path.
            ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
            // 如果未找到该组件，则跳出代码块并抛出异常
            if (goBack == null) {
                // id keeps the value of the failed lookup, which names the view in the exception.
                break missingId;
            }

            // 尝试查找 "study_log_rec" ID 对应的组件
            id = R.id.study_log_rec;
            // id is updated before every lookup. Keep this order so the message matches the
            // missing view.
            RecyclerView studyLogRec = ViewBindings.findChildViewById(rootView, id);
            // 如果未找到该组件，则跳出代码块并抛出异常
            if (studyLogRec == null) {
                break missingId;
            }

            // 尝试查找 "tool_bar" ID 对应的组件
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            // 如果未找到该组件，则跳出代码块并抛出异常
            if (toolBar == null) {
                // Past this check all three views are non-null. The constructor call casts the
                // root and throws ClassCastException if it is not a RelativeLayout.
                break missingId;
            }

            // 所有组件都找到后，创建并返回 ActivityCourseStudyBinding 实例
            return new ActivityCourseStudyBinding((RelativeLayout) rootView, goBack, studyLogRec, toolBar);
        }
        // 如果有缺失的组件，获取缺失组件的资源名称并抛出空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view. For example, a layout lacking both study_log_rec
        // and tool_bar reports study_log_rec.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
