/*
 * Injects six dependencies into a DeviceFunctionSkytrekActivity: repository, beacon manager,
 * settings store, local store, beacon scanner and analytics tracker. Each one is held as a Dagger
 * provider captured at construction. injectMembers calls get() on every provider and assigns the
 * result to the matching field of the activity. A separate static helper sets only the analytics
 * tracker, for callers that need that one field without running the whole injector.
 */
package com.talrario.view.activity;

import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.core.AnalyticsTracker;
import com.talrario.data.DataRepository;
import com.talrario.data.local.LocalDataStore;
import com.talrario.data.local.SettingsStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceFunctionSkytrekActivityMembersInjector
    implements MembersInjector<DeviceFunctionSkytrekActivity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BeaconManager> beaconManagerProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<BeaconScanner> beaconScannerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DeviceFunctionSkytrekActivityMembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These checks act only when assertions are enabled. Otherwise a null provider is kept and
    // only fails when injectMembers calls it.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert beaconManagerProvider != null;
    this.beaconManagerProvider = beaconManagerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert localDataStoreProvider != null;
    this.localDataStoreProvider = localDataStoreProvider;
    assert beaconScannerProvider != null;
    this.beaconScannerProvider = beaconScannerProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DeviceFunctionSkytrekActivity> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeviceFunctionSkytrekActivityMembersInjector(
        dataRepositoryProvider,
        beaconManagerProvider,
        settingsStoreProvider,
        localDataStoreProvider,
        beaconScannerProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DeviceFunctionSkytrekActivity instance) {
    // A null activity is rejected before any provider is touched, so no get() call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the constructor's provider order. A provider that throws leaves every
    // field after it unassigned.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.beaconManager = beaconManagerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.localDataStore = localDataStoreProvider.get();
    instance.beaconScanner = beaconScannerProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Sets only analyticsTracker from the given provider and leaves the other five fields as they
   * are. Unlike injectMembers it does no null check, so a null instance fails on the field write.
   */
  public static void injectAnalyticsTracker(
      DeviceFunctionSkytrekActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
