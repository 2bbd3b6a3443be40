/*
 * Screen that only injects its fields in onCreate; inject must follow super.onCreate, and each
 * field holds a fresh object made for this activity instance.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talrario.TalrarioApp;
import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.data.DataRepository;
import com.talrario.data.local.LocalDataStore;

public class DeviceFunctionActivity extends Activity
{
    /**
     * Package-private so the members injector in this package can assign them.
     */
    DataRepository dataRepository;
    BeaconManager beaconManager;
    BeaconScanner beaconScanner;
    LocalDataStore localDataStore;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TalrarioApp) getApplication()).getComponent().inject(this);
    }
}
