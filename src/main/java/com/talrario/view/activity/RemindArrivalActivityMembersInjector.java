/*
 * Gives a RemindArrivalActivity its repository, beacon manager and settings store. Each comes from
 * a Dagger provider captured at construction. injectMembers reads all three in order and assigns
 * them to the activity's fields. The static helpers each set one of those fields from a provider
 * supplied by the caller.
 */
package com.talrario.view.activity;

import com.talrario.beacon.BeaconManager;
import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemindArrivalActivityMembersInjector
    implements MembersInjector<RemindArrivalActivity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BeaconManager> beaconManagerProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  public RemindArrivalActivityMembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    // These asserts catch a null provider only when assertions are enabled. With them off, the
    // null surfaces as a NullPointerException inside injectMembers.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert beaconManagerProvider != null;
    this.beaconManagerProvider = beaconManagerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static MembersInjector<RemindArrivalActivity> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    return new RemindArrivalActivityMembersInjector(
        dataRepositoryProvider, beaconManagerProvider, settingsStoreProvider);
  }

  @Override
  public void injectMembers(RemindArrivalActivity instance) {
    // A null activity is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matches the constructor. A provider that throws leaves the earlier fields assigned and
    // the later ones as they were.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.beaconManager = beaconManagerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
  }

  public static void injectDataRepository(
      RemindArrivalActivity instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }

  public static void injectBeaconManager(
      RemindArrivalActivity instance, Provider<BeaconManager> beaconManagerProvider) {
    instance.beaconManager = beaconManagerProvider.get();
  }

  /**
   * Sets only settingsStore and skips the null check on the activity.
   */
  public static void injectSettingsStore(
      RemindArrivalActivity instance, Provider<SettingsStore> settingsStoreProvider) {
    instance.settingsStore = settingsStoreProvider.get();
  }
}
