/*
 * Wraps ActivityModule.getActivity as a Factory whose get and provideInstance query the module on
 * each call and throw NullPointerException on null; nothing is cached. create builds an instance,
 * and the static provideActivity skips the null check.
 */
package com.talrario.di.providers;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvideActivityFactory implements Factory {
  private final ActivityModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public ActivityProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public Activity provideInstance() {
    return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule module) {
    return module.getActivity();
  }
}
