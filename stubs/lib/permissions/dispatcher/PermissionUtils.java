/*
 * Stand-in for PermissionsDispatcher's PermissionUtils: the releases served here are built on AndroidX
 * and have no getTargetSdkVersion, which the app's permission helpers call. Only the members those
 * helpers call, doing the real checks through the platform.
 */
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True only when every one of the permissions is granted to the app.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // Unlike PermissionsDispatcher's version, which counts a permission that does not exist on
        // the running SDK level as granted, this checks every permission through ContextCompat.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /**
     * True only when there are results and all of them are grants; an empty array is a cancelled
     * request.
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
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
