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
 * ActivityClassStructureBinding 类是基于 ViewBinding 技术自动生成的绑定类，主要用于将 activity_class_structure.xml 布局文件中的视图元素进行绑定。
 * 该类简化了在 Android 中获取布局视图元素的操作，提高了代码的可读性和可维护性。
 */
public final class ActivityClassStructureBinding implements ViewBinding {
    /**
     * 存储根布局元素，即 activity_class_structure.xml 文件中的 RelativeLayout 布局。
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 存储 activity_class_structure.xml 布局文件中的 class_structure_List_rec RecyclerView 视图。
     */
    @NonNull
    public final RecyclerView classStructureListRec;

    /**
     * 存储 activity_class_structure.xml 布局文件中的 "返回" 按钮。
     */
    @NonNull
    public final ImageButton goBack;

    /**
     * 存储 activity_class_structure.xml 布局文件中的 kc_system_list_rec RecyclerView 视图。
     */
    @NonNull
    public final RecyclerView kcSystemListRec;

    /**
     * 存储 activity_class_structure.xml 布局文件中的工具栏 Toolbar 视图。
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * 私有构造函数，用于初始化 ActivityClassStructureBinding 实例。
     * @param rootView 根布局元素
     * @param classStructureListRec class_structure_List_rec RecyclerView
     * @param goBack 返回按钮
     * @param kcSystemListRec kc_system_list_rec RecyclerView
     * @param toolBar 工具栏 Toolbar
     */
    private ActivityClassStructureBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RecyclerView classStructureListRec,
                                          @NonNull ImageButton goBack,
                                          @NonNull RecyclerView kcSystemListRec,
                                          @NonNull Toolbar toolBar) {
        // Fields are final and set only here, so the binding keeps the views found in the tree
        // passed to bind.
        this.rootView = rootView;
        this.classStructureListRec = classStructureListRec;
        this.goBack = goBack;
        this.kcSystemListRec = kcSystemListRec;
        this.toolBar = toolBar;
    }

    /**
     * 获取根布局元素，即 activity_class_structure.xml 文件中的 RelativeLayout 布局。
     * 实现 ViewBinding 的 getRoot 方法，返回 RelativeLayout 类型的布局元素。
     * @return 根布局元素
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The return type is narrowed to RelativeLayout. bind casts the root to this type, so a
        // root of another type fails there.
        return rootView;
    }

    /**
     * 用于将 activity_class_structure.xml 布局文件加载到内存中，并返回对应的 ActivityClassStructureBinding 实例。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例
     * @return ActivityClassStructureBinding 实例
     */
    @NonNull
    public static ActivityClassStructureBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and nothing is
        // attached. The caller places the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * 方法用于将 activity_class_structure.xml 布局文件加载到内存中，并返回对应的 ActivityClassStructureBinding 实例。
     * 其中，根视图、容器视图以及是否需要将加载的视图添加到父视图中由参数指定。
     * @param inflater 加载布局文件的 LayoutInflater 实例
     * @param parent 容器视图，即加载的布局文件将添加到的父视图，可为空
     * @param attachToRoot 布尔值，指示是否将加载的布局文件添加到父视图中
     * @return 加载并绑定好视图的 ActivityClassStructureBinding 实例
     */
    @NonNull
    public static ActivityClassStructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed so the call returns the inflated root, not parent. Here parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_class_structure, parent, false);
        if (attachToRoot) {
            // parent must be non-null when attachToRoot is true, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // The root is attached before bind checks for required views, so a failed bind leaves it
        // inside parent.
        return bind(root);
    }

    /**
     * 将已加载的视图绑定到 ActivityClassStructureBinding 实例中，绑定布局文件中的各个视图元素到对应的成员变量中。
     * @param rootView 已加载的 activity_class_structure.xml 布局文件的根视图
     * @return 绑定好视图的 ActivityClassStructureBinding 实例
     */
    @NonNull
    public static ActivityClassStructureBinding bind(@NonNull View rootView) {
        // 声明变量用于存储布局文件中视图的 ID
        int id;
        // 开始查找缺失 ID 的逻辑块，若找不到必要的视图，抛出异常
        missingId: {
            // 尝试查找 ID 为 class_structure_List_rec 的 RecyclerView 视图
            id = R.id.class_structure_List_rec;
            // The inferred generic type acts as a cast. A view with this ID of another class
            // throws ClassCastException instead of reaching the null check.
            RecyclerView classStructureListRec = ViewBindings.findChildViewById(rootView, id);
            // 若未找到该视图，跳出代码块，抛出异常
            if (classStructureListRec == null) {
                // Breaking leaves id at this lookup's ID, which the code after the block turns
                // into the error message.
                break missingId;
            }

            // 尝试查找 ID 为 go_back 的返回按钮
            id = R.id.go_back;
            // id must be reassigned before each lookup. Reusing the previous value would name the
            // wrong view in the exception.
            ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
            // 若未找到该视图，跳出代码块，抛出异常
            if (goBack == null) {
                break missingId;
            }

            // 尝试查找 ID 为 kc_system_list_rec 的 RecyclerView 视图
            id = R.id.kc_system_list_rec;
            RecyclerView kcSystemListRec = ViewBindings.findChildViewById(rootView, id);
            // 若未找到该视图，跳出代码块，抛出异常
            if (kcSystemListRec == null) {
                break missingId;
            }

            // 尝试查找 ID 为 tool_bar 的工具栏视图
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            // 若未找到该视图，跳出代码块，抛出异常
            if (toolBar == null) {
                // Past this check all four views are non-null. The constructor call casts the root
                // and fails with ClassCastException if it is not a RelativeLayout.
                break missingId;
            }

            // 若所有必要的视图均找到，创建并返回 ActivityClassStructureBinding 实例
            return new ActivityClassStructureBinding((RelativeLayout) rootView, classStructureListRec, goBack, kcSystemListRec, toolBar);
        }
        // 若有必要的视图缺失，获取缺失视图的资源名称并抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported. For example, a layout lacking
        // go_back and tool_bar names go_back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
