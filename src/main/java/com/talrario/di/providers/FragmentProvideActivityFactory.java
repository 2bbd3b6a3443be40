/*
 * Turns FragmentModule.provideActivity into a Factory. The host Activity is read on every call; if
 * the fragment is not attached, getActivity yields null and provideInstance throws
 * NullPointerException, whereas the static provideActivity returns that null.
 */
package com.talrario.di.providers;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentProvideActivityFactory implements Factory {
  private final FragmentModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public FragmentProvideActivityFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public Activity provideInstance() {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentProvideActivityFactory(module);
  }

  public static Activity provideActivity(FragmentModule module) {
    return module.provideActivity();
  }
}
