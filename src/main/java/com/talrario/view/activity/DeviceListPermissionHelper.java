/*
 * Asks for location access on behalf of a DeviceListActivity and passes the outcome to its granted
 * or denied callback. requestLocationPermission either answers at once when access is already held
 * or starts a system request tagged with code 2. handlePermissionResult reacts only to results
 * with that code, and for apps targeting below API 23 it checks the current permission state
 * before the grant results.
 */
package com.talrario.view.activity;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

final class DeviceListPermissionHelper {
    private static final int LOCATION_REQUEST_CODE = 2;
    /**
     * Coarse and fine location are asked for together. hasSelfPermissions needs every listed
     * permission, so holding only one of them still starts a request.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private DeviceListPermissionHelper() {
        // Util class, not instantiable
    }

    static void requestLocationPermission(DeviceListActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            // already have permission, do your business
            activity.onLocationPermissionGranted();
        } else {
            // The system answers asynchronously with this request code; handlePermissionResult
            // matches it to pick a callback.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE);
        }
    }

    static void handlePermissionResult(DeviceListActivity activity,
                                       int requestCode, int[] grantResults) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M
                    && !PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
                // Below API 23 a permission that is still missing counts as denied
                activity.onLocationPermissionDenied();
                return;
            }
            // All entries must be granted. For example {GRANTED, DENIED}, with coarse granted and
            // fine refused, ends in onLocationPermissionDenied.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onLocationPermissionGranted();
            } else {
                activity.onLocationPermissionDenied();
            }
        }
    }
}
