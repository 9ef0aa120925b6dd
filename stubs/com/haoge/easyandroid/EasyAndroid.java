// Stand-in for the EasyAndroid library: only init(Application), the one member of this class the app calls.
package com.haoge.easyandroid;

import android.app.Application;

public final class EasyAndroid {
    private EasyAndroid() {
    }

    /** Nothing to set up: the stand-in's EasyImageGetter needs no application. */
    public static void init(Application app) {
    }
}
