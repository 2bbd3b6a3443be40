/*
 * Screen that only injects its six fields in onCreate; each is a new object per activity instance,
 * none shared with other screens, and none is used here.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talrario.TalrarioApp;
import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.core.AnalyticsTracker;
import com.talrario.data.DataRepository;
import com.talrario.data.local.LocalDataStore;
import com.talrario.data.local.SettingsStore;

public class DeviceFunctionSkytrekActivity extends Activity
{
    /**
     * Package-private so the members injector in this package can set them.
     */
    DataRepository dataRepository;
    BeaconManager beaconManager;
    SettingsStore settingsStore;
    LocalDataStore localDataStore;
    BeaconScanner beaconScanner;
    AnalyticsTracker analyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TalrarioApp) getApplication()).getComponent().inject(this);
    }
}
