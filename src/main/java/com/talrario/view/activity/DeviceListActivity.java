/*
 * Screen that injects its fields, sets up a list and asks for location through
 * DeviceListPermissionHelper. When access is granted, onLocationPermissionGranted starts a scan on
 * the injected BeaconScanner and adds each new device to the adapter; onDestroy stops the scan.
 * The sign-out menu item hands control to LoginActivity, asking it to log out.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talrario.R;
import com.talrario.TalrarioApp;
import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.core.AnalyticsTracker;
import com.talrario.core.NotificationHelper;
import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;
import com.talrario.network.api.ApiClient;

import java.util.HashSet;
import java.util.Set;

/**
 * Lists the tags that a Bluetooth LE scan finds, once each; the scan needs location.
 */
public class DeviceListActivity extends Activity
{
    DataRepository dataRepository;
    BeaconManager beaconManager;
    BeaconScanner beaconScanner;
    ApiClient apiClient;
    SettingsStore settingsStore;
    NotificationHelper notificationHelper;
    AnalyticsTracker analyticsTracker;

    /**
     * Addresses seen so far; it keeps the list to one row per device even though a scan reports
     * the same device many times.
     */
    private final Set<String> foundAddresses = new HashSet<>();
    private ArrayAdapter<String> devices;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TalrarioApp) getApplication()).getComponent().inject(this);
        setContentView(R.layout.activity_device_list);
        status = findViewById(R.id.status);
        devices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.devices)).setAdapter(devices);
        DeviceListPermissionHelper.requestLocationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        DeviceListPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    void onLocationPermissionGranted()
    {
        status.setText(R.string.scanning);
        beaconScanner.startScan(new ScanCallback()
        {
            @Override
            public void onScanResult(int callbackType, ScanResult result)
            {
                BluetoothDevice device = result.getDevice();
                // HashSet.add returns false for a repeat: three results from one address add one
                // row, and a device with no name shows its address instead.
                if (foundAddresses.add(device.getAddress()))
                    devices.add(device.getName() != null ? device.getName() : device.getAddress());
            }
        });
    }

    void onLocationPermissionDenied()
    {
        status.setText(R.string.location_denied);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.device_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() != R.id.sign_out)
            return super.onOptionsItemSelected(item);
        // The extra makes LoginActivity call logout instead of start; finish drops this screen
        // from the back stack.
        startActivity(new Intent(this, LoginActivity.class).putExtra(LoginActivity.EXTRA_SIGN_OUT, true));
        finish();
        return true;
    }

    @Override
    protected void onDestroy()
    {
        // Stops the scan before teardown so the platform stops calling back into this finished
        // activity; stopScan does nothing if permission was denied and no scan began.
        beaconScanner.stopScan();
        super.onDestroy();
    }
}
