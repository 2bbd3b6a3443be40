/*
 * Application subclass that starts logging and builds the single AppComponent once per process in
 * onCreate; every activity reaches its injector through getComponent.
 */
package com.talrario;

import android.app.Application;

import com.talrario.di.AppComponent;
import com.talrario.di.DaggerAppComponent;
import com.talrario.di.providers.AppModule;

import timber.log.Timber;

/**
 * The app's start: plants Timber's debug tree and builds the component that injects every screen.
 */
public class TalrarioApp extends Application
{
    /**
     * Null until onCreate runs; Android runs Application.onCreate before any activity's onCreate,
     * so the screens always see it built.
     */
    private AppComponent component;

    @Override
    public void onCreate()
    {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getComponent()
    {
        return component;
    }
}
