package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

/**
 * ActivityFullClassSystemBinding 类是基于 ViewBinding 机制自动生成的绑定类，用于将 activity_full_class_system.xml 布局文件中的视图元素与 Java 代码进行绑定。
 */
public final class ActivityFullClassSystemBinding implements ViewBinding {
    /**
     * The root of this layout. bind casts the passed view to RelativeLayout, so any other root
     * type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below comes from the view with the matching ID:
     * full_class_first_class_rec, go_back, love_kc_system, specific_kc_system_content,
     * specific_kc_system_title, title_area and tool_bar. Each is non-null once bind returns, since
     * bind throws instead of passing null.
     */
    @NonNull
    public final RecyclerView fullClassFirstClassRec;

    @NonNull
    public final ImageButton goBack;

    @NonNull
    public final Button loveKcSystem;

    @NonNull
    public final TextView specificKcSystemContent;

    @NonNull
    public final TextView specificKcSystemTitle;

    /**
     * title_area is looked up as a LinearLayout. A view of another class with that ID makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout titleArea;

    @NonNull
    public final Toolbar toolBar;

    /**
     * 构造函数，用于初始化 ActivityFullClassSystemBinding 实例。
     *
     * @param rootView                根布局元素，即 activity_full_class_system.xml 文件的根布局。
     * @param fullClassFirstClassRec  full_class_first_class_rec RecyclerView 视图元素。
     * @param goBack                  返回按钮视图元素。
     * @param loveKcSystem            love_kc_system 按钮视图元素。
     * @param specificKcSystemContent specific_kc_system_content 文本视图元素。
     * @param specificKcSystemTitle   specific_kc_system_title 文本视图元素。
     * @param titleArea               标题区域线性布局元素。
     * @param toolBar                 工具栏视图元素。
     */
    private ActivityFullClassSystemBinding(@NonNull RelativeLayout rootView,
                                           @NonNull RecyclerView fullClassFirstClassRec,
                                           @NonNull ImageButton goBack,
                                           @NonNull Button loveKcSystem,
                                           @NonNull TextView specificKcSystemContent,
                                           @NonNull TextView specificKcSystemTitle,
                                           @NonNull LinearLayout titleArea,
                                           @NonNull Toolbar toolBar) {
        // Each field is assigned once here; the binding never rebinds to another tree.
        this.rootView = rootView;
        this.fullClassFirstClassRec = fullClassFirstClassRec;
        this.goBack = goBack;
        this.loveKcSystem = loveKcSystem;
        this.specificKcSystemContent = specificKcSystemContent;
        this.specificKcSystemTitle = specificKcSystemTitle;
        this.titleArea = titleArea;
        this.toolBar = toolBar;
    }

    /**
     * 获取根布局元素，即 activity_full_class_system.xml 文件的根布局。
     *
     * @return 根布局元素，这里是一个 RelativeLayout。
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Narrowed to RelativeLayout, matching the cast in bind.
        return rootView;
    }

    /**
     * 用于将 activity_full_class_system.xml 布局文件加载到内存中，并返回对应的 ActivityFullClassSystemBinding 实例。
     *
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @return 加载并绑定好视图元素的 ActivityFullClassSystemBinding 实例。
     */
    @NonNull
    public static ActivityFullClassSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied and attaches nothing.
        return inflate(inflater, null, false);
    }

    /**
     * 用于将 activity_full_class_system.xml 布局文件加载到内存中，并返回对应的 ActivityFullClassSystemBinding 实例。
     * 其中，根视图、容器视图以及是否需要将加载的视图添加到父视图中由参数指定。
     *
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @param parent   父容器视图，可为空。
     * @param attachToRoot 是否将加载的视图添加到父容器中。
     * @return 加载并绑定好视图元素的 ActivityFullClassSystemBinding 实例。
     */
    @NonNull
    public static ActivityFullClassSystemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToRoot) {
        // 使用 inflater 加载 activity_full_class_system.xml 布局文件
        View root = inflater.inflate(R.layout.activity_full_class_system, parent, false);
        // false was passed to inflate, so root is the layout's own root and not parent. This
        // branch does the attaching and needs a non-null parent when attachToRoot is true. It runs
        // before bind, so the root remains in parent if bind throws.
        if (attachToRoot) {
            // 如果指定需要将加载的视图添加到父容器中，则进行添加操作
            parent.addView(root);
        }
        // 绑定加载好的视图元素，返回 ActivityFullClassSystemBinding 实例
        return bind(root);
    }

    /**
     * 将加载好的视图元素与 ActivityFullClassSystemBinding 实例进行绑定。
     *
     * @param rootView 已加载的 activity_full_class_system.xml 布局文件的根视图。
     * @return 绑定好视图元素的 ActivityFullClassSystemBinding 实例。
     */
    @NonNull
    public static ActivityFullClassSystemBinding bind(@NonNull View rootView) {
        // 声明变量用于存储视图元素的 ID
        int id;
        // The block ends in return, so the lines after it only run through a break for a missing
        // view.
        missingId: {
            // 尝试获取 full_class_first_class_rec RecyclerView 视图元素
            id = R.id.full_class_first_class_rec;
            // Type inference casts to RecyclerView. A view of another class with this ID throws
            // ClassCastException rather than being reported missing.
            RecyclerView fullClassFirstClassRec = ViewBindings.findChildViewById(rootView, id);
            // On break, id still equals R.id.full_class_first_class_rec for the message.
            if (fullClassFirstClassRec == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取返回按钮视图元素
            id = R.id.go_back;
            // id is updated immediately before each lookup so the error names the view that
            // actually failed. Keep new lookups in the same pattern.
            ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取 love_kc_system 按钮视图元素
            id = R.id.love_kc_system;
            Button loveKcSystem = ViewBindings.findChildViewById(rootView, id);
            if (loveKcSystem == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取 specific_kc_system_content 文本视图元素
            id = R.id.specific_kc_system_content;
            TextView specificKcSystemContent = ViewBindings.findChildViewById(rootView, id);
            if (specificKcSystemContent == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取 specific_kc_system_title 文本视图元素
            id = R.id.specific_kc_system_title;
            TextView specificKcSystemTitle = ViewBindings.findChildViewById(rootView, id);
            if (specificKcSystemTitle == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取标题区域线性布局元素
            id = R.id.title_area;
            LinearLayout titleArea = ViewBindings.findChildViewById(rootView, id);
            if (titleArea == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取工具栏视图元素
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            // All seven views are non-null past this check. The constructor call casts the root,
            // failing with ClassCastException if it is not a RelativeLayout.
            if (toolBar == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 所有视图元素都找到后，创建并返回 ActivityFullClassSystemBinding 实例
            return new ActivityFullClassSystemBinding((RelativeLayout) rootView, fullClassFirstClassRec, goBack,
                    loveKcSystem, specificKcSystemContent, specificKcSystemTitle, titleArea, toolBar);
        }
        // 如果有视图元素未找到，获取其资源 ID 对应的名称，并抛出空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first gap. For example, with love_kc_system and title_area both
        // missing, only love_kc_system is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
