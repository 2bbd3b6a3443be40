/*
 * Wraps AppModule.provideWifiManager as a Factory: every get fetches WIFI_SERVICE from the
 * Application, casts it and throws NullPointerException if the result is null. The static
 * provideWifiManager returns the raw value, and create simply builds a new factory.
 */
package com.talrario.di.providers;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideWifiManagerFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideWifiManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public WifiManager provideInstance() {
    return Preconditions.checkNotNull(module.provideWifiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiManager> create(AppModule module) {
    return new AppProvideWifiManagerFactory(module);
  }

  public static WifiManager provideWifiManager(AppModule module) {
    return module.provideWifiManager();
  }
}
