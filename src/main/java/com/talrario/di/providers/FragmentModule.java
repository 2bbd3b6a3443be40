/*
 * Binds one Fragment and its host Activity, the latter both as Activity and as an ActivityContext
 * Context. Fragment.getActivity returns null while the fragment is detached, so the activity
 * bindings resolve only while it is attached.
 */
package com.talrario.di.providers;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.talrario.di.qualifiers.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment getFragment() { return fragment; }

    @Provides
    Activity provideActivity() { return fragment.getActivity(); }

    @Provides @ActivityContext
    Context provideContext() { return fragment.getActivity(); }
}
