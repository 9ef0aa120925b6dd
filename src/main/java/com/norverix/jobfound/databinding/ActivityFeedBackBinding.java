package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;

/**
 * ActivityFeedBackBinding 类是基于 ViewBinding 机制为 activity_feed_back.xml 布局文件生成的绑定类。
 * 该类实现了 ViewBinding 接口，用于简化布局文件中视图元素的绑定操作，避免了使用 findViewById 方法带来的冗余代码。
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    /**
     * 存储 activity_feed_back.xml 布局文件的根布局元素，即一个 LinearLayout 布局。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 存储 activity_feed_back.xml 布局文件中的 commit_advice 按钮。
     */
    @NonNull
    public final Button commitAdvice;

    /**
     * 存储 activity_feed_back.xml 布局文件中的 contact_num 输入框。
     */
    @NonNull
    public final EditText contactNum;

    /**
     * 存储 activity_feed_back.xml 布局文件中的 go_back 图片按钮。
     */
    @NonNull
    public final ImageButton goBack;

    /**
     * 存储 activity_feed_back.xml 布局文件中的 question_and_advice_edit_text 输入框。
     */
    @NonNull
    public final EditText questionAndAdviceEditText;

    /**
     * 存储 activity_feed_back.xml 布局文件中的 question_img 图片视图。
     */
    @NonNull
    public final ImageView questionImg;

    /**
     * 存储 activity_feed_back.xml 布局文件中的 tool_bar 工具栏。
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * 私有构造函数，用于初始化 ActivityFeedBackBinding 实例。
     * @param rootView 根布局元素，即 activity_feed_back.xml 文件的根布局。
     * @param commitAdvice 提交意见按钮。
     * @param contactNum 联系方式输入框。
     * @param goBack 返回按钮。
     * @param questionAndAdviceEditText 问题和建议输入框。
     * @param questionImg 问题图片视图。
     * @param toolBar 工具栏。
     */
    private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
                                    @NonNull Button commitAdvice,
                                    @NonNull EditText contactNum,
                                    @NonNull ImageButton goBack,
                                    @NonNull EditText questionAndAdviceEditText,
                                    @NonNull ImageView questionImg,
                                    @NonNull Toolbar toolBar) {
        // Assigned once in the constructor and final afterwards, so the binding stays tied to one
        // view tree.
        this.rootView = rootView;
        this.commitAdvice = commitAdvice;
        this.contactNum = contactNum;
        this.goBack = goBack;
        this.questionAndAdviceEditText = questionAndAdviceEditText;
        this.questionImg = questionImg;
        this.toolBar = toolBar;
    }

    /**
     * 实现 ViewBinding 接口的 getRoot 方法，用于获取根布局元素。
     * @return 根布局元素，即一个 LinearLayout 布局。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns LinearLayout, the same type bind casts the root to.
        return rootView;
    }

    /**
     * 静态方法，用于将 activity_feed_back.xml 布局文件加载到内存中，并返回对应的 ActivityFeedBackBinding 实例。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @return 加载并绑定好视图元素的 ActivityFeedBackBinding 实例。
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // 调用带有三个参数的重载方法，不指定父容器，且不自动添加到父视图中
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，用于将 activity_feed_back.xml 布局文件加载到内存中，并返回对应的 ActivityFeedBackBinding 实例。
     * 其中，根视图、容器视图以及是否需要将加载的视图添加到父视图中由参数指定。
     * @param inflater 用于加载布局文件的 LayoutInflater 实例。
     * @param parent 父容器视图，可为空。
     * @param attachToRoot 是否将加载的视图添加到父容器中。
     * @return 加载并绑定好视图元素的 ActivityFeedBackBinding 实例。
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // 使用 inflater 加载 activity_feed_back.xml 布局文件
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // The inflater was called with false so that root is the layout's own root, not parent.
        // Attaching is done here, which needs a non-null parent when attachToRoot is true, or
        // NullPointerException is thrown. It also happens before bind can throw, so a failed bind
        // leaves the root inside parent.
        if (attachToRoot) {
            // 如果指定将视图添加到父容器中，则进行添加操作
            parent.addView(root);
        }
        // 绑定加载好的视图元素并返回 ActivityFeedBackBinding 实例
        return bind(root);
    }

    /**
     * 静态方法，用于将已加载的布局文件视图元素与 ActivityFeedBackBinding 实例进行绑定。
     * @param rootView 已加载的 activity_feed_back.xml 布局文件的根视图。
     * @return 绑定好视图元素的 ActivityFeedBackBinding 实例。
     */
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // 声明变量用于存储视图元素的 ID
        int id;
        // 开始查找对应的视图元素 ID
        missingId: {
            // 尝试查找 commit_advice 按钮
            id = R.id.commit_advice;
            // The lookup result is cast to Button by type inference. A commit_advice view of
            // another class throws ClassCastException instead of being treated as missing.
            Button commitAdvice = ViewBindings.findChildViewById(rootView, id);
            // Leaving here keeps id at R.id.commit_advice, which the code after the block turns
            // into the message.
            if (commitAdvice == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试查找 contact_num 输入框
            id = R.id.contact_num;
            // id is reassigned right before each lookup. Dropping one assignment would make a
            // later failure report the previous view's name.
            EditText contactNum = ViewBindings.findChildViewById(rootView, id);
            if (contactNum == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试查找 go_back 图片按钮
            id = R.id.go_back;
            ImageButton goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试查找 question_and_advice_edit_text 输入框
            id = R.id.question_and_advice_edit_text;
            EditText questionAndAdviceEditText = ViewBindings.findChildViewById(rootView, id);
            if (questionAndAdviceEditText == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试查找 question_img 图片视图
            id = R.id.question_img;
            ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
            if (questionImg == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 尝试查找 tool_bar 工具栏
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            // Past this check all six views are non-null. The constructor call casts the root, so
            // a root other than LinearLayout throws ClassCastException.
            if (toolBar == null) {
                // 如果未找到该视图元素，则跳转到 missingId 标签处
                break missingId;
            }

            // 所有视图元素都找到后，创建并返回 ActivityFeedBackBinding 实例
            return new ActivityFeedBackBinding((LinearLayout) rootView, commitAdvice, contactNum, goBack,
                    questionAndAdviceEditText, questionImg, toolBar);
        }
        // 如果有视图元素未找到，获取其资源 ID 对应的名称，并抛出空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // The name comes from the first ID that failed. For example, with contact_num and
        // question_img both absent, only contact_num is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
