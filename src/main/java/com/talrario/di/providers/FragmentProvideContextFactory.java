/*
 * Factory for the fragment's ActivityContext binding. provideInstance asks
 * FragmentModule.provideContext each time, so it tracks whichever Activity hosts the fragment at
 * that moment and throws NullPointerException when there is none; the static provideContext
 * returns null then.
 */
package com.talrario.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentProvideContextFactory implements Factory {
  private final FragmentModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public FragmentProvideContextFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideInstance() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentProvideContextFactory(module);
  }

  public static Context provideContext(FragmentModule module) {
    return module.provideContext();
  }
}
