/*
 * Gives a FbLoginHiddenActivity its account manager. The injector holds one Dagger provider;
 * injectMembers reads it once and writes the result into the activity's accountManager field.
 */
package com.talrario.view.activity;

import com.talrario.auth.data.AccountManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FbLoginHiddenActivityMembersInjector implements MembersInjector<FbLoginHiddenActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  public FbLoginHiddenActivityMembersInjector(Provider<AccountManager> accountManagerProvider) {  
    // The assert applies only when assertions are enabled; otherwise a null provider fails later
    // at get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<FbLoginHiddenActivity> create(Provider<AccountManager> accountManagerProvider) {
    return new FbLoginHiddenActivityMembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(FbLoginHiddenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Sets accountManager from a provider the caller passes in, without a null check on the
   * activity.
   */
  public static void injectAccountManager(
      FbLoginHiddenActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
