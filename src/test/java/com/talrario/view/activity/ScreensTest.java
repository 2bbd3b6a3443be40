/*
 * Smoke-tests every screen. Each one is built through create and resume. Every public or
 * package-visible instance field it declares must then be non-null, which checks that the app
 * component's inject filled them. A second test checks that app-wide bindings are the same object
 * in different activities.
 */
package com.talrario.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void everyScreenOpensWithEachInjectedFieldFilled() throws Exception {
        Class<?>[] screens = {
            LoginActivity.class, DeviceListActivity.class, DeviceFunctionActivity.class,
            DeviceFunctionSliderActivity.class, DeviceFunctionSlider2Activity.class,
            DeviceFunctionSkytrekActivity.class, FbLoginHiddenActivity.class,
            GoogleLoginHiddenActivity.class, PaymentActivity.class,
            RemindAirportModeActivity.class, RemindArrivalActivity.class
        };
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class));
            for (Field field : screen.getDeclaredFields()) {
                // Private and static fields are skipped; the rest are taken as injection targets,
                // and Field.get can read them because this test shares their package.
                if ((field.getModifiers() & (Modifier.PRIVATE | Modifier.STATIC)) == 0) {
                    assertNotNull(screen.getSimpleName() + "." + field.getName(), field.get(activity));
                }
            }
        }
    }

    @Test
    public void appWideBindingsAreMadeOncePerApp() {
        LoginActivity login = open(LoginActivity.class);
        DeviceListActivity deviceList = open(DeviceListActivity.class);

        // assertSame requires one object, so apiClient is built once for the app, not per screen.
        assertSame(login.apiClient, deviceList.apiClient);
        // A second LoginActivity gets the same weChatApi, so it is not rebuilt per activity.
        assertSame(login.weChatApi, open(LoginActivity.class).weChatApi);
    }
}
