/*
 * An activity that, on creation, only gets its data repository, beacon manager and settings store
 * from the application's component. It sets no layout, so it shows an empty window.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talrario.TalrarioApp;
import com.talrario.beacon.BeaconManager;
import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;

public class RemindAirportModeActivity extends Activity
{
    DataRepository dataRepository;
    BeaconManager beaconManager;
    SettingsStore settingsStore;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The cast works only when the app runs as TalrarioApp, so inject must come after
        // super.onCreate has attached the application.
        super.onCreate(savedInstanceState);
        ((TalrarioApp) getApplication()).getComponent().inject(this);
    }
}
