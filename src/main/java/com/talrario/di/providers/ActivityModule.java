/*
 * Dagger module that feeds the Activity passed to its constructor into the graph twice, as a plain
 * Activity and as a Context qualified with ActivityContext; both bindings return that same object,
 * and both return null if null was passed in.
 */
package com.talrario.di.providers;

import android.app.Activity;
import android.content.Context;

import com.talrario.di.qualifiers.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Provide activity
 */
@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity getActivity() {
        return activity;
    }

    @Provides @ActivityContext
    Context provideContext() {
        return activity;
    }
}
