/*
 * An eagerly created singleton whose getApplication returns MyApplication's instance, so callers
 * get an application object without holding a context.
 */
package com.norverix.jobfound.util;

import android.app.Application;

import com.norverix.jobfound.diy.MyApplication;

/**
 * A singleton that hands NetUtil the application.
 */
public class NetWorkManager {
    private static final NetWorkManager instance = new NetWorkManager();

    private NetWorkManager() {
    }

    public static NetWorkManager getDefault() {
        return instance;
    }

    public Application getApplication() {
        return MyApplication.getInstance();
    }
}
