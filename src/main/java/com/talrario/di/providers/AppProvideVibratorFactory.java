/*
 * Factory for the Vibrator service from AppModule. get delegates to provideInstance, which looks
 * the service up through the Application each time and fails with NullPointerException on null;
 * provideVibrator offers the same lookup without the check.
 */
package com.talrario.di.providers;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideVibratorFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideVibratorFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Vibrator provideInstance() {
    return Preconditions.checkNotNull(module.provideVibrator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(AppModule module) {
    return new AppProvideVibratorFactory(module);
  }

  public static Vibrator provideVibrator(AppModule module) {
    return module.provideVibrator();
  }
}
