package com.jalvolio.cwf.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission requests.
 */
public class PermissionHelper {

    /**
     * Told about each permission that is already granted.
     */
    public interface PermissionsChecker {
        void permissionsGranted(String permission);
    }

    /**
     * When every permission is already granted the checker hears of each at once. Otherwise the
     * system asks, and the answer reaches the activity's onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, int requestCode, PermissionsChecker checker,
                                          String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        for (String permission : permissions) {
            checker.permissionsGranted(permission);
        }
    }

    /**
     * An empty result (the request was cancelled) counts as refused.
     */
    public static boolean isAllPermissionsGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
