/*
 * Dagger module that supplies application-wide objects, all derived from one Application: the
 * Application itself, its Context under AppContext, a main-thread Handler, three system services,
 * the RxJava io scheduler, a DataManager and an af instance. All but the Context binding carry
 * Singleton, so caching depends on the component; the methods themselves create or fetch a value
 * on every call.
 */
package com.talrario.di.providers;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.talrario.data.DataManager;
import com.talrario.di.qualifiers.AppContext;
import com.g.a.af;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import rx.Scheduler;
import rx.schedulers.Schedulers;

@Module
public class AppModule {

    public static final String MAIN_THREAD_HANDLER_NAME = "main_thread_handler";

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @AppContext
    Context provideAppContext() {
        return application;
    }

    @Provides
    @Named(MAIN_THREAD_HANDLER_NAME)
    @Singleton
    Handler provideMainThreadHandler() {
        // Binding to Looper.getMainLooper means posted Runnables run on the UI thread no matter
        // which thread creates the Handler.
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    WifiManager provideWifiManager() {
        return (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
    }

    @Provides
    @Singleton
    Vibrator provideVibrator() {
        return (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Provides
    @Singleton
    Scheduler provideRxScheduler() {
        return Schedulers.io();
    }

    @Provides
    @Singleton
    DataManager provideDataManager() {
        return new DataManager(application);
    }

    @Provides
    @Singleton
    af provideService() {
        // Takes the instance from af.a(application), then calls the static
        // af.a(Integer.MAX_VALUE), and returns the instance from the first call.
        af service = af.a(application);
        af.a(Integer.MAX_VALUE);
        return service;
    }
}
