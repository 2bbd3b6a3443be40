/*
 * Hands out AppModule's DataManager through Factory.get. The factory stores no instance, so each
 * provideInstance call runs provideDataManager again and constructs a new DataManager; the static
 * helper does the same without a null check.
 */
package com.talrario.di.providers;

import com.talrario.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideDataFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideDataFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public DataManager provideInstance() {
    return Preconditions.checkNotNull(module.provideDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(AppModule module) {
    return new AppProvideDataFactory(module);
  }

  public static DataManager provideDataManager(AppModule module) {
    return module.provideDataManager();
  }
}
