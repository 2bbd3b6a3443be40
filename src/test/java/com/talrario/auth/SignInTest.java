/*
 * Drives LoginActivity end to end against BackendStub on its fixed port. Each test either types
 * credentials and clicks sign in, or passes a WeChat code extra. It then checks the user and
 * last-login record SessionStore saved, and the flags AccountManager keeps. One server serves the
 * whole class, and Robolectric gives each test fresh preferences, so saved sessions do not carry
 * over between tests.
 */
package com.talrario.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.talrario.Host;
import com.talrario.R;
import com.talrario.auth.data.AccountManager;
import com.talrario.auth.data.SessionStore;
import com.talrario.auth.model.UserAccount.LoginType;
import com.talrario.stub.BackendStub;
import com.talrario.view.activity.DeviceListActivity;
import com.talrario.view.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and sign-out through the sign-in screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Static because JUnit's class-level hooks are static; one server instance answers every test.
     */
    private static BackendStub server;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the same preferences file the app writes, so the assertions see exactly what sign-in
     * stored.
     */
    private final SessionStore store =
            new SessionStore(app.getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE));

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendStub(BackendStub.PORT, "stubs/server/accounts.tsv");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns right after the click; the request is answered on another thread, so callers must
     * wait before asserting.
     */
    private Activity signIn(String email, String password) throws Exception {
        Activity screen = Host.open(new Intent(app, LoginActivity.class));
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.sign_in).performClick();
        return screen;
    }

    private static void assertOpensDeviceList(Activity screen) throws Exception {
        // The screen finishes only after the server's reply reaches the main thread, so this polls
        // rather than checking once.
        Host.waitFor(screen::isFinishing);
        assertEquals(DeviceListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailSignInSavesTheSessionAndOpensTheDeviceList() throws Exception {
        Activity screen = signIn("alice@example.com", "alice-secret");

        assertOpensDeviceList(screen);
        assertTrue(store.isLoggedIn());
        assertEquals("u1001", store.getUserId());
        assertEquals("Alice", store.getUserName());
        assertEquals(LoginType.email, store.getUserType());
        assertTrue(store.isLastLoginType(LoginType.email));
        // For email sign-in the last social id is the email address typed.
        assertEquals("alice@example.com", store.getLastSocialId());
        // AccountManager keeps the reply's enablePush and betaUser values in its own preferences
        // file, separate from the session.
        SharedPreferences flags = app.getSharedPreferences(AccountManager.PREFS_NAME, Context.MODE_PRIVATE);
        assertTrue(flags.getBoolean("enable_push", false));
        assertTrue(flags.getBoolean("beta_user", false));
        assertEquals("Signed in as Alice", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndSavesNothing() throws Exception {
        Activity screen = signIn("alice@example.com", "wrong");

        // A failed sign-in does not finish the screen, so the toast is the only thing to wait on.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server answers a wrong password with 401, and the toast text carries that status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("401"));
        assertFalse(screen.isFinishing());
        assertFalse(store.isLoggedIn());
        assertFalse(store.hasLastLogin());
        // An empty flags file shows that nothing from the failed reply was written.
        assertTrue(app.getSharedPreferences(AccountManager.PREFS_NAME, Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void wechatCodeSignsInWithTheProfile() throws Exception {
        // The code extra starts the WeChat path during creation, with no typing or click.
        Activity screen = Host.open(new Intent(app, LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_AUTH_CODE, "code-1"));

        assertOpensDeviceList(screen);
        assertEquals(LoginType.wechat, store.getUserType());
        // The server builds the openid as o followed by hex digits from the code, and that openid
        // becomes the user id; the nickname becomes the name.
        assertTrue(store.getUserId().startsWith("o"));
        assertTrue(store.getUserName().startsWith("WeChat user "));
        assertFalse(store.getSession().isEmpty());
        assertTrue(store.isLastLoginType(LoginType.wechat));
        // For WeChat the last social id is the openid, so it matches the saved user id.
        assertTrue(store.matchesLastSocialId(store.getUserId()));
        assertEquals(store.getUserName(), store.getLastUserName());
    }

    @Test
    public void badWechatCodeShowsTheError() throws Exception {
        // An empty code makes the server's token call fail with 400.
        Activity screen = Host.open(new Intent(app, LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_AUTH_CODE, ""));

        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("400"));
        assertFalse(store.isLoggedIn());
        // After the failure the form stays visible, so another way of signing in is still offered.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void signOutFromTheDeviceListKeepsTheLastLogin() throws Exception {
        // Signs in first so a session exists, then builds DeviceListActivity directly instead of
        // following the recorded intent.
        assertOpensDeviceList(signIn("alice@example.com", "alice-secret"));
        DeviceListActivity deviceList = Robolectric.buildActivity(DeviceListActivity.class).setup().get();

        // True means the activity handled the sign_out item.
        assertTrue(shadowOf(deviceList).clickMenuItem(R.id.sign_out));
        // Sign-out records the sign-in screen as its next intent; opening it shows where the user
        // lands.
        Activity screen = Host.open(shadowOf(deviceList).getNextStartedActivity());
        // The form may not be visible at once, so the test polls until it is.
        Host.waitFor(() -> screen.findViewById(R.id.login_form).getVisibility() == View.VISIBLE);

        assertFalse(store.isLoggedIn());
        assertFalse(screen.isFinishing());
        // Sign-out clears the session but keeps the last-login record, which still holds the
        // email.
        assertTrue(store.hasLastLogin());
        assertEquals("alice@example.com", store.getLastSocialId());
    }
}
