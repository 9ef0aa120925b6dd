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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

/**
 * ActivityConfigDeviceBinding 类是基于 ViewBinding 机制为 activity_config_device.xml 布局文件生成的绑定类。
 * 该类主要用于将布局文件中的视图元素与 Java 代码中的对象进行绑定，避免了大量的 findViewById 操作，提高了代码的可读性和可维护性。
 */
public final class ActivityConfigDeviceBinding implements ViewBinding {
    /**
     * 私有成员变量，用于存储根布局元素，即 activity_config_device.xml 文件中的根布局 LinearLayout。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 存储 activity_config_device.xml 布局文件中的 gateway_online Button 视图。
     */
    @NonNull
    public final Button gatewayOnline;

    /**
     * 存储 activity_config_device.xml 布局文件中的 go_back ImageButton 视图。
     */
    @NonNull
    public final ImageButton goBack;

    /**
     * 存储 activity_config_device.xml 布局文件中的 home_name TextView 视图。
     */
    @NonNull
    public final TextView homeName;

    /**
     * 存储 activity_config_device.xml 布局文件中的 sub_device_online Button 视图。
     */
    @NonNull
    public final Button subDeviceOnline;

    /**
     * 存储 activity_config_device.xml 布局文件中的 tool_bar Toolbar 视图。
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * 构造方法，用于初始化 ActivityConfigDeviceBinding 实例。
     * @param rootView 根布局元素
     * @param gatewayOnline 网关在线按钮
     * @param goBack 返回按钮
     * @param homeName 家庭名称文本视图
     * @param subDeviceOnline 子设备在线按钮
     * @param toolBar 工具栏
     */
    private ActivityConfigDeviceBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button gatewayOnline,
                                        @NonNull ImageButton goBack,
                                        @NonNull TextView homeName,
                                        @NonNull Button subDeviceOnline,
                                        @NonNull Toolbar toolBar) {
        // Each field is set once here and never swapped, so the binding stays tied to the tree it
        // was bound from.
        this.rootView = rootView;
        this.gatewayOnline = gatewayOnline;
        this.goBack = goBack;
        this.homeName = homeName;
        this.subDeviceOnline = subDeviceOnline;
        this.toolBar = toolBar;
    }

    /**
     * 实现 ViewBinding 接口的 getRoot 方法，该方法用于返回根布局元素，即 activity_config_device.xml 文件中的根布局 LinearLayout。
     * @return 根布局元素
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns LinearLayout rather than View. bind requires the root to be a LinearLayout for
        // its cast to succeed.
        return rootView;
    }

    /**
     * 静态方法，用于根据 LayoutInflater 加载 activity_config_device.xml 布局文件并创建 ActivityConfigDeviceBinding 实例。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例
     * @return 加载并绑定好的 ActivityConfigDeviceBinding 实例
     */
    @NonNull
    public static ActivityConfigDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // 调用带有三个参数的重载 inflate 方法，不指定父容器和是否附加到根元素
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，根据 LayoutInflater、父容器和是否附加到根元素的标志，加载 activity_config_device.xml 布局文件并创建 ActivityConfigDeviceBinding 实例。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例
     * @param parent 父容器视图组，可为 null
     * @param attachToParent 布尔值，指示是否将加载的视图附加到父容器
     * @return 加载并绑定好的 ActivityConfigDeviceBinding 实例
     */
    @NonNull
    public static ActivityConfigDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // 使用 inflater 加载 activity_config_device.xml 布局文件，不立即附加到父容器
        View root = inflater.inflate(R.layout.activity_config_device, parent, false);
        // The inflater is always called with false, so root is the layout's own root and parent
        // only provides layout params. Attaching happens here instead. With attachToParent true, a
        // null parent causes NullPointerException, and the root is already in parent if bind then
        // throws.
        if (attachToParent) {
            // 如果指定需要附加到父容器，则将布局视图添加到父容器中
            parent.addView(root);
        }
        // 调用 bind 方法对加载的布局视图进行绑定
        return bind(root);
    }

    /**
     * 静态方法，用于将已加载的布局视图与 ActivityConfigDeviceBinding 类进行绑定。
     * @param rootView 已加载的 activity_config_device.xml 布局文件的根视图
     * @return 绑定好的 ActivityConfigDeviceBinding 实例
     */
    @NonNull
    public static ActivityConfigDeviceBinding bind(@NonNull View rootView) {
        // 声明变量用于存储视图的 ID
        int id;
        // 开始查找必要的视图 ID，若找不到则抛出异常
        missingId: {
            // 尝试查找 ID 为 gateway_online 的 Button 视图
            id = R.id.gateway_online;
            // The inferred generic type acts as a cast. A gateway_online view that is not a Button
            // throws ClassCastException instead of being reported as missing.
            Button gatewayOnline = ViewBindings.findChildViewById(rootView, id);
            // 若找不到该视图，则跳出代码块，抛出异常
            if (gatewayOnline == null) {
                // Leaving the block keeps id equal to R.id.gateway_online, which becomes the name
                // in the exception message.
                break missingId;
            }

            // 尝试查找 ID 为 go_back 的 ImageButton 视图
            id = R.id.go_back;
            // id is reassigned immediately before every lookup so the error always names the view
            // that failed. Keep that order when adding lookups.
            ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
            // 若找不到该视图，则跳出代码块，抛出异常
            if (goBack == null) {
                break missingId;
            }

            // 尝试查找 ID 为 home_name 的 TextView 视图
            id = R.id.home_name;
            TextView homeName = ViewBindings.findChildViewById(rootView, id);
            // 若找不到该视图，则跳出代码块，抛出异常
            if (homeName == null) {
                break missingId;
            }

            // 尝试查找 ID 为 sub_device_online 的 Button 视图
            id = R.id.sub_device_online;
            Button subDeviceOnline = ViewBindings.findChildViewById(rootView, id);
            // 若找不到该视图，则跳出代码块，抛出异常
            if (subDeviceOnline == null) {
                break missingId;
            }

            // 尝试查找 ID 为 tool_bar 的 Toolbar 视图
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            // 若找不到该视图，则跳出代码块，抛出异常
            if (toolBar == null) {
                // Past this check all five views are non-null. The constructor call then casts the
                // root, so a root that is not a LinearLayout throws ClassCastException.
                break missingId;
            }

            // 所有必要的视图都找到，创建并返回 ActivityConfigDeviceBinding 实例
            return new ActivityConfigDeviceBinding((LinearLayout) rootView, gatewayOnline, goBack, homeName, subDeviceOnline, toolBar);
        }
        // 若找不到某个必要的视图，获取缺失视图的资源名称并抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run in a fixed order and stop at the first gap, so only one ID is named. For
        // example, missing home_name and tool_bar reports home_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
