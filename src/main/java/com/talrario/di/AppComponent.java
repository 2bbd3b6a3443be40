/*
 * Dagger component interface: the app builds it once, and activities call the matching inject
 * overload from onCreate to fill their package-private fields.
 */
package com.talrario.di;

import com.talrario.auth.AuthModule;
import com.talrario.auth.AuthPresenter;
import com.talrario.di.providers.AppModule;
import com.talrario.view.activity.DeviceFunctionActivity;
import com.talrario.view.activity.DeviceFunctionSkytrekActivity;
import com.talrario.view.activity.DeviceFunctionSlider2Activity;
import com.talrario.view.activity.DeviceFunctionSliderActivity;
import com.talrario.view.activity.DeviceListActivity;
import com.talrario.view.activity.FbLoginHiddenActivity;
import com.talrario.view.activity.GoogleLoginHiddenActivity;
import com.talrario.view.activity.LoginActivity;
import com.talrario.view.activity.PaymentActivity;
import com.talrario.view.activity.RemindAirportModeActivity;
import com.talrario.view.activity.RemindArrivalActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide component; DaggerAppComponent is its implementation, written by hand in the form
 * Dagger generates.
 */
@Singleton
@Component(modules = {AppModule.class, AuthModule.class})
public interface AppComponent {

    // Returns a new AuthPresenter on each call, wired with the shared repositories, session store,
    // scheduler and handler.
    AuthPresenter authPresenter();

    // Each inject sets the fields of one screen type; it must run before the screen uses them, and
    // the overload is chosen by the argument's static type.
    void inject(LoginActivity activity);

    void inject(DeviceListActivity activity);

    void inject(DeviceFunctionActivity activity);

    void inject(DeviceFunctionSliderActivity activity);

    void inject(DeviceFunctionSlider2Activity activity);

    void inject(DeviceFunctionSkytrekActivity activity);

    void inject(FbLoginHiddenActivity activity);

    void inject(GoogleLoginHiddenActivity activity);

    void inject(PaymentActivity activity);

    void inject(RemindAirportModeActivity activity);

    void inject(RemindArrivalActivity activity);
}
