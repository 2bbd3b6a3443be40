/*
 * Screen that injects its fields, inflates its layout, then asks for storage access; the system's
 * answer arrives in onRequestPermissionsResult, which passes it to
 * DeviceFunctionSlider2PermissionHelper along with this activity.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talrario.R;
import com.talrario.TalrarioApp;
import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.core.AnalyticsTracker;
import com.talrario.data.DataRepository;
import com.talrario.data.local.LocalDataStore;
import com.talrario.data.local.SettingsStore;

/**
 * Asks for storage when it opens and shows whether it was granted.
 */
public class DeviceFunctionSlider2Activity extends Activity
{
    DataRepository dataRepository;
    BeaconManager beaconManager;
    SettingsStore settingsStore;
    LocalDataStore localDataStore;
    BeaconScanner beaconScanner;
    AnalyticsTracker analyticsTracker;

    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TalrarioApp) getApplication()).getComponent().inject(this);
        // The layout must be set before findViewById, and status must be found before the request,
        // because the grant and deny handlers write to it.
        setContentView(R.layout.activity_device_function_slider2);
        status = findViewById(R.id.status);
        DeviceFunctionSlider2PermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // permissions is not passed on; the helper has only requestCode and grantResults to decide
        // from.
        DeviceFunctionSlider2PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Package-private and not called in this class, so code elsewhere in this package, such as the
     * helper, can reach them.
     */
    void onStoragePermissionGranted()
    {
        status.setText(R.string.storage_granted);
    }

    void onStoragePermissionDenied()
    {
        status.setText(R.string.storage_denied);
    }
}
