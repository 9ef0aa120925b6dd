/*
 * Checks each requested permission against the Activity and asks the system only for those
 * reported as denied, all in one request.
 */
package com.norverix.jobfound.util;

import android.app.Activity;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static void checkAndRequestPermissions(Activity context, int requestCode, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            int permissionCheck = PermissionChecker.checkSelfPermission(context, permission);
            boolean hasPermission = (permissionCheck != PermissionChecker.PERMISSION_DENIED);
            if (!hasPermission) {
                deniedPermissions.add(permission);
            }
        }
        // If nothing is denied, no dialog appears; otherwise the answer comes back through the
        // Activity's onRequestPermissionsResult with requestCode.
        if (!deniedPermissions.isEmpty()) {
            ((Activity) context).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
        }
    }

}
