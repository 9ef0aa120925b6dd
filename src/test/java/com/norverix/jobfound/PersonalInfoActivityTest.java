/*
 * Tests of PersonalInfoActivity that edit every profile field and the avatar, then check each
 * value on screen and again after reopening. open() reaches the screen through the 我的 tab's user
 * bar and waits until zy_number shows the logged-in user's id, which marks the user details as
 * loaded. Each kind of editor has its own helper or steps: pick handles the NumberPicker dialogs,
 * editText the shared text dialog, a PopupWindow wheel sets the degree, and SearchSchoolActivity's
 * result is handed back by hand. The second open() after settle() builds a new activity, so the
 * final checks read stored values.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class PersonalInfoActivityTest extends JobTestBase {

    /**
     * Replaced by each open(). text() and editText read it, so open() must run first.
     */
    private PersonalInfoActivity info;

    /** Opens the profile from the mine tab (its user bar) and waits for user_detail_info. */
    private void open() {
        MainActivity main = openTab(R.id.home_page_menu).get();
        main.findViewById(R.id.user_tool_bar).performClick();
        // Builds the activity from the intent the user-bar click started. getNextStartedActivity
        // also removes that intent.
        info = Robolectric.buildActivity(PersonalInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(R.id.zy_number).equals(LocalTools.getGuId(info)));
    }

    private String text(int id) {
        return text(info, id);
    }

    /** The NumberPickers of a view tree, in order. */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        // Walks the tree depth-first with children in index order, so pickers come out in layout
        // order. The children of a NumberPicker are not searched.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Turns a picker dialog's shown wheels (in order) to the values and presses OK. */
    private static void pick(int... values) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> shown = new ArrayList<>();
        // A picker dialog can hold hidden wheels. Only the visible ones are kept, so values[i]
        // sets the i-th visible wheel: pick(2018, 9) turns the first two.
        for (NumberPicker p : wheels(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            if (p.getVisibility() == View.VISIBLE) {
                shown.add(p);
            }
        }
        for (int i = 0; i < values.length; i++) {
            // As a user turning the wheel: the picker's change listener hears it.
            ReflectionHelpers.callInstanceMethod(shown.get(i), "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, values[i]),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the OK click posted, so the screen's text is updated before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens one of the text dialogs, checks its title, and enters the text. */
    private void editText(int area, String title, String value) {
        info.findViewById(area).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) d.findViewById(R.id.modify_title)).getText().toString());
        // Pressing OK with empty input must be refused with a toast while the dialog stays open.
        d.findViewById(R.id.ok).performClick();
        assertEquals("输入内容不能为空~", ShadowToast.getTextOfLatestToast());
        type(d, R.id.user_input, value);
        d.findViewById(R.id.ok).performClick();
        // After valid text the same OK press must close the dialog.
        assertTrue(!d.isShowing());
    }

    @Test
    public void profileEditsAreStoredAndShownAgain() throws Exception {
        logInNewUser();
        open();
        // A new user starts with the login's nickname, 2000-1-1 and 北京市.
        assertEquals(LocalTools.getGuName(info), text(R.id.nick_name));
        assertEquals("2000-1-1", text(R.id.birthday));
        assertEquals("北京市", text(R.id.location));

        // Nickname: 2-24 weighted characters (a CJK character counts 2).
        info.findViewById(R.id.nick_area).performClick();
        Dialog nick = ShadowDialog.getLatestDialog();
        // One Latin character weighs 1, below the minimum of 2. The length hint warns while
        // typing, and OK is refused with a toast.
        type(nick, R.id.nick_name_modify_edit, "a");
        assertEquals("您设置的昵称太短啦~", ((TextView) nick.findViewById(R.id.listen_edit_length)).getText().toString());
        nick.findViewById(R.id.ok).performClick();
        assertEquals("您设置的昵称太长/短啦~", ShadowToast.getTextOfLatestToast());
        // Thirteen CJK characters weigh 26, above 24, so the hint says too long.
        type(nick, R.id.nick_name_modify_edit, "一二三四五六七八九十一二三");
        assertEquals("您设置的昵称太长啦~", ((TextView) nick.findViewById(R.id.listen_edit_length)).getText().toString());
        // Four CJK characters weigh 8, inside the 2-24 range, so the save goes ahead.
        type(nick, R.id.nick_name_modify_edit, "小明同学");
        nick.findViewById(R.id.ok).performClick();
        // The save answers asynchronously, so the test waits for the dialog to close.
        waitUntil(() -> !nick.isShowing());
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("小明同学", text(R.id.nick_name));

        info.findViewById(R.id.sex_area).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.female).performClick();
        waitUntil(() -> !sex.isShowing());
        assertEquals("女", text(R.id.sex));

        info.findViewById(R.id.location_area).performClick();
        pick(2); // 广东省, its first city
        assertEquals("广州市", text(R.id.location));

        info.findViewById(R.id.birthday_area).performClick();
        // Year, month and day wheels. The date is shown without zero padding.
        pick(1999, 5, 20);
        assertEquals("1999-5-20", text(R.id.birthday));

        info.findViewById(R.id.enter_area).performClick();
        // Two visible wheels, year and month, shown as 年/月 text.
        pick(2018, 9);
        assertEquals("2018年9月", text(R.id.enter_school_time));

        editText(R.id.remark_area, "个人简介", "喜欢做小工具");
        editText(R.id.specialities_area, "专业", "计算机科学与技术");
        editText(R.id.want_area, "求职意向", "Android 开发");
        // Only want_job is checked right away; the other two texts are checked after reopening.
        assertEquals("Android 开发", text(R.id.want_job));

        info.findViewById(R.id.academic_area).performClick();
        // The degree editor is a PopupWindow, not a dialog, so it is found through the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        ((WheelPicker) pop.findViewById(R.id.wheel_picker)).setValue(5);
        pop.findViewById(R.id.ok).performClick();
        assertTrue(!popup.isShowing());
        // The degree is shown only once its save has finished, hence the wait.
        waitUntil(() -> text(R.id.academic_qualifications).equals("硕士研究生"));

        // School: search by keyword, nothing found, then pick one.
        info.findViewById(R.id.school_area).performClick();
        // The search is started for a result, and its intent is kept so the result can be matched
        // back to it.
        Intent searchIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class, searchIntent).setup().get();
        EditText keys = search.findViewById(R.id.search_text);
        RecyclerView list = search.findViewById(R.id.school_list);
        keys.setText("不存在的学校");
        // A keyword with no match shows prompt_text_1 and hides the list.
        waitUntil(() -> search.findViewById(R.id.prompt_text_1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        keys.setText("师范");
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
        // Without measure and layout the RecyclerView creates no child rows, and getChildAt(0)
        // would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("示例师范大学", ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.performClick();
        waitUntil(search::isFinishing);
        // Delivers the search screen's result code and intent to info as its activity result.
        shadowOf(info).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("示例师范大学", text(R.id.school));

        settle();
        // A new PersonalInfoActivity loads everything again, so the checks below read stored
        // values.
        open();
        assertEquals("小明同学", text(R.id.nick_name));
        assertEquals("女", text(R.id.sex));
        assertEquals("广州市", text(R.id.location));
        assertEquals("1999-5-20", text(R.id.birthday));
        assertEquals("2018年9月", text(R.id.enter_school_time));
        assertEquals("喜欢做小工具", text(R.id.remark));
        assertEquals("计算机科学与技术", text(R.id.specialities));
        assertEquals("Android 开发", text(R.id.want_job));
        assertEquals("硕士研究生", text(R.id.academic_qualifications));
        assertEquals("示例师范大学", text(R.id.school));
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        logInNewUser();
        open();
        // A photo in the pictures folder; PNGs are filtered out, so a JPEG.
        File dir = info.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A 40×30 solid red image, small enough to encode quickly.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        info.findViewById(R.id.head_img).performClick();
        // The pick, crop and upload run asynchronously; the success toast marks the end.
        waitUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject detail = post("http://api.example/?c=center&m=user_detail_info", "uid", LocalTools.getGuId(info))
                .getJSONObject("data");
        String pic = detail.getString("gu_pic");
        // The stored file name must begin with "u" and the user's id.
        assertTrue(pic.startsWith("u" + LocalTools.getGuId(info)));
        // Uses the app's own OkHttp client; try-with-resources closes the response.
        try (Response r = NetUtil.getOkHttpClientInstance().newCall(new Request.Builder()
                .url("http://images.example/statics/userimg/" + pic).build()).execute()) {
            assertEquals("image/jpeg", r.header("Content-Type"));
        }
        open();
        // The test checks the Drawee controller's string form for the image URL, as its way of
        // seeing which image the reopened screen loads.
        assertTrue(String.valueOf(((SimpleDraweeView) info.findViewById(R.id.head_img)).getController())
                .contains("http://images.example/statics/userimg/" + pic));
    }
}
