/*
 * Serves AppModule.provideApplication through Factory.get, checking for null on each call and
 * failing with NullPointerException. The constructor's assert only fires when assertions are
 * enabled, so a null module otherwise surfaces at the first get.
 */
package com.talrario.di.providers;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideApplicationFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Application provideInstance() {
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule module) {
    return module.provideApplication();
  }
}
