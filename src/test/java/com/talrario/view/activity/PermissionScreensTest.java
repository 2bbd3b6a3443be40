/*
 * Tests how two screens react to runtime permissions under Robolectric. With location granted, the
 * device list starts a Bluetooth LE scan and lists each device once, by name or else by address. A
 * denial, or a result under another request code, shows in the status text and starts no scan.
 * Scans are observed through the callbacks registered with the shadow scanner, and results are
 * delivered by calling a callback directly. The device function screen reports storage as granted
 * or denied in its status.
 */
package com.talrario.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talrario.R;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Location for the device list's scan, storage for the device function screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    /**
     * Both location permissions, in the same order as the result arrays below.
     */
    private static final String[] LOCATION = {
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * One result per entry of LOCATION, matched by position.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    private final BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();

    /**
     * Every callback currently registered with the shadow scanner; empty means no scan was
     * started.
     */
    private Set<ScanCallback> scans() {
        return shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks();
    }

    private static String status(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void locationGrantedListsEachScannedTagOnce() {
        // Granted before the screen is built, so the scan starts during setup without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class).setup().get();

        // Robolectric's Bluetooth shadows play two tags; the scan reports the first one twice.
        BluetoothDevice keys = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(keys).setName("Keys");
        BluetoothDevice unnamed = bluetooth.getRemoteDevice("00:11:22:33:44:66");
        // Takes the callback the screen registered; this throws if no scan was started.
        ScanCallback scan = scans().iterator().next();
        // The same device arrives again later with a different signal strength and must still give
        // one row.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(keys, null, -60, 0));
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(unnamed, null, -70, 0));
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(keys, null, -55, 0));

        ListAdapter rows = ((ListView) screen.findViewById(R.id.devices)).getAdapter();
        assertEquals(2, rows.getCount());
        // Rows keep first-seen order; a named device shows its name, while one without a name
        // shows its address.
        assertEquals("Keys", rows.getItem(0));
        assertEquals("00:11:22:33:44:66", rows.getItem(1));
    }

    @Test
    public void locationDeniedSaysSoAndScansNothing() {
        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class).setup().get();

        // Code 2 is taken as the location request; the denial is delivered without any permission
        // being granted first.
        screen.onRequestPermissionsResult(2, LOCATION, DENIED);

        assertEquals(screen.getString(R.string.location_denied), status(screen));
        assertTrue(scans().isEmpty());
    }

    @Test
    public void resultForAnotherRequestIsIgnored() {
        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class).setup().get();

        // Even granted results are ignored under code 3 here: the status stays empty and no scan
        // starts.
        screen.onRequestPermissionsResult(3, LOCATION, GRANTED);

        assertEquals("", status(screen));
        assertTrue(scans().isEmpty());
    }

    @Test
    public void storageGrantedOrDeniedIsShown() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        DeviceFunctionSlider2Activity denied =
                Robolectric.buildActivity(DeviceFunctionSlider2Activity.class).setup().get();
        // On this screen code 3 is the storage request, unlike on the device list, where it is
        // ignored.
        denied.onRequestPermissionsResult(3, storage, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(denied.getString(R.string.storage_denied), status(denied));

        // With storage granted beforehand the screen reports it on creation, without any result
        // callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        DeviceFunctionSlider2Activity granted =
                Robolectric.buildActivity(DeviceFunctionSlider2Activity.class).setup().get();
        assertEquals(granted.getString(R.string.storage_granted), status(granted));
    }
}
