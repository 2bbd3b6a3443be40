/*
 * Factory for the RxJava scheduler bound in AppModule; get forwards to provideInstance, and create
 * and the constructor both just capture the module. The static provideRxScheduler calls the module
 * directly and, unlike provideInstance, applies no null check.
 */
package com.talrario.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;

public final class AppProvideRxSchedulerFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideRxSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Scheduler provideInstance() {
    // Returns whatever Schedulers.io() yields on each call. A null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideRxScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new AppProvideRxSchedulerFactory(module);
  }

  public static Scheduler provideRxScheduler(AppModule module) {
    return module.provideRxScheduler();
  }
}
