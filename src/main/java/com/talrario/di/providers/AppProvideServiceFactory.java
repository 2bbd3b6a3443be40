/*
 * Supplies the af binding as a Factory. Each provideInstance call reruns AppModule.provideService,
 * including both of its af.a calls, and throws NullPointerException on a null result; the static
 * provideService skips that check.
 */
package com.talrario.di.providers;

import com.g.a.af;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideServiceFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideServiceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public af provideInstance() {
    return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<af> create(AppModule module) {
    return new AppProvideServiceFactory(module);
  }

  public static af provideService(AppModule module) {
    return module.provideService();
  }
}
