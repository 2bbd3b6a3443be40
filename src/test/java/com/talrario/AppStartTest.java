/*
 * Checks the app's launcher entry under Robolectric. With no saved session, the sign-in screen
 * opens inside TalrarioApp. With a session stored first through SessionStore, that screen finishes
 * and starts the device list instead.
 */
package com.talrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talrario.auth.data.SessionStore;
import com.talrario.auth.model.UserAccount;
import com.talrario.view.activity.DeviceListActivity;
import com.talrario.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheSignInFormInsideTheApp() throws Exception {
        Activity screen = Host.open(Host.launcherIntent());

        assertTrue(screen instanceof LoginActivity);
        assertTrue(screen.getApplication() instanceof TalrarioApp);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void storedSessionGoesStraightToTheDeviceList() throws Exception {
        // Both id and session are set because saveUser refuses a user missing either, and the
        // launcher would then show the sign-in form.
        UserAccount user = new UserAccount();
        user.id = "u1001";
        user.session = "s1";
        user.type = UserAccount.LoginType.email;
        new SessionStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE)).saveUser(user);

        Activity screen = Host.open(Host.launcherIntent());

        // Robolectric records started intents without creating the activity, so a redirect shows
        // as a finishing screen plus its next started intent.
        assertTrue(screen.isFinishing());
        assertEquals(DeviceListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
