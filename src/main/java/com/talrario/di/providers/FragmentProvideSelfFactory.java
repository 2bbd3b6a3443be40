/*
 * Provides the Fragment held by FragmentModule itself. Since the module keeps one reference, every
 * get returns that same Fragment; a module built with null makes provideInstance throw
 * NullPointerException, while the static provideFragment just returns null.
 */
package com.talrario.di.providers;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentProvideSelfFactory implements Factory {
  private final FragmentModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public FragmentProvideSelfFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public Fragment provideInstance() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentProvideSelfFactory(module);
  }

  public static Fragment provideFragment(FragmentModule module) {
    return module.getFragment();
  }
}
