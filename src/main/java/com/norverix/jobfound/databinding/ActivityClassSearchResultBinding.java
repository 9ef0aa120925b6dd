package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverix.jobfound.R;

/**
 * ActivityClassSearchResultBinding 类
 * 实现 {@link ViewBinding} 接口，用于绑定 activity_class_search_result.xml 布局文件中的视图元素。
 * 主要功能：
 * 在 Android 项目开发中，使用 ViewBinding 可以方便地访问布局文件中的视图控件，避免繁琐的视图初始化过程。
 * 该类将 activity_class_search_result.xml 布局文件中的取消按钮、返回按钮、搜索文本框、标签栏、工具栏和 ViewPager2 等视图元素初始化为成员变量，
 * 可直接通过该类的实例访问这些视图控件，进行相应的操作和设置。
 */
public final class ActivityClassSearchResultBinding implements ViewBinding {
    // 根布局元素，即 activity_class_search_result.xml 的根布局，为线性布局
    @NonNull
    private final LinearLayout rootView;

    // “取消”按钮
    @NonNull
    public final Button cancel;

    // “返回”按钮
    @NonNull
    public final ImageButton goBack;

    // 搜索文本框
    @NonNull
    public final EditText searchText;

    // 标签栏
    @NonNull
    public final TabLayout tabLayout;

    // 工具栏
    @NonNull
    public final Toolbar toolBar;

    // ViewPager2 分页组件
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * 私有构造函数，用于初始化 {@link ActivityClassSearchResultBinding} 实例。
     * 在该构造函数中，接收布局中的各个视图元素，并将它们存储到成员变量中，以便后续使用。
     *
     * @param rootView  根布局元素，即 activity_class_search_result.xml 的根布局，为线性布局
     * @param cancel    “取消”按钮
     * @param goBack    “返回”按钮
     * @param searchText 搜索文本框
     * @param tabLayout 标签栏
     * @param toolBar   工具栏
     * @param viewPager2 ViewPager2 分页组件
     */
    private ActivityClassSearchResultBinding(@NonNull LinearLayout rootView,
                                             @NonNull Button cancel,
                                             @NonNull ImageButton goBack,
                                             @NonNull EditText searchText,
                                             @NonNull TabLayout tabLayout,
                                             @NonNull Toolbar toolBar,
                                             @NonNull ViewPager2 viewPager2) {
        // Each field is assigned once here and is final, so a binding always refers to the views
        // of the tree it was built from.
        this.rootView = rootView;
        this.cancel = cancel;
        this.goBack = goBack;
        this.searchText = searchText;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager2 = viewPager2;
    }

    /**
     * 获取根布局元素，即 activity_class_search_result.xml 的根布局。
     * 实现 {@link ViewBinding#getRoot()} 方法，返回类型为 {@link LinearLayout}。
     *
     * @return 根布局元素
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type is narrowed to LinearLayout, which is also the type bind casts the root
        // to.
        return rootView;
    }

    /**
     * 用于将 activity_class_search_result.xml 布局文件加载到内存中，并返回对应的 {@link ActivityClassSearchResultBinding} 实例。
     * @param inflater 用于加载布局文件的 {@link LayoutInflater} 实例
     * @return 该类的实例对象
     */
    @NonNull
    public static ActivityClassSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to resolve against, and
        // nothing is attached. The caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * 方法用于将 activity_class_search_result.xml 布局文件加载到内存中，并返回对应的 {@link ActivityClassSearchResultBinding} 实例。
     * 其中，根视图、容器视图以及是否需要将加载的视图添加到父视图中由参数指定。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例
     * @param parent 容器视图，即加载的布局文件将添加到的父视图，可为空
     * @param attachToRoot 布尔值，指示是否将加载的布局文件添加到父视图中
     * @return 该类的实例对象
     */
    @NonNull
    public static ActivityClassSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is always passed so that inflate returns the layout's own root rather than parent.
        // Here parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_class_search_result, parent, false);
        if (attachToRoot) {
            // Attaching is done here by hand. Calling with attachToRoot true and a null parent
            // throws NullPointerException on this line.
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the root is already inside
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * 静态方法用于将已加载的视图绑定到 {@link ActivityClassSearchResultBinding} 实例中。
     * @param rootView 已加载的 activity_class_search_result.xml 布局文件的根视图
     * @return 该类的实例对象
     */
    @NonNull
    public static ActivityClassSearchResultBinding bind(@NonNull View rootView) {
        // id is set right before each lookup, so after an early exit it holds the ID of the view
        // that was not found. Keep each assignment paired with its lookup.
        int id;
        // This labeled block ends in a return, so it can only be left through break. Reaching the
        // lines after it always means a required view is missing.
        missingId:{
            // 尝试获取 activity_class_search_result.xml 布局文件中的取消按钮，若不存在则跳出代码块并抛出异常
            id = R.id.cancel;
            // The cast throws ClassCastException if a view with this ID exists but is not a
            // Button. The null check only covers absence.
            Button cancelview = (Button)ViewBindings.findChildViewById(rootView, id);
            if (cancelview == null) break missingId;
            // 尝试获取 activity_class_search_result.xml 布局文件中的返回按钮，若不存在则跳出代码块并抛出异常
            id = R.id.go_back;
            ImageButton goBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) break missingId;
            // 尝试获取 activity_class_search_result.xml 布局文件中的搜索文本框，若不存在则跳出代码块并抛出异常
            id = R.id.search_text;
            EditText searchText = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) break missingId;
            // 尝试获取 activity_class_search_result.xml 布局文件中的标签栏，若不存在则跳出代码块并抛出异常
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            // 尝试获取 activity_class_search_result.xml 布局文件中的工具栏，若不存在则跳出代码块并抛出异常
            id = R.id.tool_bar;
            Toolbar toolBar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) break missingId;
            // 尝试获取 activity_class_search_result.xml 布局文件中的 ViewPager2，若不存在则跳出代码块并抛出异常
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
            // Past this check all six views are non-null. The constructor call then casts the
            // root, so a root that is not a LinearLayout throws ClassCastException.
            if (viewPager2 == null) break missingId;
            // 若所有必要的视图元素都已获取到，则返回初始化后的 ActivityClassSearchResultBinding 实例
            return new ActivityClassSearchResultBinding((LinearLayout)rootView, cancelview, goBack, searchText, tabLayout, toolBar, viewPager2);
        }
        // 若有视图缺失，抛出携带缺失视图 ID 名称的空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first gap, so only one view is named. For example, a layout lacking
        // both go_back and tab_layout reports go_back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
