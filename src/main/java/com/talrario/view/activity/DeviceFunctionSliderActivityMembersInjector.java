/*
 * Injects four dependencies into a DeviceFunctionSliderActivity: repository, beacon manager,
 * settings store and beacon scanner. Providers are captured once by the constructor or create.
 * injectMembers reads a value from each one and assigns it to the activity's field of the same
 * role, so the activity's fields must stay visible to this package.
 */
package com.talrario.view.activity;

import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceFunctionSliderActivityMembersInjector
    implements MembersInjector<DeviceFunctionSliderActivity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BeaconManager> beaconManagerProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<BeaconScanner> beaconScannerProvider;

  public DeviceFunctionSliderActivityMembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<BeaconScanner> beaconScannerProvider) {
    // Asserts take effect only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later inside injectMembers.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert beaconManagerProvider != null;
    this.beaconManagerProvider = beaconManagerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert beaconScannerProvider != null;
    this.beaconScannerProvider = beaconScannerProvider;
  }

  public static MembersInjector<DeviceFunctionSliderActivity> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<BeaconScanner> beaconScannerProvider) {
    return new DeviceFunctionSliderActivityMembersInjector(
        dataRepositoryProvider, beaconManagerProvider, settingsStoreProvider, beaconScannerProvider);
  }

  @Override
  public void injectMembers(DeviceFunctionSliderActivity instance) {
    // A null target throws before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in constructor order. An exception from one provider stops the sequence,
    // and the earlier assignments stay in place.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.beaconManager = beaconManagerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.beaconScanner = beaconScannerProvider.get();
  }
}
