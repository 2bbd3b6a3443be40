/*
 * Sets the data repository field of a PaymentActivity from a Dagger provider held by this
 * injector. injectMembers reads the provider once per call and writes the value into the activity.
 */
package com.talrario.view.activity;

import com.talrario.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public PaymentActivityMembersInjector(Provider<DataRepository> dataRepositoryProvider) {  
    // Acts only when assertions are enabled. A null provider otherwise fails at its get() in
    // injectMembers.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<DataRepository> dataRepositoryProvider) {
    return new PaymentActivityMembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = dataRepositoryProvider.get();
  }

  /**
   * Sets dataRepository from a caller-supplied provider; there is no null check on the activity.
   */
  public static void injectDataRepository(
      PaymentActivity instance, Provider<DataRepository> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
