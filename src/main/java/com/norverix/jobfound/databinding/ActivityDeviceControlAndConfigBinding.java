package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

/**
 * ActivityDeviceControlAndConfigBinding 类是基于 ViewBinding 机制为 activity_device_control_and_config.xml 布局文件生成的绑定类。
 * 该类将 Java 代码与布局文件中的视图元素进行绑定，使得在代码中可以直接访问和操作布局中的视图元素。
 */
public final class ActivityDeviceControlAndConfigBinding implements ViewBinding {
    /**
     * 存储 activity_device_control_and_config.xml 布局文件的根布局元素，即 LinearLayout 布局。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 存储 activity_device_control_and_config.xml 布局文件中的设备在线按钮视图元素。
     */
    @NonNull
    public final Button deviceOnline;

    /**
     * 存储 activity_device_control_and_config.xml 布局文件中的网关 ID 文本视图元素。
     */
    @NonNull
    public final TextView gatewayId;

    /**
     * 存储 activity_device_control_and_config.xml 布局文件中的返回按钮视图元素。
     */
    @NonNull
    public final ImageButton goBack;

    /**
     * 存储 activity_device_control_and_config.xml 布局文件中的 home_name 文本视图元素。
     */
    @NonNull
    public final TextView homeName;

    /**
     * 存储 activity_device_control_and_config.xml 布局文件中的 RecyclerView 视图元素。
     */
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * 存储 activity_device_control_and_config.xml 布局文件中的注册子设备监听按钮视图元素。
     */
    @NonNull
    public final Button registerSubListener;

    /**
     * 存储 activity_device_control_and_config.xml 布局文件中的工具栏视图元素。
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * 私有构造函数，用于初始化 ActivityDeviceControlAndConfigBinding 实例，将传入的视图元素赋值给对应的成员变量。
     *
     * @param rootView             根布局元素，即 LinearLayout 布局。
     * @param deviceOnline         设备在线按钮视图元素。
     * @param gatewayId            网关 ID 文本视图元素。
     * @param goBack               返回按钮视图元素。
     * @param homeName             home_name 文本视图元素。
     * @param recyclerview         RecyclerView 视图元素。
     * @param registerSubListener  注册子设备监听按钮视图元素。
     * @param toolBar              工具栏视图元素。
     */
    private ActivityDeviceControlAndConfigBinding(@NonNull LinearLayout rootView,
                                                  @NonNull Button deviceOnline,
                                                  @NonNull TextView gatewayId,
                                                  @NonNull ImageButton goBack,
                                                  @NonNull TextView homeName,
                                                  @NonNull RecyclerView recyclerview,
                                                  @NonNull Button registerSubListener,
                                                  @NonNull Toolbar toolBar) {
        // Fields are final and assigned only here, so a binding always refers to the views of one
        // inflated tree.
        this.rootView = rootView;
        this.deviceOnline = deviceOnline;
        this.gatewayId = gatewayId;
        this.goBack = goBack;
        this.homeName = homeName;
        this.recyclerview = recyclerview;
        this.registerSubListener = registerSubListener;
        this.toolBar = toolBar;
    }

    /**
     * 实现 ViewBinding 接口的 getRoot 方法，用于获取根布局元素，即 activity_device_control_and_config.xml 布局文件的 LinearLayout 布局。
     *
     * @return 根布局元素。
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Narrowed return type. bind casts the root to LinearLayout, so any other root type fails
        // there.
        return rootView;
    }

    /**
     * 静态方法，用于将 activity_device_control_and_config.xml 布局文件加载到内存中，并返回对应的 ActivityDeviceControlAndConfigBinding 实例。
     *
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @return 加载并绑定好视图元素的 ActivityDeviceControlAndConfigBinding 实例。
     */
    @NonNull
    public static ActivityDeviceControlAndConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // 调用带有三个参数的 inflate 方法，不指定父容器，且不自动添加到父视图中
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，用于将 activity_device_control_and_config.xml 布局文件加载到内存中，并返回对应的 ActivityDeviceControlAndConfigBinding 实例。
     * 其中，根视图、容器视图以及是否需要将加载的视图添加到父视图中由参数指定。
     *
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @param parent   父容器视图，可为空，指定加载的布局文件将添加到的父视图。
     * @param attachToRoot 布尔值，指示是否将加载的布局文件添加到父容器中。
     * @return 加载并绑定好视图元素的 ActivityDeviceControlAndConfigBinding 实例。
     */
    @NonNull
    public static ActivityDeviceControlAndConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToRoot) {
        // 使用 inflater 加载 activity_device_control_and_config.xml 布局文件
        View root = inflater.inflate(R.layout.activity_device_control_and_config, parent, false);
        // inflate above always passes false, so it returns the layout root and uses parent only
        // for layout params; this branch attaches instead. attachToRoot true needs a non-null
        // parent or NullPointerException is thrown. The root stays attached even if bind then
        // throws for a missing view.
        if (attachToRoot) {
            // 如果需要将视图添加到父容器中，则进行添加操作
            parent.addView(root);
        }
        // 绑定加载好的视图元素到 ActivityDeviceControlAndConfigBinding 实例中
        return bind(root);
    }

    /**
     * 静态方法，用于将已加载的视图元素绑定到 ActivityDeviceControlAndConfigBinding 实例中。
     *
     * @param rootView 已加载的 activity_device_control_and_config.xml 布局文件的根视图。
     * @return 绑定好视图元素的 ActivityDeviceControlAndConfigBinding 实例。
     */
    @NonNull
    public static ActivityDeviceControlAndConfigBinding bind(@NonNull View rootView) {
        // 声明变量用于存储视图元素的 ID
        int id;
        // This labeled block ends in a return, so the statements after it run only when a break
        // reports a missing view.
        missingId: {
            // 尝试获取设备在线按钮视图元素
            id = R.id.device_online;
            // The generic lookup casts to Button. A device_online view of another type throws
            // ClassCastException and never reaches the null check.
            Button deviceOnline = ViewBindings.findChildViewById(rootView, id);
            // When this check fails, id still holds R.id.device_online for the message below.
            if (deviceOnline == null) {
                // 如果未找到该元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取网关 ID 文本视图元素
            id = R.id.gateway_id;
            // id is rewritten before every lookup. Keeping that pairing is what makes the
            // exception name the right view.
            TextView gatewayId = ViewBindings.findChildViewById(rootView, id);
            if (gatewayId == null) {
                // 如果未找到该元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取返回按钮视图元素
            id = R.id.go_back;
            // Dropping any one of these assignments would make a later failure report the previous
            // view's name instead of its own.
            ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                // 如果未找到该元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取 home_name 文本视图元素
            id = R.id.home_name;
            TextView homeName = ViewBindings.findChildViewById(rootView, id);
            if (homeName == null) {
                // 如果未找到该元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取 RecyclerView 视图元素
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                // 如果未找到该元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取注册子设备监听按钮视图元素
            id = R.id.register_sub_listener;
            Button registerSubListener = ViewBindings.findChildViewById(rootView, id);
            if (registerSubListener == null) {
                // 如果未找到该元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试获取工具栏视图元素
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            // Past this check all seven views are non-null. The constructor call then casts the
            // root, and a root that is not a LinearLayout throws ClassCastException.
            if (toolBar == null) {
                // 如果未找到该元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 所有视图元素都找到后，创建并返回 ActivityDeviceControlAndConfigBinding 实例
            return new ActivityDeviceControlAndConfigBinding((LinearLayout) rootView, deviceOnline, gatewayId, goBack,
                    homeName, recyclerview, registerSubListener, toolBar);
        }
        // 如果有视图元素未找到，获取其资源 ID 对应的名称，并抛出空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported. For example, a layout missing
        // gateway_id and recyclerview yields a message naming gateway_id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
