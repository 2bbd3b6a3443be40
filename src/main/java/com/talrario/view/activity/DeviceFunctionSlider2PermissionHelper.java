/*
 * Asks for external storage write access for a DeviceFunctionSlider2Activity and turns the result
 * into one of the activity's two storage callbacks. requestStoragePermission either reports a
 * grant at once or starts the system request tagged with code 3. handlePermissionResult reacts
 * only to results that carry that same code.
 */
package com.talrario.view.activity;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

final class DeviceFunctionSlider2PermissionHelper {
    /**
     * Request code that ties the system's answer back to this helper; handlePermissionResult
     * ignores results with any other code.
     */
    private static final int STORAGE_REQUEST_CODE = 3;
    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private DeviceFunctionSlider2PermissionHelper() {
        // Util class, not instantiable
    }

    static void requestStoragePermission(DeviceFunctionSlider2Activity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            // already have permission, do your business
            activity.onStoragePermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    static void handlePermissionResult(DeviceFunctionSlider2Activity activity,
                                       int requestCode, int[] grantResults) {
        if (requestCode == STORAGE_REQUEST_CODE) {
            if (PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M
                    && !PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
                // Below API 23 a permission that is still missing counts as denied
                activity.onStoragePermissionDenied();
                return;
            }
            // verifyPermissions needs every entry to be granted, so a result such as {GRANTED,
            // DENIED} goes to onStoragePermissionDenied.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onStoragePermissionGranted();
            } else {
                activity.onStoragePermissionDenied();
            }
        }
    }
}
