/*
 * Fills a LoginActivity with seven dependencies: account manager, social login manager, Google
 * login manager, API client, repository, WeChat API and settings store. The constructor records
 * one Dagger provider for each. injectMembers reads them in that order and assigns each value to
 * the activity's field of the same role. Each static inject method writes one of those fields from
 * a provider given by the caller, independently of the stored providers.
 */
package com.talrario.view.activity;

import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;
import com.talrario.auth.data.AccountManager;
import com.talrario.network.api.ApiClient;
import com.talrario.network.api.GoogleLoginManager;
import com.talrario.network.api.SocialLoginManager;
import com.talrario.wxapi.WeChatApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SocialLoginManager> socialLoginManagerProvider;

  private final Provider<GoogleLoginManager> googleLoginManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<WeChatApi> weChatApiProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  public LoginActivityMembersInjector(Provider<AccountManager> accountManagerProvider, Provider<SocialLoginManager> socialLoginManagerProvider, Provider<GoogleLoginManager> googleLoginManagerProvider, Provider<ApiClient> apiClientProvider, Provider<DataRepository> dataRepositoryProvider, Provider<WeChatApi> weChatApiProvider, Provider<SettingsStore> settingsStoreProvider) {  
    // Each assert rejects a null provider only when assertions are enabled. Otherwise the null is
    // kept and fails at its get() inside injectMembers.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert socialLoginManagerProvider != null;
    this.socialLoginManagerProvider = socialLoginManagerProvider;
    assert googleLoginManagerProvider != null;
    this.googleLoginManagerProvider = googleLoginManagerProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert weChatApiProvider != null;
    this.weChatApiProvider = weChatApiProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  /**
   * Static factory; it takes the providers in the same order as the constructor and hands them on
   * unchanged.
   */
  public static MembersInjector<LoginActivity> create(Provider<AccountManager> accountManagerProvider, Provider<SocialLoginManager> socialLoginManagerProvider, Provider<GoogleLoginManager> googleLoginManagerProvider, Provider<ApiClient> apiClientProvider, Provider<DataRepository> dataRepositoryProvider, Provider<WeChatApi> weChatApiProvider, Provider<SettingsStore> settingsStoreProvider) {
    return new LoginActivityMembersInjector(accountManagerProvider, socialLoginManagerProvider, googleLoginManagerProvider, apiClientProvider, dataRepositoryProvider, weChatApiProvider, settingsStoreProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in constructor order, one get() each. A throwing provider leaves the fields
    // before it assigned and those after it untouched.
    instance.accountManager = accountManagerProvider.get();
    instance.socialLoginManager = socialLoginManagerProvider.get();
    instance.googleLoginManager = googleLoginManagerProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.dataRepository = dataRepositoryProvider.get();
    instance.weChatApi = weChatApiProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
  }

  /**
   * Replaces only accountManager; there is no null check, so a null instance throws on the write.
   */
  public static void injectAccountManager(
      LoginActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectSocialLoginManager(
      LoginActivity instance, Provider<SocialLoginManager> socialLoginManagerProvider) {
    instance.socialLoginManager = socialLoginManagerProvider.get();
  }

  public static void injectGoogleLoginManager(
      LoginActivity instance, Provider<GoogleLoginManager> googleLoginManagerProvider) {
    instance.googleLoginManager = googleLoginManagerProvider.get();
  }

  /**
   * Sets only apiClient from the caller's provider.
   */
  public static void injectApiClient(LoginActivity instance, Provider<ApiClient> apiClientProvider) {
    instance.apiClient = apiClientProvider.get();
  }

  public static void injectDataRepository(
      LoginActivity instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }

  public static void injectWeChatApi(
      LoginActivity instance, Provider<WeChatApi> weChatApiProvider) {
    instance.weChatApi = weChatApiProvider.get();
  }

  public static void injectSettingsStore(
      LoginActivity instance, Provider<SettingsStore> settingsStoreProvider) {
    instance.settingsStore = settingsStoreProvider.get();
  }
}
