/*
 * initialize creates one provider per binding, and each inject method passes providers to that
 * activity's members injector, which calls get on each to fill the fields. DataManager,
 * SessionStore, both repositories, the scheduler and the handler are cached, so every screen and
 * presenter shares them; AccountManager and the other injected types come fresh on every get.
 * ApiClient and WeChatApi are read off the one DataManager, so they too are shared.
 */
package com.talrario.di;

import android.content.Context;
import android.os.Handler;

import com.talrario.auth.AuthModule;
import com.talrario.auth.AuthModule_ProvideSessionStoreFactory;
import com.talrario.auth.AuthPresenter;
import com.talrario.auth.data.AccountManager;
import com.talrario.auth.data.AccountManager_Factory;
import com.talrario.auth.data.LoginRepository_Factory;
import com.talrario.auth.data.LoginRepository;
import com.talrario.auth.data.SessionStore;
import com.talrario.auth.data.WechatLoginRepository;
import com.talrario.auth.data.WechatLoginRepository_Factory;
import com.talrario.beacon.BeaconManager;
import com.talrario.beacon.scanner.BeaconScanner;
import com.talrario.core.AnalyticsTracker;
import com.talrario.core.NotificationHelper;
import com.talrario.data.DataManager;
import com.talrario.data.DataRepository;
import com.talrario.data.local.LocalDataStore;
import com.talrario.data.local.SettingsStore;
import com.talrario.di.providers.AppModule;
import com.talrario.di.providers.AppProvideContextFactory;
import com.talrario.di.providers.AppProvideDataFactory;
import com.talrario.di.providers.AppProvideHandlerFactory;
import com.talrario.di.providers.AppProvideRxSchedulerFactory;
import com.talrario.network.api.ApiClient;
import com.talrario.network.api.GoogleLoginManager;
import com.talrario.network.api.SocialLoginManager;
import com.talrario.view.activity.DeviceFunctionActivity;
import com.talrario.view.activity.DeviceFunctionActivityMembersInjector;
import com.talrario.view.activity.DeviceFunctionSkytrekActivity;
import com.talrario.view.activity.DeviceFunctionSkytrekActivityMembersInjector;
import com.talrario.view.activity.DeviceFunctionSlider2Activity;
import com.talrario.view.activity.DeviceFunctionSlider2ActivityMembersInjector;
import com.talrario.view.activity.DeviceFunctionSliderActivity;
import com.talrario.view.activity.DeviceFunctionSliderActivityMembersInjector;
import com.talrario.view.activity.DeviceListActivity;
import com.talrario.view.activity.DeviceListActivityMembersInjector;
import com.talrario.view.activity.FbLoginHiddenActivity;
import com.talrario.view.activity.FbLoginHiddenActivityMembersInjector;
import com.talrario.view.activity.GoogleLoginHiddenActivity;
import com.talrario.view.activity.GoogleLoginHiddenActivityMembersInjector;
import com.talrario.view.activity.LoginActivity;
import com.talrario.view.activity.LoginActivityMembersInjector;
import com.talrario.view.activity.PaymentActivity;
import com.talrario.view.activity.PaymentActivityMembersInjector;
import com.talrario.view.activity.RemindAirportModeActivity;
import com.talrario.view.activity.RemindAirportModeActivityMembersInjector;
import com.talrario.view.activity.RemindArrivalActivity;
import com.talrario.view.activity.RemindArrivalActivityMembersInjector;
import com.talrario.wxapi.WeChatApi;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import rx.Scheduler;

/**
 * Builds each binding from the modules' factories; the @Singleton ones are wrapped in DoubleCheck,
 * so they are made once per component. The plain collaborators are made anew for each screen.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns the Context from AppModule on each get, uncached; the AccountManager and SessionStore
   * factories take this provider.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Cached: the first get builds the DataManager, and with it both Retrofit clients; later gets
   * return that instance.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Not cached, so each screen gets its own AccountManager; they all share one preferences file.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<SessionStore> provideSessionStoreProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<WechatLoginRepository> wechatLoginRepositoryProvider;

  private Provider<Scheduler> provideRxSchedulerProvider;

  private Provider<Handler> provideMainThreadHandlerProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<WeChatApi> weChatApiProvider;

  /**
   * Private: components come only from builder(), which has already checked the module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects passed to it at creation, so the
   * context and DataManager providers must be assigned before the factories that take them, or
   * those would hold null.
   */
  private void initialize(final Builder builder) {
    this.provideAppContextProvider = AppProvideContextFactory.create(builder.appModule);
    this.provideDataManagerProvider =
        DoubleCheck.provider(AppProvideDataFactory.create(builder.appModule));
    this.accountManagerProvider = AccountManager_Factory.create(provideAppContextProvider);
    this.provideSessionStoreProvider =
        DoubleCheck.provider(
            AuthModule_ProvideSessionStoreFactory.create(new AuthModule(), provideAppContextProvider));
    this.loginRepositoryProvider =
        DoubleCheck.provider(LoginRepository_Factory.create(provideDataManagerProvider));
    this.wechatLoginRepositoryProvider =
        DoubleCheck.provider(WechatLoginRepository_Factory.create(provideDataManagerProvider));
    this.provideRxSchedulerProvider =
        DoubleCheck.provider(AppProvideRxSchedulerFactory.create(builder.appModule));
    this.provideMainThreadHandlerProvider =
        DoubleCheck.provider(AppProvideHandlerFactory.create(builder.appModule));
    // Lambdas serve as providers; going through the cached DataManager makes each get return the
    // same client, and the first get triggers building the DataManager.
    this.apiClientProvider = () -> provideDataManagerProvider.get().getApiClient();
    this.weChatApiProvider = () -> provideDataManagerProvider.get().getWeChatApi();
  }

  @Override
  public AuthPresenter authPresenter() {
    // Calling get here, not in initialize, defers building DataManager and the repositories until
    // the first presenter is asked for.
    return new AuthPresenter(
        loginRepositoryProvider.get(),
        wechatLoginRepositoryProvider.get(),
        provideSessionStoreProvider.get(),
        provideRxSchedulerProvider.get(),
        provideMainThreadHandlerProvider.get());
  }

  @Override
  public void inject(LoginActivity activity) {
    // Constructor references serve as providers, so each of these fields gets a new object;
    // SocialLoginManager, GoogleLoginManager, DataRepository and SettingsStore are never shared
    // between screens.
    LoginActivityMembersInjector.create(
            accountManagerProvider,
            SocialLoginManager::new,
            GoogleLoginManager::new,
            apiClientProvider,
            DataRepository::new,
            weChatApiProvider,
            SettingsStore::new)
        .injectMembers(activity);
  }

  @Override
  public void inject(DeviceListActivity activity) {
    // BeaconScanner::new gives this screen its own scanner, so the scan it starts and stops
    // belongs to this activity instance.
    DeviceListActivityMembersInjector.create(
            DataRepository::new,
            BeaconManager::new,
            BeaconScanner::new,
            apiClientProvider,
            SettingsStore::new,
            NotificationHelper::new,
            AnalyticsTracker::new)
        .injectMembers(activity);
  }

  @Override
  public void inject(DeviceFunctionActivity activity) {
    DeviceFunctionActivityMembersInjector.create(
            DataRepository::new, BeaconManager::new, BeaconScanner::new, LocalDataStore::new)
        .injectMembers(activity);
  }

  @Override
  public void inject(DeviceFunctionSliderActivity activity) {
    DeviceFunctionSliderActivityMembersInjector.create(
            DataRepository::new, BeaconManager::new, SettingsStore::new, BeaconScanner::new)
        .injectMembers(activity);
  }

  @Override
  public void inject(DeviceFunctionSlider2Activity activity) {
    // Slider2 and Skytrek receive the same six kinds of object, each new per injection.
    DeviceFunctionSlider2ActivityMembersInjector.create(
            DataRepository::new,
            BeaconManager::new,
            SettingsStore::new,
            LocalDataStore::new,
            BeaconScanner::new,
            AnalyticsTracker::new)
        .injectMembers(activity);
  }

  @Override
  public void inject(DeviceFunctionSkytrekActivity activity) {
    DeviceFunctionSkytrekActivityMembersInjector.create(
            DataRepository::new,
            BeaconManager::new,
            SettingsStore::new,
            LocalDataStore::new,
            BeaconScanner::new,
            AnalyticsTracker::new)
        .injectMembers(activity);
  }

  @Override
  public void inject(FbLoginHiddenActivity activity) {
    // Only the accountManager field is set; it is a fresh instance each time.
    FbLoginHiddenActivityMembersInjector.create(accountManagerProvider).injectMembers(activity);
  }

  @Override
  public void inject(GoogleLoginHiddenActivity activity) {
    GoogleLoginHiddenActivityMembersInjector.create(accountManagerProvider).injectMembers(activity);
  }

  @Override
  public void inject(PaymentActivity activity) {
    PaymentActivityMembersInjector.create(DataRepository::new).injectMembers(activity);
  }

  @Override
  public void inject(RemindAirportModeActivity activity) {
    RemindAirportModeActivityMembersInjector.create(
            DataRepository::new, BeaconManager::new, SettingsStore::new)
        .injectMembers(activity);
  }

  @Override
  public void inject(RemindArrivalActivity activity) {
    RemindArrivalActivityMembersInjector.create(
            DataRepository::new, BeaconManager::new, SettingsStore::new)
        .injectMembers(activity);
  }

  /**
   * AuthModule is not settable here; initialize creates it.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException rather than waiting for build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, so a component always has its
      // module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(this);
    }
  }
}
