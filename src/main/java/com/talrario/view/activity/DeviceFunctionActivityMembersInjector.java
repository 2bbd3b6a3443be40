/*
 * Fills the four dependency fields of a DeviceFunctionActivity: repository, beacon manager, beacon
 * scanner and local store. The constructor, or create, keeps one Dagger provider per field.
 * injectMembers later takes a value from each provider and writes it straight into the activity's
 * package-visible fields, so the activity has to be injected before it reads them.
 */
package com.talrario.view.activity;

import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.data.DataRepository;
import com.talrario.data.local.LocalDataStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceFunctionActivityMembersInjector
    implements MembersInjector<DeviceFunctionActivity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BeaconManager> beaconManagerProvider;

  private final Provider<BeaconScanner> beaconScannerProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public DeviceFunctionActivityMembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    // Java asserts run only when assertions are enabled. With them off, a null provider is stored
    // here and only fails with a NullPointerException when injectMembers calls its get().
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert beaconManagerProvider != null;
    this.beaconManagerProvider = beaconManagerProvider;
    assert beaconScannerProvider != null;
    this.beaconScannerProvider = beaconScannerProvider;
    assert localDataStoreProvider != null;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<DeviceFunctionActivity> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new DeviceFunctionActivityMembersInjector(
        dataRepositoryProvider,
        beaconManagerProvider,
        beaconScannerProvider,
        localDataStoreProvider);
  }

  @Override
  public void injectMembers(DeviceFunctionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read in field order. If one get() throws, the fields set before it keep their
    // new values and the rest keep their old ones.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.beaconManager = beaconManagerProvider.get();
    instance.beaconScanner = beaconScannerProvider.get();
    instance.localDataStore = localDataStoreProvider.get();
  }
}
