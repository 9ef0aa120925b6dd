// Stand-in for the EasyAndroid library: only init(Application), the one member of this class the app calls.
package com.haoge.easyandroid;

import android.app.Application;

public final class EasyAndroid {
    private static Application application;

    private EasyAndroid() {
    }

    /** Keeps the application, as the library's tools are bound to it. */
    public static void init(Application app) {
        application = app;
    }
}
