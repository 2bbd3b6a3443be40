/*
 * Adapts ActivityModule.provideContext to Dagger's Factory: get delegates to provideInstance,
 * which asks the module for the ActivityContext on every call and throws NullPointerException if
 * it is null. The static provideContext returns the module's value without that check.
 */
package com.talrario.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvideContextFactory implements Factory {
  private final ActivityModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public ActivityProvideContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideInstance() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityProvideContextFactory(module);
  }

  public static Context provideContext(ActivityModule module) {
    return module.provideContext();
  }
}
