/*
 * Keeps the callback of the latest startScan so stopScan can hand the same object back to the
 * platform scanner, which identifies a scan by its callback.
 */
package com.talrario.beacon.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;

/**
 * Runs one Bluetooth LE scan at a time through the platform's BluetoothLeScanner.
 */
public class BeaconScanner
{
    private ScanCallback callback;

    public void startScan(ScanCallback callback)
    {
        this.callback = callback;
        BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(callback);
    }

    /**
     * Does nothing when no scan was started.
     */
    public void stopScan()
    {
        if (callback != null)
            BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().stopScan(callback);
        // Cleared so a repeated stopScan does nothing.
        callback = null;
    }
}
