package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverix.jobfound.R;

/**
 * ActivityCourseCollectBinding 是基于 ViewBinding 技术自动生成的布局绑定类，用于将 activity_course_collect.xml 布局文件中的视图元素进行绑定。
 */
public final class ActivityCourseCollectBinding implements ViewBinding {
    /**
     * 存储根布局元素，即 activity_course_collect.xml 布局文件中的 RelativeLayout 布局。
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 存储 activity_course_collect.xml 布局文件中的 "go_back" ImageButton 按钮。
     */
    @NonNull
    public final ImageButton goBack;

    /**
     * 存储 activity_course_collect.xml 布局文件中的 "tab_layout" TabLayout 标签栏。
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * 存储 activity_course_collect.xml 布局文件中的 "tool_bar" Toolbar 工具栏。
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * 存储 activity_course_collect.xml 布局文件中的 "view_pager2" ViewPager2 组件。
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * 私有构造函数，用于初始化 ActivityCourseCollectBinding 实例。
     *
     * @param rootView   根布局元素
     * @param goBack     返回按钮
     * @param tabLayout  标签栏
     * @param toolBar    工具栏
     * @param viewPager2 视图分页组件
     */
    private ActivityCourseCollectBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageButton goBack,
                                         @NonNull TabLayout tabLayout,
                                         @NonNull Toolbar toolBar,
                                         @NonNull ViewPager2 viewPager2) {
        // Final fields set only in this constructor, so a binding never switches to another view
        // tree.
        this.rootView = rootView;
        this.goBack = goBack;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager2 = viewPager2;
    }

    /**
     * 获取根布局元素，即 activity_course_collect.xml 文件中的根布局。
     *
     * @return 根布局 RelativeLayout 对象
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrowed to RelativeLayout, the same type bind casts the root to.
        return rootView;
    }

    /**
     * 用于将 activity_course_collect.xml 布局文件加载到内存中，并返回对应的 ActivityCourseCollectBinding 实例。
     *
     * @param inflater 用于加载布局文件的 LayoutInflater 实例
     * @return 加载并绑定好的 ActivityCourseCollectBinding 实例
     */
    @NonNull
    public static ActivityCourseCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * 用于将 activity_course_collect.xml 布局文件加载到内存中，并返回对应的 ActivityCourseCollectBinding 实例。
     * 其中，根视图、容器视图以及是否需要将加载的视图添加到父视图中由参数指定。
     *
     * @param inflater   用于加载布局文件的 LayoutInflater 实例
     * @param parent     父容器视图，可为空
     * @param attachToRoot 是否将加载的视图添加到父容器中
     * @return 加载并绑定好的 ActivityCourseCollectBinding 实例
     */
    @NonNull
    public static ActivityCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToRoot) {
        // 使用 inflater 加载 activity_course_collect.xml 布局文件，并根据参数决定是否将其添加到父容器中
        View root = inflater.inflate(R.layout.activity_course_collect, parent, false);
        // The inflater itself never attaches, because false is passed above; this branch does it.
        // It needs a non-null parent when attachToRoot is true. The root is added before bind
        // runs, so it stays in parent even if a view is missing.
        if (attachToRoot) {
            // 如果需要将视图添加到父容器，则进行添加操作
            parent.addView(root);
        }
        // 绑定加载好的视图到 ActivityCourseCollectBinding 实例中
        return bind(root);
    }

    /**
     * 将已加载的视图绑定到 ActivityCourseCollectBinding 实例中。
     *
     * @param rootView 已加载的 activity_course_collect.xml 布局文件的根视图
     * @return 绑定好视图元素的 ActivityCourseCollectBinding 实例
     */
    @NonNull
    public static ActivityCourseCollectBinding bind(@NonNull View rootView) {
        // 声明变量用于存储视图的 ID
        int id;
        // The block ends in return, so it can only be left by break. Falling through to the code
        // below always means a view was not found.
        missingId: {
            // 获取 "go_back" ImageButton 按钮的 ID，并在根视图中查找该按钮
            id = R.id.go_back;
            // A go_back view of a type other than ImageButton throws ClassCastException here. The
            // null check only covers absence.
            ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
            // On break, id still holds the ID just looked up, and the message below names it.
            if (goBack == null) {
                // 如果未找到按钮，则抛出异常
                break missingId;
            }

            // 获取 "tab_layout" TabLayout 标签栏的 ID，并在根视图中查找该标签栏
            id = R.id.tab_layout;
            // Assigning id before each lookup is what keeps the reported name accurate.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                // 如果未找到标签栏，则抛出异常
                break missingId;
            }

            // 获取 "tool_bar" Toolbar 工具栏的 ID，并在根视图中查找该工具栏
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                // 如果未找到工具栏，则抛出异常
                break missingId;
            }

            // 获取 "view_pager2" ViewPager2 视图分页组件的 ID，并在根视图中查找该组件
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            // Past this check all four views are non-null. The constructor call casts the root,
            // which must be a RelativeLayout or ClassCastException is thrown.
            if (viewPager2 == null) {
                // 如果未找到视图分页组件，则抛出异常
                break missingId;
            }

            // 所有视图元素都找到后，创建并返回 ActivityCourseCollectBinding 实例
            return new ActivityCourseCollectBinding((RelativeLayout) rootView, goBack, tabLayout, toolBar, viewPager2);
        }
        // 如果有缺失的视图元素，获取其 ID 对应的资源名称，并抛出空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is named. For example, without tab_layout
        // and view_pager2 the message names tab_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
