/*
 * Exposes the main-thread Handler binding as a Factory. Because provideMainThreadHandler builds a
 * new Handler each time and the factory caches nothing, every get returns a fresh Handler on the
 * main looper; null results throw NullPointerException.
 */
package com.talrario.di.providers;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideHandlerFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideHandlerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Handler provideInstance() {
    return Preconditions.checkNotNull(module.provideMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AppModule module) {
    return new AppProvideHandlerFactory(module);
  }

  public static Handler provideMainThreadHandler(AppModule module) {
    return module.provideMainThreadHandler();
  }
}
