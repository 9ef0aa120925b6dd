/*
 * Shows the signed-in user's profile and lets them edit it field by field. onCreate calls
 * initView, which binds the views, starts a background request for the user's detail record and
 * attaches a dialog or picker to each editable row. Most edits update their TextView at once and
 * then post a form to the edit endpoint on a new thread. Worker threads pass the raw response body
 * to mHandler with a what code (1 profile load, 2 edit result, 3 avatar upload, 4 dim the window),
 * and the handler parses the JSON on the main thread. The school row returns its value through an
 * activity-result launcher. A separate album path turns a picked Uri into a file path and decodes
 * a downsampled bitmap.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bumptech.glide.Glide;
import com.codingending.popuplayout.PopupLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.norverix.jobfound.contract.OnAddressPickedListener;
import com.norverix.jobfound.diy.DialogToShowModifyNickName;
import com.norverix.jobfound.diy.DialogToShowModifySexy;
import com.norverix.jobfound.diy.UserModifyInfoDialog;
import com.norverix.jobfound.entity.CountryEntity;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;
import com.norverix.jobfound.util.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Address picks from the location row go to a lambda registered on the library's AddressPicker,
 * not to the onAddressPicked override at the end of this class.
 */
public class PersonalInfoActivity extends AppCompatActivity implements OnAddressPickedListener {
    private static final String TAG = "personal info act";
    /**
     * Ordered education levels fed to the wheel picker. The picker reports an index into this
     * list, and message 2 carries that index in arg2, so the handler and the popup must keep
     * reading the same list in the same order.
     */
    private final List<String> qualificationList = new ArrayList<>();
    private SimpleDraweeView headImage;
    private TextView nickNameText,sexText,birthdayText,zyNumberText,locationText,remarkText,academicQualificationText,schoolText,specialitiesText,enterSchoolTimeText,wantJobText;
    private LinearLayout nickArea,sexArea,birthdayArea,locationArea,remarkArea,academicArea,schoolArea,specialitiesArea,enterArea,wantArea;
    /**
     * Holds the last bitmap decoded by displayImage from the album path.
     */
    private Bitmap bm;
    private ImageView homePageBackgroundImg;
    /**
     * Set to this in onCreate. Worker threads use it for LocalTools lookups and the handler uses
     * it for toasts and Glide, so none of them may run before onCreate.
     */
    Context context;

    {
        //初始化数据
        qualificationList.add("小学");
        // Runs as part of construction, in textual order before the launcher field below, so all
        // seven levels exist before any picker or handler reads them.
        qualificationList.add("初中");
        qualificationList.add("中专/高中");
        qualificationList.add("专科");
        qualificationList.add("本科");
        qualificationList.add("硕士研究生");
        qualificationList.add("博士研究生");
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity is started. The Boolean input is ignored by createIntent. The
     * string from ResultContract.parseResult goes straight into schoolText, and no request is sent
     * from here.
     */
    ActivityResultLauncher<Boolean> launcher = registerForActivityResult(new ResultContract(), new ActivityResultCallback<String>(){
        @Override
        public void onActivityResult(String result) {
            schoolText.setText(result);
        }
    });

    /**
     * Built with the looper of the constructing thread, which for an activity is the main thread,
     * so handleMessage may touch views. Every sender puts the raw response body in obj as a
     * String; each branch casts it and parses it as JSON.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Profile load from initView. On JSONException the stack trace is printed and the
            // views keep their layout text.
            if(msg.what == 1){
                Log.d(TAG, "handleMessage: "+msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Any code other than 200 shows only a short toast, so nothing is stored or
                    // displayed.
                    if(jsonObject.getInt("code") == 200){
                        //保存用户信息
                        JSONObject data = jsonObject.getJSONObject("data");
                        // getString throws if a key is missing, which aborts the whole branch,
                        // including the local saves below. A JSON null is returned as the
                        // four-letter text "null", which is why the branches below compare against
                        // that string.
                        String guName = data.getString("gu_name");
                        String sex = data.getString("gu_sex");
                        String specialities = data.getString("gu_speciality");
                        String readTime = data.getString("gu_read_time");
                        String headPic = data.getString("gu_pic");
                        String gsRemark = data.getString("gu_remark");
                        String zyNumber = data.getString("zy_number");
                        String birthday = data.getString("birthday");
                        String location = data.getString("location");
                        String school = data.getString("school");
                        String qualifications = data.getString("region");
                        String homePageBackgroundImgId = data.getString("background_image");   //动态背景图片id
                        String wantJob = data.getString("want_job");  //个人求职意向
                        String sId = data.getString("s_id");  //学校id
                        //保存数据到本地
                        LocalTools.setSchoolId(context,sId);
                        LocalTools.setGuReadTime(context,readTime);
                        LocalTools.setBirthday(context,birthday);
                        LocalTools.setLocation(context,location.trim());
                        LocalTools.setSchool(context,school);
                        LocalTools.setRegion(context,qualifications);
                        LocalTools.setWantJob(context,wantJob);
                        // "1" selects the first label. Any other value, including "null", selects
                        // the other one.
                        if(sex.equals("1")){
                            sexText.setText("男");
                        }else {
                            sexText.setText("女");
                        }
                        // The number is shown as received, with no "null" check.
                        zyNumberText.setText(zyNumber);
                        nickNameText.setText(guName);
                        // A "null" birthday shows a fixed placeholder in the same year-month-day
                        // shape that the birthday picker writes. The placeholder is only
                        // displayed; the local store keeps "null".
                        if(birthday.equals("null")){
                            birthdayText.setText("2000-1-1");
                        }else {
                            birthdayText.setText(birthday);
                        }
                        // The displayed location is the untrimmed value, while the trimmed one was
                        // saved above.
                        if(location.equals("null")){
                            locationText.setText("北京市");
                        }else {
                            locationText.setText(location);
                        }
                        if(gsRemark.equals("null")){
                            remarkText.setText("设置自己的签名，让更多人来关注你吧！");
                        }else {
                            remarkText.setText(gsRemark);
                        }
                        // A missing picture falls back to the bundled default. Otherwise the file
                        // name is appended to the image base path and loaded through the project's
                        // Fresco helper.
                        if(headPic.equals("null")){
                            headImage.setImageResource(R.mipmap.head_mine_the_default);
                        }else {
                            ImageFormatTransfer.setFrescoImg("http://images.example/statics/userimg/"+headPic,headImage);
                        }
                        // The background goes through Glide from the same base path plus the id,
                        // with no "null" branch like the other fields.
                        Glide.with(context)
                                .load("http://images.example/statics/userimg/"+homePageBackgroundImgId)
                                .into(homePageBackgroundImg);
                        // The fallbacks in this and the following branches only fill the text.
                        // None of them is saved or sent to the server.
                        if(qualifications.equals("null")){
                            academicQualificationText.setText("本科");
                        }else {
                            academicQualificationText.setText(qualifications);
                        }
                        if(school.equals("null")){
                            schoolText.setText("清华大学");
                        }else {
                            schoolText.setText(school);
                        }
                        if(specialities.equals("null")){
                            specialitiesText.setText("电子信息工程");
                        }else {
                            specialitiesText.setText(specialities);
                        }
                        if(readTime.equals("null")){
                            // The placeholder uses the same year-month shape that the entry-date
                            // picker produces.
                            enterSchoolTimeText.setText("2000年9月");
                        }else {
                            enterSchoolTimeText.setText(readTime);
                        }
                        if(wantJob.equals("null")){
                            wantJobText.setText("IOT");
                        }else {
                            wantJobText.setText(wantJob);
                        }
                    }else {
                       ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Shared result for every edit post. Only the education popup sets arg1 to 1, so only
            // that edit changes text here, using arg2 as the list index. For example, arg2 4 gives
            // the fifth level. The other edits set their text before posting, so on failure the
            // toast appears but the new text stays on screen.
            if(msg.what == 2){
                Log.d(TAG, "handleMessage: "+msg.obj);
                try {
                    JSONObject json = new JSONObject((String) msg.obj);
                    if(json.getInt("code") == 200){
                        //修改成功
                        if(msg.arg1 == 1){
                            //取得学历
                            academicQualificationText.setText(qualificationList.get(msg.arg2));
                        }
                    }else {
                        Toast.makeText(context, "修改失败！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Avatar upload result. On success the server's own message is shown as the toast.
            if(msg.what == 3){
                Log.d(TAG, "handleMessage: "+msg.obj);
                try {
                    JSONObject json = new JSONObject((String) msg.obj);
                    if(json.getInt("code") == 200){
                        ToastUtils.showShort(json.getString("message"));
                    }else {
                        Log.d(TAG, "handleMessage: 个人中心上传头像");
                        ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Dims the whole window to 70% opacity behind the education popup. It is sent about
            // 220 ms after the popup shows, and the popup's dismiss listener sets the alpha back
            // to 1.0.
            if(msg.what == 4){
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The enter animation pair is applied before super.onCreate. finish below applies the
        // matching exit pair.
        overridePendingTransition(R.anim.from_end_to_start ,R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // context must be set before initView, because the threads and listeners started there
        // read it.
        context = this;
        initView();
    }



    @Override
    public void finish() {
        // The exit animation is set after super.finish so it applies to the closing transition.
        super.finish();
        overridePendingTransition(R.anim.end_slient ,R.anim.from_start_to_end);
    }

    private void initView() {
        // Sets a white status bar before the views are bound.
        StatusColorModify.setStatusBarColor(this,Color.parseColor("#ffffff"));
        ImageButton goBack = findViewById(R.id.go_back);
        headImage = findViewById(R.id.head_img);
        nickNameText = findViewById(R.id.nick_name);
        ImageButton nickNameBut = findViewById(R.id.nick_name_but);
        sexText = findViewById(R.id.sex);
        ImageButton sexBut = findViewById(R.id.sex_but);
        birthdayText = findViewById(R.id.birthday);
        ImageButton birthdayBut = findViewById(R.id.birthday_but);
        zyNumberText = findViewById(R.id.zy_number);
        locationText = findViewById(R.id.location);
        ImageButton locationBut = findViewById(R.id.location_but);
        remarkText = findViewById(R.id.remark);
        ImageButton remarkBut = findViewById(R.id.remark_but);
        homePageBackgroundImg = findViewById(R.id.home_page_background_img);
        academicQualificationText = findViewById(R.id.academic_qualifications);
        ImageButton academicQualificationsBut = findViewById(R.id.academic_qualifications_but);
        schoolText = findViewById(R.id.school);
        ImageButton schoolBut = findViewById(R.id.school_but);
        specialitiesText = findViewById(R.id.specialities);
        ImageButton specialitiesBut = findViewById(R.id.specialities_but);
        enterSchoolTimeText = findViewById(R.id.enter_school_time);
        ImageButton enterSchoolTimeBut = findViewById(R.id.enter_school_time_but);
        wantJobText = findViewById(R.id.want_job);
        ImageButton wantjobBut = findViewById(R.id.want_job_but);


        nickArea = findViewById(R.id.nick_area);
        sexArea = findViewById(R.id.sex_area);
        birthdayArea = findViewById(R.id.birthday_area);
        locationArea = findViewById(R.id.location_area);
        remarkArea = findViewById(R.id.remark_area);
        academicArea = findViewById(R.id.academic_area);
        schoolArea = findViewById(R.id.school_area);
        specialitiesArea = findViewById(R.id.specialities_area);
        enterArea = findViewById(R.id.enter_area);
        // All ten row areas must be found before the listeners below are attached to them.
        wantArea = findViewById(R.id.want_area);
        //返回到mine界面
        goBack.setOnClickListener(v ->{
            finish();
        });
        //查询用户信息
        new Thread(){
            @Override
            public void run() {
                // The outer thread only starts this inner one, which runs the blocking request.
                // Neither thread touches views; the result reaches the UI through message 1.
                new Thread(){
                    @Override
                    public void run() {
                        // The user id comes from LocalTools and is sent as a query parameter on a
                        // GET request.
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=center&m=user_detail_info&uid="+ LocalTools.getGuId(context))
                                .build();
                        try {
                            // execute blocks until the response arrives, which is why it runs off
                            // the main thread. An IOException is only printed, so no message is
                            // sent and the screen keeps its layout text.
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg = new Message();
                            if(response.body() !=  null){
                                msg.what = 1;
                                // string() reads the whole body and must come before close. The
                                // body can be consumed only once.
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }.start();
        // Opens the image picker with PNG files filtered out and a 1:1 circular crop. The callback
        // receives the cropped file's path.
        headImage.setOnClickListener(view -> {
            //选择图片和裁剪图片
            ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                    .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                    .filterMimeTypes(MimeType.PNG)//添加要过滤的文件类型
                    .cropSaveInDCIM(false)//设置裁剪保存的文件夹是否在DCIM中
                    .setCropRatio(1,1)
                    .cropRectMinMargin(50)//设置裁剪框边框和图片边框的最小距离
                    .cropAsCircle() //裁剪锁定为圆形
                    .cropStyle(1)//裁剪样式
                    .cropGapBackgroundColor(Color.TRANSPARENT)//设置裁剪间隙的颜色
                    .crop(PersonalInfoActivity.this, imageItems -> {
                                // Only the first item of the result list is used.
                                ImageItem imageBean = imageItems.get(0);
                            //裁剪后glide显示图片
                            Glide.with(this)
                                    .load(imageBean.getCropUrl())
                                    .into(headImage);

                            //裁剪后bitmap转成base64
                            String base64 = ImageFormatTransfer.bitmapToBase64(BitmapFactory.decodeFile(imageBean.getCropUrl()));
                            Log.d(TAG, "onImagePickComplete: "+base64);
                            //上传图片
                            new Thread(){
                                @Override
                                public void run() {
                                    RequestBody body = new FormBody.Builder()
                                            .add("uid",LocalTools.getGuId(context))
                                            .add("baseimg",base64)
                                            .build();
                                    Request request = new Request.Builder()
                                            .url("http://api.example/?c=center&m=update_pic")
                                            .post(body)
                                            .build();
                                    try {
                                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                        if(response.body() != null){
                                            Message msg = new Message();
                                            msg.what = 3;
                                            msg.obj = response.body().string();
                                            mHandler.sendMessage(msg);
                                        }
                                        response.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        }
                    );});
        //更改昵称
        nickArea.setOnClickListener(view ->{
            // No request is sent from here for the nickname; the listener only mirrors the text
            // the dialog reports.
            DialogToShowModifyNickName dialog = new DialogToShowModifyNickName(PersonalInfoActivity.this,R.style.dialog);
            dialog.setTextChangeListener(msg -> nickNameText.setText(msg));
            dialog.show();
        });
        // Runs once per initView call and passes PopupLayout a freshly inflated city choice
        // layout.
        PopupLayout.init(this, View.inflate(context, R.layout.city_choice_pop_window,null));
//        定位城市
        locationArea.setOnClickListener(view ->{
            // The mode, the default codes and the picker classes all come from the wheel picker
            // library and are used as given.
            AddressPicker addressPicker = new AddressPicker(this);
            //省市模式
            addressPicker.setAddressMode(1);
            addressPicker.setDefaultValue("110000","110000","110108");
            addressPicker.setOnAddressPickedListener((province, city, county) -> {
                // Only the city name is put into the text view and the request body. The same
                // builder serves both.
                String provinceName = province.getName();
                String cityName = city.getName();
                StringBuilder stringBuilder=new StringBuilder();
                stringBuilder.append(cityName);
                locationText.setText(stringBuilder.toString());
                // Posts the location with the user id; the result comes back as message 2 without
                // arg1, so only a failure is reported.
                new Thread() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run: "+"http://api.example/?c=center&m=edit_user_info");
                        RequestBody requestBody = new FormBody.Builder()
                                .add("uid",LocalTools.getGuId(context))
                                .add("location",stringBuilder.toString())
                                .build();
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=center&m=edit_user_info")
                                .post(requestBody)
                                .build();
                        try {
                            Response response =  NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            if(response.body() != null){
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
            addressPicker.show();
        });
//        选择性别
        sexArea.setOnClickListener(view -> {
            // The listener is attached after show and only mirrors the chosen text; no request is
            // sent from here.
            DialogToShowModifySexy dialogToShowModifySexy = new DialogToShowModifySexy(context,R.style.dialog);
            dialogToShowModifySexy.show();
            dialogToShowModifySexy.setTextChangeListener(msg -> sexText.setText(msg));
        });
//        选择生日
        birthdayArea.setOnClickListener(view -> {
            // The height is passed straight to the picker as 500.
            BirthdayPicker datePicker = new BirthdayPicker(this);
            datePicker.setHeight(500);
            datePicker.show();
            datePicker.setOnDatePickedListener((year, month, day) -> {
                // The parts are joined without zero padding; for example 1999, 3, 7 gives
                // "1999-3-7".
                String userChooseBirthday = year+"-"+month+"-"+day;
                birthdayText.setText(userChooseBirthday);
                // Posts the birthday with the user id; the result comes back as message 2 without
                // arg1.
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody body = new FormBody.Builder()
                                .add("birthday",userChooseBirthday)
                                .add("uid",LocalTools.getGuId(context))
                                .build();
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=center&m=edit_user_info")
                                .post(body)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            if(response.body() !=null){
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
        });
        //底部签名
        remarkArea.setOnClickListener(view -> {
            // The title passed to the dialog labels the field being edited; the same dialog class
            // also serves the speciality and job-target rows.
            UserModifyInfoDialog userModifyInfoDialog = new UserModifyInfoDialog(context,R.style.dialog,"个人简介");
            userModifyInfoDialog.show();
            userModifyInfoDialog.setUserInputListener(msg -> {
                //改变简介内容
                remarkText.setText(msg);
                //修改更改信息到接口
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody body = new FormBody.Builder()
                                .add("uid",LocalTools.getGuId(context))
                                .add("remark",msg)
                                .build();
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=center&m=edit_user_info")
                                .post(body)
                                .build();
                        try {
                            Response response =  NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            // Named msg1 because msg is already the lambda parameter holding the
                            // user's text.
                            Message msg1 = new Message();
                            if(response.body() != null){
                                msg1.obj = response.body().string();
                                msg1.what = 2;
                                mHandler.sendMessage(msg1);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
        });
        //修改学历
        academicArea.setOnClickListener(view ->{
            @SuppressLint("InflateParams")
            View popView =  LayoutInflater.from(context).inflate(R.layout.qualification_pop_up_filter,null,false);
            TextView cancel = popView.findViewById(R.id.cancel);
            TextView ok = popView.findViewById(R.id.ok);
            WheelPicker qualifications = popView.findViewById(R.id.wheel_picker);
            // The popup is anchored to the activity's content view and shown at its bottom edge.
            View view1 = PersonalInfoActivity.this.findViewById(R.id.content_view);
            // 第一个参数是PopupWindow里面显示的view
            // 第二个和第三个不用说就是宽高
            // 第四个是获不获取焦点
            PopupWindow popupWindow = new PopupWindow(popView,  LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // 是否可触摸
            popupWindow.setTouchable(true);
            // 点击外部时是否消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
            // Waits 220 ms and then asks the handler to dim the window, so the dim starts shortly
            // after the popup shows rather than at the same instant.
            new Thread(){
                @Override
                public void run() {
                    try {
                        Thread.sleep(220);
                        Message msg = new Message();
                        msg.what = 4;
                        mHandler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            // Undoes the 0.7 dim from message 4 whenever the popup closes, whether by cancel, by
            // ok or by an outside tap.
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            });
            //  curved 弯曲的，弯曲的 atmospheric 气氛 大气的
            qualifications.setAtmospheric(true);
            qualifications.setCurved(true);
            qualifications.setData(qualificationList);
            qualifications.setSelectedItemTextColor(Color.parseColor("#333333"));
            cancel.setOnClickListener(view2 -> {
                popupWindow.dismiss();
            });
            ok.setOnClickListener(view2 -> {
                // The choice is read on the main thread before the popup closes and is sent as the
                // region field.
                String userChoose = qualificationList.get(qualifications.getCurrentItemPosition());
                popupWindow.dismiss();
                // The label is not set here. It changes only when message 2 arrives with arg1 1
                // and a 200 code.
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody body = new FormBody.Builder()
                                .add("uid",LocalTools.getGuId(context))
                                .add("region",userChoose)
                                .build();
                        Request request = new Request.Builder().url("http://api.example/?c=center&m=edit_user_info")
                                .post(body)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg = new Message();
                            if(response.body() != null){
                                msg.obj = response.body().string();
                                msg.what = 2;
                                msg.arg1 = 1;
                                // The handler turns this index back into a label, so it must point
                                // into qualificationList.
                                msg.arg2 = qualifications.getCurrentItemPosition();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
        });
        //      修改学校（需要搜索功能）
        schoolArea.setOnClickListener(view -> {
            // The true argument is not used by ResultContract.createIntent; the launcher's
            // callback fills schoolText.
            launcher.launch(true);
        });
//      修改专业
        specialitiesArea.setOnClickListener(view -> {
            // Same flow as the remark row, but the text is sent as the speciality field.
            UserModifyInfoDialog userModifyInfoDialog = new UserModifyInfoDialog(context,R.style.dialog,"专业");
            userModifyInfoDialog.show();
            userModifyInfoDialog.setUserInputListener(msg -> {
                specialitiesText.setText(msg);
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody body = new FormBody.Builder()
                                .add("uid",LocalTools.getGuId(context))
                                .add("speciality",msg)
                                .build();
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=center&m=edit_user_info")
                                .post(body)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg1 = new Message();
                            if(response.body() != null){
                                msg1.obj = response.body().string();
                                msg1.what = 2;
                                mHandler.sendMessage(msg1);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
        });
        //        进入学校时间
        enterArea.setOnClickListener(view -> {
            DatePicker datePicker = new DatePicker(this);
            datePicker.setHeight(500);
            // Allows dates from 1970-01-01 to today and starts the picker at today.
            datePicker.getWheelLayout().setRange(DateEntity.target(1970, 1, 1),
                    DateEntity.today(),
                    DateEntity.today());
            datePicker.setBodyWidth(240);
            datePicker.setOnDatePickedListener((year, month, day) -> {
                // The day is dropped; for example 2019, 9, any day gives "2019年9月", the same shape
                // as the handler's placeholder.
                String enterTime = year+"年"+month+"月";
                enterSchoolTimeText.setText(enterTime);
                // Posts the date as the readtime field with the user id; the result comes back as
                // message 2 without arg1.
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody body = new FormBody.Builder()
                                .add("readtime",enterTime)
                                .add("uid",LocalTools.getGuId(context))
                                .build();
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=center&m=edit_user_info")
                                .post(body)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            if(response.body() != null){
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
            //只选择年月
            datePicker.getWheelLayout().setDateMode(1);
            datePicker.getWheelLayout().setDateLabel("年","月","");
            datePicker.show();
        });

        //        修改求职意向
        wantArea.setOnClickListener(view -> {
            // Same flow as the remark row, but the text is sent as the wantjob field.
            UserModifyInfoDialog userModifyInfoDialog = new UserModifyInfoDialog(context,R.style.dialog,"求职意向");
            userModifyInfoDialog.show();
            userModifyInfoDialog.setUserInputListener(msg -> {
                wantJobText.setText(msg);
                new Thread(){
                    @Override
                    public void run() {
                        RequestBody body = new FormBody.Builder()
                                .add("uid",LocalTools.getGuId(context))
                                .add("wantjob",msg)
                                .build();
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=center&m=edit_user_info")
                                .post(body)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg1 = new Message();
                            if(response.body() != null){
                                msg1.obj = response.body().string();
                                msg1.what = 2;
                                mHandler.sendMessage(msg1);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
        });

    }

    /**
     * 打开相册
     *
     */
    private void openAlbum() {
        // Asks for any image through GET_CONTENT. Request code 1 matches case 1 in
        // onActivityResult.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 1:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    openAlbum();
                }else {
                    Toast.makeText(this, "您未授予应用打开图库的权限！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if(resultCode == RESULT_OK && data != null){
                    Uri uri = data.getData();
                    String imagePath = null;
                    // A document Uri from any other authority matches neither branch, so imagePath
                    // stays null and displayImage shows the failure toast.
                    if(DocumentsContract.isDocumentUri(this,uri)){
                        //如果是document 类型的uri通过document id处理
                        String docId = DocumentsContract.getDocumentId(uri);
                        if("com.android.providers.media.documents".equals(uri.getAuthority())){
                            // A media document id has the form type:number; for example "image:42"
                            // gives "42" and the selection "_id=42".
                            String id = docId.split(":")[1];//解析出数字格式的id
                            String selection = MediaStore.Images.Media._ID+"="+id;
                            imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection);
                        } else if("com.android.providers.downloads.documents".equals(uri.getAuthority())){
                            // A downloads document id is parsed as a long and appended to the
                            // public downloads Uri; a non-numeric id throws NumberFormatException.
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                            imagePath = getImagePath(contentUri,null);
                        }
                    }else  if ("content".equalsIgnoreCase(uri.getScheme())) {
                        //如果是content类型的uri ，通过普通的方式
                        imagePath = getImagePath(uri,null);
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        //如果是file类型的uri ，直接获取图片路径即可
                        imagePath = uri.getPath();
                    }
                    //根据图片路径显示图片
                    displayImage(imagePath);
                }
        }
    }
    private String getImagePath(Uri uri, String selection) {
        //通过uri ， 和selection 来获取真实的路径
        String path = null;
        // A null projection returns all columns. Only the DATA column of the first row is read,
        // and the cursor is closed whether or not a row was found.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if(cursor!=null){
            if(cursor.moveToFirst()){
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        // Returns null when the query fails or returns no rows.
        return path;
    }
    private void displayImage (String imagePath){
        if (imagePath != null) {
            // The target size is headImage's current on-screen size, so the decoded bitmap is
            // scaled for how large the view is now.
            bm = decodeSampledBitmapFromResource(imagePath, headImage.getWidth(), headImage.getHeight());
            headImage.setImageBitmap(bm);
        } else {
            Toast.makeText(this, "failed to get image", Toast.LENGTH_SHORT).show();
        }
    }

    private int calculateInSampleSize(BitmapFactory.Options options,
                                      int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        //储存最终的压缩值
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            //取实际宽高的一半
            final int  halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize)>reqHeight && (halfWidth/inSampleSize)>reqWidth){
                //每次都乘2
                //例如:第一次压缩2倍，第二次压缩2^2倍，第三次就是2^3....
                inSampleSize*=2;
            }
        }
        return  inSampleSize;
    }
    /**
     * Decodes twice. The first pass, with inJustDecodeBounds set, only fills outWidth and
     * outHeight and allocates no pixels. The second pass decodes with the computed sample size.
     * For an unreadable path the second decode returns null.
     */
    private Bitmap decodeSampledBitmapFromResource(String path, int width, int height){
        //首先开启bound模式，读取图片不在内存中生成图片只获取图片属性
        final  BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path,options);
        //调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options,width,height);
        //使用计算出的inSampleSize再次解析图片
        options.inJustDecodeBounds =false;
        return BitmapFactory.decodeFile(path,options);
    }

    @Override
    public void onAddressPicked(com.norverix.jobfound.entity.ProvinceEntity province, com.norverix.jobfound.entity.CityEntity city, CountryEntity county) {

    }

    /**
     * An inner class, not static, because it needs the enclosing activity to build the intent and
     * read the stored school.
     */
    class ResultContract extends ActivityResultContract<Boolean,String>{

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Boolean aBoolean) {
            //跳转到搜索学校页面
            Intent intent = new Intent(PersonalInfoActivity.this,SearchSchoolActivity.class);
            return intent;
        }
        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // When a result intent exists its "school" extra is returned, which is null if the
            // extra is absent. With no intent, as on a plain back press, the locally stored school
            // is returned, so the label falls back to the saved value.
            if(intent != null){
                return intent.getStringExtra("school");
            }else {
                return LocalTools.getSchool(PersonalInfoActivity.this.context);
            }
        }
    }
}
