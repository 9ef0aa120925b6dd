/*
 * Starts the app the way the launcher does and prints the visible text of its first screen, plus
 * any dialog shown above it. start gets the package's launch Intent and hands it to Robolectric,
 * so the application and the launch activity go through create, start and resume. It calls settle
 * before reading any views, then print walks the view tree depth first and writes out each
 * non-empty text.
 */
package com.norverix.jobfound;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: the stand-in backend comes up, then MyApplication and MainActivity start
 * as Android starts them from the manifest (the launcher's Intent), and the first screen's texts are printed.
 */
public class AppStart extends JobTestBase {

    @Test
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        settle();
        System.out.println("== first screen ==");
        print(controller.get().getWindow().getDecorView());
        // ShadowDialog gives the most recently created dialog, which may already be dismissed, so
        // it is printed only when it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on top ==");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A gone or invisible view is skipped together with its whole subtree, so hidden children
        // never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
