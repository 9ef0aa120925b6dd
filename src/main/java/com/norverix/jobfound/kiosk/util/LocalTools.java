/*
 * Saves one admin phone number under the key "phone_num" in the private "TuYaAdminPhone"
 * preferences file, and reads the same key back.
 */
package com.norverix.jobfound.kiosk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalTools {

    public static void setTuYaAdminPhone(Context context, String phoneNum) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TuYaAdminPhone", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("phone_num", phoneNum);
        // apply() writes to disk in the background, but the in-memory value is updated at once, so
        // a getTuYaAdminPhone call right after this already sees the new number.
        edit.apply();
    }

    public static String getTuYaAdminPhone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TuYaAdminPhone", Context.MODE_PRIVATE);
        // Returns an empty string when no number has been saved yet.
        return sharedPreferences.getString("phone_num", "");
    }
}
