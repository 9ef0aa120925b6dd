/*
 * Drives the QR scanner end to end in Robolectric: once camera permission is granted, the main
 * screen's scan button starts ScanActivity, and scan() feeds it decoded results the way the
 * scanning library's callback would. Each of three known codes must show its own message in a
 * result dialog, and that dialog's confirm button dismisses it without finishing the scanner. Any
 * other text shows an unrecognised-code message with a rescan button, and the dialog's close
 * button finishes the scanner. scan() relies on the scanner toasting the raw text and showing a
 * dialog for every result.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScanActivityTest extends JobTestBase {

    /** Hands a scanned text to the scanner as zxing-lite does and returns the dialog it shows. */
    static Dialog scan(ScanActivity scanner, String text) {
        // The callback's return value must be true for every text passed here.
        assertTrue(scanner.onScanResultCallback(new Result(text, null, null, null)));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theScannerOpensAndEachCodeShowsItsResult() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Permission is granted before the click so the click can start the scanner; idle() then
        // runs whatever the click posted to the main looper.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();

        // Each row pairs a code with the exact text expected in R.id.scan_result.
        String[][] known = {{"123", "验证成功\n面试厅已为您开启"}, {"456", "您还没有预约该面试厅"},
                {"789", "还未到您的预约时间\n请在预约时段内扫码"}};
        for (String[] code : known) {
            Dialog dialog = scan(scanner, code[0]);
            assertEquals(code[1], text(dialog.getWindow().getDecorView(), R.id.scan_result));
            dialog.findViewById(R.id.confirm).performClick();
            // Both must be false: the dialog is gone and the scanner stays open for the next code.
            assertFalse(dialog.isShowing() || scanner.isFinishing());
        }

        // Anything else: scan again keeps the scanner open.
        Dialog other = scan(scanner, "https://unknown.example/x");
        assertEquals("无法识别该二维码\n请扫描面试厅二维码", text(other.getWindow().getDecorView(), R.id.scan_result));
        assertEquals("重新扫描", text(other.getWindow().getDecorView(), R.id.confirm));
        other.findViewById(R.id.confirm).performClick();
        assertFalse(other.isShowing() || scanner.isFinishing());

        // Closing a result leaves the scanner.
        scan(scanner, "123").findViewById(R.id.shut_down).performClick();
        assertTrue(scanner.isFinishing());
    }
}
