/*
 * Factory for the AppContext binding: provideInstance returns the module's Application as a
 * Context, rejecting null with NullPointerException, and get forwards to it. The static
 * provideAppContext returns the same value without the check.
 */
package com.talrario.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideContextFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideInstance() {
    return Preconditions.checkNotNull(module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppProvideContextFactory(module);
  }

  public static Context provideAppContext(AppModule module) {
    return module.provideAppContext();
  }
}
