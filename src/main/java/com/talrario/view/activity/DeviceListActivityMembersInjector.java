/*
 * Injects seven dependencies into a DeviceListActivity: repository, beacon manager, beacon
 * scanner, API client, settings store, notification helper and analytics tracker. The constructor
 * keeps one Dagger provider per dependency. injectMembers asks each provider for a value in a
 * fixed order and writes it into the activity's matching field. The static inject methods, one per
 * field, each set a single field from a provider passed in by the caller, so a field can be filled
 * without the stored providers.
 */
package com.talrario.view.activity;

import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.core.AnalyticsTracker;
import com.talrario.core.NotificationHelper;
import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;
import com.talrario.network.api.ApiClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceListActivityMembersInjector
    implements MembersInjector<DeviceListActivity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BeaconManager> beaconManagerProvider;

  private final Provider<BeaconScanner> beaconScannerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DeviceListActivityMembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These asserts check for null providers only when assertions are enabled. With them off, a
    // null provider is stored and causes a NullPointerException at its get() inside injectMembers.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert beaconManagerProvider != null;
    this.beaconManagerProvider = beaconManagerProvider;
    assert beaconScannerProvider != null;
    this.beaconScannerProvider = beaconScannerProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory that builds the injector from the same seven providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<DeviceListActivity> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BeaconManager> beaconManagerProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeviceListActivityMembersInjector(
        dataRepositoryProvider,
        beaconManagerProvider,
        beaconScannerProvider,
        apiClientProvider,
        settingsStoreProvider,
        notificationHelperProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DeviceListActivity instance) {
    // A null activity is refused before any get() runs, so no provider is triggered for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Seven get() calls in constructor order. If any provider throws, the fields before it are
    // already assigned and those after it are left unchanged.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.beaconManager = beaconManagerProvider.get();
    instance.beaconScanner = beaconScannerProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.notificationHelper = notificationHelperProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Field-level helper: fills only dataRepository. It does no null check on the activity and never
   * uses this class's stored providers.
   */
  public static void injectDataRepository(
      DeviceListActivity instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }

  public static void injectBeaconManager(
      DeviceListActivity instance, Provider<BeaconManager> beaconManagerProvider) {
    instance.beaconManager = beaconManagerProvider.get();
  }

  public static void injectBeaconScanner(
      DeviceListActivity instance, Provider<BeaconScanner> beaconScannerProvider) {
    instance.beaconScanner = beaconScannerProvider.get();
  }

  /**
   * Sets only apiClient from the supplied provider. A null instance throws on the field write.
   */
  public static void injectApiClient(
      DeviceListActivity instance, Provider<ApiClient> apiClientProvider) {
    instance.apiClient = apiClientProvider.get();
  }

  public static void injectSettingsStore(
      DeviceListActivity instance, Provider<SettingsStore> settingsStoreProvider) {
    instance.settingsStore = settingsStoreProvider.get();
  }

  public static void injectNotificationHelper(
      DeviceListActivity instance, Provider<NotificationHelper> notificationHelperProvider) {
    instance.notificationHelper = notificationHelperProvider.get();
  }

  /**
   * Sets only analyticsTracker. Calling it after injectMembers replaces the tracker that
   * injectMembers assigned.
   */
  public static void injectAnalyticsTracker(
      DeviceListActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
