/*
 * Keeps small bits of app state in Android SharedPreferences through static setter and getter
 * pairs. Each pair is bound to one key in one named preferences file, such as "Account",
 * "UserReset", "Filter" or "Exam". Every setter opens an editor, writes one value and calls
 * apply(), so the in-memory copy changes at once and the disk write finishes in the background.
 * Every getter reads the same key back with a fixed default: "" for strings, 0 for ints, 0L for
 * the long. The methods share nothing but these files, so they may be called in any order, and
 * CLEAR_USERINFO wipes a whole file in one step.
 */
package com.norverix.jobfound.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds no fields; each call fetches its preferences file by name again, and Android hands back
 * the same cached instance per file within a process, so repeated lookups stay cheap.
 */
public class LocalTools {

    /**
     * Stores under key "staffCircleOrientation" in the "UserInfo" file; a null value removes the
     * key, since Editor.putString treats null as a remove.
     */
    public static void setStaffCircleOrientation(Context context, String staffCircleOrientation) {
        // context.MODE_PRIVATE reaches the static Context constant through the instance, so it is
        // the same as Context.MODE_PRIVATE and keeps the file private to this app.
        SharedPreferences.Editor editor = context.getSharedPreferences("UserInfo", context.MODE_PRIVATE).edit();
        editor.putString("staffCircleOrientation", staffCircleOrientation);
        // apply() returns before the write reaches disk, but a getter called right after still
        // sees the new value because it reads the shared in-memory map.
        editor.apply();
    }

    public static String getStaffCircleOrientation(Context context) {
        SharedPreferences user = context.getSharedPreferences("UserInfo", context.MODE_PRIVATE);
        // Returns "" both when nothing was stored and when "" was stored, so callers cannot tell
        // those two cases apart.
        return user.getString("staffCircleOrientation", "");
    }


    /**
     * The count sits alone in the "UserSelectedCount" file as an int, apart from account data, so
     * clearing "Account" leaves it in place.
     */
    public static void setUserSelectCount(Context context, int userCount) {
        SharedPreferences.Editor editor = context.getSharedPreferences("UserSelectedCount", Context.MODE_PRIVATE).edit();
        editor.putInt("userCount", userCount);
        editor.apply();
    }

    public static int getUserSelectedCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserSelectedCount", Context.MODE_PRIVATE);
        // Yields 0 until setUserSelectCount has been called once.
        int userCount = sp.getInt("userCount", 0);
        return userCount;
    }

    //记录用户的用户名
    public static void setUserName(Context context, String userName) {
        // Writes into "Account", the file shared with the token, gu_id and profile keys below, so
        // clearing that file forgets the user name as well.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", Context.MODE_PRIVATE).edit();
        editor.putString("userName", userName);
        editor.apply();
    }

    public static String getUserName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Account", Context.MODE_PRIVATE);
        String userName = sp.getString("userName", "");
        return userName;
    }

    //清空用户信息
    public static void CLEAR_USERINFO(Context context, String TABLE_NAME) {
        // TABLE_NAME is any preferences file name: "Account" wipes the token, gu_id, every profile
        // key and the "zero" timestamp together, while "UserReset" wipes only the verify code and
        // reset phone.
        SharedPreferences.Editor editor = context.getSharedPreferences(TABLE_NAME, context.MODE_PRIVATE).edit();
        // clear() drops every key of this one file only; all other named files keep their values.
        editor.clear();
        editor.apply();
    }

    //保存搜索记录队列
    public static void setSearchMemoryQueue(Context context, String memoryJson) {
        // The whole queue is one string under "searchMemory" in "LocalStorage"; building and
        // parsing the JSON is the caller's job, and the string is stored without any check.
        SharedPreferences.Editor editor = context.getSharedPreferences("LocalStorage", context.MODE_PRIVATE).edit();
        editor.putString("searchMemory", memoryJson);
        editor.apply();
    }

    public static String getSearchMemoryQueue(Context context) {
        SharedPreferences search = context.getSharedPreferences("LocalStorage", context.MODE_PRIVATE);
        // Returns "" when no queue was ever saved, and "" is not a valid JSON array, so callers
        // should treat it as an empty queue before parsing.
        return search.getString("searchMemory", "");
    }

    //设置token
    public static void setToken(Context context, String token) {
        // The token lives in "Account" beside the profile keys, so CLEAR_USERINFO(context,
        // "Account") removes it as well.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("token", token);
        editor.apply();
    }

    //获得token
    public static String getToken(Context context) {
        SharedPreferences spUser = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        // An empty result means no token was stored or the file has been cleared since.
        String token = spUser.getString("token", "");
        return token;
    }

    //临时验证码
    public static void setTempVerifyCode(Context context, String code) {
        // The verify code and the reset phone share the "UserReset" file, so clearing that file
        // drops both at once.
        SharedPreferences.Editor editor = context.getSharedPreferences("UserReset", context.MODE_PRIVATE).edit();
        editor.putString("verifyCode", code);
        editor.apply();
    }

    public static String getTempVerifyCode(Context context) {
        SharedPreferences spForgot = context.getSharedPreferences("UserReset", context.MODE_PRIVATE);
        String readCode = spForgot.getString("verifyCode", "");
        return readCode;
    }

    //重置密码电话
    public static void setResetPhone(Context context, String resetPhone) {
        SharedPreferences.Editor editor = context.getSharedPreferences("UserReset", context.MODE_PRIVATE).edit();
        // Key "phoneNum" here is separate from "gu_phone" in "Account"; this class never copies
        // one value into the other.
        editor.putString("phoneNum", resetPhone);
        editor.apply();
    }

    public static String getResetPhone(Context context) {
        SharedPreferences spForgot = context.getSharedPreferences("UserReset", context.MODE_PRIVATE);
        String readPhone = spForgot.getString("phoneNum", "");
        return readPhone;
    }

    //设置本地缓存的gu_id
    public static void setGuId(Context context, String guId) {
        // gu_id is stored as a String; reading the same key with getInt would throw
        // ClassCastException.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_id", guId);
        editor.apply();
    }

    //获得gu_id
    public static String getGuId(Context context) {
        SharedPreferences spUser = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        String guId = spUser.getString("gu_id", "");
        return guId;
    }

    //设置本地缓存的手机号
    public static void setGuPhone(Context context, String guPhone) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_phone", guPhone);
        editor.apply();
    }


    //获得gu_phone
    public static String getGuphone(Context context) {
        // Reads the "gu_phone" key that setGuPhone writes, falling back to "" when it is unset.
        SharedPreferences spUser = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        String guId = spUser.getString("gu_phone", "");
        return guId;
    }

    //设置本地缓存的用户名
    public static void setGuName(Context context, String guName) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_name", guName);
        editor.apply();
    }

    //获得用户姓名
    public static String getGuName(Context context) {
        SharedPreferences spUser = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        String guId = spUser.getString("gu_name", "");
        return guId;
    }

    //设置本地缓存的性别
    public static void setGuSex(Context context, String guSex) {
        // Any text is accepted; nothing here limits the stored values to a fixed set.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_sex", guSex);
        editor.apply();
    }

    //获得用户性别
    public static String getGuSex(Context context) {
        SharedPreferences spUser = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        String guId = spUser.getString("gu_sex", "");
        return guId;
    }

    //设置本地缓存的专业
    public static void setGuSpeciality(Context context, String guSpeciality) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_speciality", guSpeciality);
        editor.apply();
    }

    //获得专业
    public static String getGuSpeciality(Context context) {
        SharedPreferences spUser = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        String guId = spUser.getString("gu_speciality", "");
        return guId;
    }

    //微信唯一id
    public static void setWxOpId(Context context, String wxOpId) {
        // Stored in "Account" next to the token, so a full account clear drops it too.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("wxOpId", wxOpId);
        editor.apply();
    }

    public static String getWxOpId(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("wxOpId", "");
    }

    //用户头像url
    public static void setGuPic(Context context, String guUrl) {
        // Only the picture URL string is kept here, not the image data.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_pic", guUrl);
        editor.apply();
    }

    public static String getGuPic(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("gu_pic", "");
    }

    //用户备注
    public static void setGuRemark(Context context, String remark) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_remark", remark);
        editor.apply();
    }

    public static String getGuRemark(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("gu_remark", "");
    }

    //方向
    public static void setGuDirection(Context context, String direction) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_direction", direction);
        editor.apply();
    }

    public static String getGuDirection(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("gu_direction", "");
    }

    public static void setZyNumber(Context context, String zyNumber) {
        // Key is "zy_number"; like the other string fields, its getter falls back to "".
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("zy_number", zyNumber);
        editor.apply();
    }

    public static String getZyNumber(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("zy_number", "");
    }

    //school_id
    public static void setSchoolId(Context context, String schoolId) {
        // "school_id" and "school" are two independent keys, so setting one leaves the other as it
        // was.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("school_id", schoolId);
        editor.apply();
    }

    public static String getSchoolId(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("school_id", "");
    }

    public static void setGuReadTime(Context context, String readTime) {
        // The read time is kept as a String in whatever format the caller passes; any ordering or
        // comparison on it is up to the caller.
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("gu_read_time", readTime);
        editor.apply();
    }

    public static String getGuReadTime(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("gu_read_time", "");
    }

    //生日
    public static void setBirthday(Context context, String birthday) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        // Key is "gu_birthday", and getBirthday reads that same key.
        editor.putString("gu_birthday", birthday);
        editor.apply();
    }

    public static String getBirthday(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("gu_birthday", "");
    }

    //地点
    public static void setLocation(Context context, String location) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("location", location);
        editor.apply();
    }

    public static String getLocation(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("location", "");
    }

    //学校
    public static void setSchool(Context context, String school) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        // Stores the school under key "school" in "Account", apart from the "school_id" key.
        editor.putString("school", school);
        editor.apply();
    }

    public static String getSchool(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("school", "");
    }

    //城市
    public static void setRegion(Context context, String region) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        // Stored under key "region"; getRegion returns "" until it is set.
        editor.putString("region", region);
        editor.apply();
    }

    public static String getRegion(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("region", "");
    }

    //期望工作
    public static void setWantJob(Context context, String wantJob) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        editor.putString("wantJob", wantJob);
        editor.apply();
    }

    public static String getWantJob(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("wantJob", "");
    }

    //用户答案
    public static void setUserExamResult(Context context, String type, String result) {
        // type is itself the key, so each type holds one result and a repeat call overwrites it:
        // setUserExamResult(ctx, "A", "x") then (ctx, "A", "y") leaves only "y".
        SharedPreferences.Editor editor = context.getSharedPreferences("Exam", context.MODE_PRIVATE).edit();
        editor.putString(type, result);
        editor.apply();
    }

    public static String getUserExamResult(Context context, String type) {
        SharedPreferences search = context.getSharedPreferences("Exam", context.MODE_PRIVATE);
        // Returns "" for any type that was never stored.
        return search.getString(type, "");
    }

    public static void setCurrentCompanyFilter(Context context, String companyId) {
        // The company and position filters sit in their own "Filter" file, separate from
        // "Account", so clearing the account keeps them.
        SharedPreferences.Editor editor = context.getSharedPreferences("Filter", context.MODE_PRIVATE).edit();
        editor.putString("companyId", companyId);
        editor.apply();
    }

    public static String getCurrentCompanyFilter(Context context) {
        SharedPreferences search = context.getSharedPreferences("Filter", context.MODE_PRIVATE);
        return search.getString("companyId", "");
    }

    public static void setCurrentPositionFilter(Context context, String positionId) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Filter", context.MODE_PRIVATE).edit();
        editor.putString("positionId", positionId);
        editor.apply();
    }

    public static String getCurrentPositionFilter(Context context) {
        SharedPreferences search = context.getSharedPreferences("Filter", context.MODE_PRIVATE);
        return search.getString("positionId", "");
    }

    //邮箱
    public static void setGuEmail(Context context, String email) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        // Key is plain "email", not "gu_email"; getGuEmail reads that same key.
        editor.putString("email", email);
        editor.apply();
    }

    public static String getGuEmail(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        return user.getString("email", "");
    }


    //第二天0点
    public static void setTomorrowZero(Context context, long zeroTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Account", context.MODE_PRIVATE).edit();
        // Stored with putLong, so reading "zero" through getString or getInt would throw
        // ClassCastException.
        editor.putLong("zero", zeroTime);
        editor.apply();
    }

    public static Long getTomorrowZero(Context context) {
        SharedPreferences user = context.getSharedPreferences("Account", context.MODE_PRIVATE);
        // getLong gives a primitive that is boxed into the Long return value, so the result is
        // never null and is 0L before any set.
        return user.getLong("zero", 0L);
    }

    public static void setVersionName(Context context, String versionName) {
        // Kept in its own "VersionName" file, so clearing "Account" does not reset it.
        SharedPreferences.Editor editor = context.getSharedPreferences("VersionName", context.MODE_PRIVATE).edit();
        editor.putString("version_name", versionName);
        editor.apply();
    }

    public static String getVersionName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("VersionName", context.MODE_PRIVATE);
        return sp.getString("version_name", "");
    }

    //用户是否阅读协议
    public static void setPrivacyReadFlag(Context context, int readFlag) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Privacy", context.MODE_PRIVATE).edit();
        // Stored as an int under key "flag" in "Privacy"; the value is written as given, with no
        // range check.
        editor.putInt("flag", readFlag);
        editor.apply();
    }

    public static int getPrivacyReadFlag(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Privacy", context.MODE_PRIVATE);
        // Returns 0 until setPrivacyReadFlag has run, so a fresh install reads 0.
        return sp.getInt("flag", 0);
    }

}
