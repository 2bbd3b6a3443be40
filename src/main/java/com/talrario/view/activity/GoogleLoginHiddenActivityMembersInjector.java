/*
 * Injects the account manager into a GoogleLoginHiddenActivity. The constructor keeps the
 * provider, and injectMembers reads one value from it into the activity's accountManager field.
 */
package com.talrario.view.activity;

import com.talrario.auth.data.AccountManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoogleLoginHiddenActivityMembersInjector implements MembersInjector<GoogleLoginHiddenActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  public GoogleLoginHiddenActivityMembersInjector(Provider<AccountManager> accountManagerProvider) {  
    // Checked only when assertions are enabled. With them off, a null provider is stored and
    // throws when injectMembers calls get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<GoogleLoginHiddenActivity> create(Provider<AccountManager> accountManagerProvider) {
    return new GoogleLoginHiddenActivityMembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(GoogleLoginHiddenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Single-field setter that uses the caller's provider, not the stored one; a null instance
   * throws on the assignment.
   */
  public static void injectAccountManager(
      GoogleLoginHiddenActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
