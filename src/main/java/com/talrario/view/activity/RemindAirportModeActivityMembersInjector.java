/*
 * Injects a repository, a beacon manager and a settings store into a RemindAirportModeActivity.
 * The constructor keeps one Dagger provider for each. injectMembers reads them in that order into
 * the activity's fields. One static method per field lets a caller set that field alone from its
 * own provider.
 */
package com.talrario.view.activity;

import com.talrario.beacon.BeaconManager;
import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemindAirportModeActivityMembersInjector
    implements MembersInjector<RemindAirportModeActivity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BeaconManager> beaconManagerProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  public RemindAirportModeActivityMembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    // Null checks here run only when assertions are enabled. Otherwise a null provider is accepted
    // and throws at get() during injectMembers.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert beaconManagerProvider != null;
    this.beaconManagerProvider = beaconManagerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static MembersInjector<RemindAirportModeActivity> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    return new RemindAirportModeActivityMembersInjector(
        dataRepositoryProvider, beaconManagerProvider, settingsStoreProvider);
  }

  @Override
  public void injectMembers(RemindAirportModeActivity instance) {
    // Stops before any provider is used when the activity is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Three assignments in constructor order. If one get() throws, the fields before it are
    // already set and the rest are left unchanged.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.beaconManager = beaconManagerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
  }

  /**
   * Writes only dataRepository, using the provider passed in rather than the stored one.
   */
  public static void injectDataRepository(
      RemindAirportModeActivity instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }

  public static void injectBeaconManager(
      RemindAirportModeActivity instance, Provider<BeaconManager> beaconManagerProvider) {
    instance.beaconManager = beaconManagerProvider.get();
  }

  /**
   * Writes only settingsStore. A null instance throws on the assignment because no null check is
   * made.
   */
  public static void injectSettingsStore(
      RemindAirportModeActivity instance, Provider<SettingsStore> settingsStoreProvider) {
    instance.settingsStore = settingsStoreProvider.get();
  }
}
