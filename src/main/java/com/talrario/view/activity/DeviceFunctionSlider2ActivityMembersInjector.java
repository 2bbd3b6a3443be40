/*
 * Supplies a DeviceFunctionSlider2Activity with the same six kinds of dependency as the other
 * device-function screens, each taken from its own Dagger provider. The constructor records the
 * providers, and injectMembers turns them into values and writes them into the activity's fields
 * in a fixed order. The static injectAnalyticsTracker writes only the tracker field and can be
 * used on its own, before or after a full injection.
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

public final class DeviceFunctionSlider2ActivityMembersInjector
    implements MembersInjector<DeviceFunctionSlider2Activity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BeaconManager> beaconManagerProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<BeaconScanner> beaconScannerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DeviceFunctionSlider2ActivityMembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Each assert guards one provider only when assertions are switched on. With them off, a null
    // provider is stored and the failure moves to the matching get() in injectMembers.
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

  public static MembersInjector<DeviceFunctionSlider2Activity> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeviceFunctionSlider2ActivityMembersInjector(
        dataRepositoryProvider,
        beaconManagerProvider,
        settingsStoreProvider,
        localDataStoreProvider,
        beaconScannerProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DeviceFunctionSlider2Activity instance) {
    // Rejects a null activity up front with a NullPointerException, so no provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider per call. Running injectMembers a second time on the same activity
    // overwrites all six fields with whatever the providers return then.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.beaconManager = beaconManagerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.localDataStore = localDataStoreProvider.get();
    instance.beaconScanner = beaconScannerProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Writes only the analyticsTracker field. There is no null check here, so a null activity throws
   * on the assignment itself.
   */
  public static void injectAnalyticsTracker(
      DeviceFunctionSlider2Activity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
