/*
 * Prints what the app shows instead of asserting anything. It opens the launcher screen and prints
 * its visible text. When the email property is given, it fills the form, clicks sign in, waits for
 * the toast and prints it. If the sign-in screen then finished, it opens the activity it started
 * and prints that too.
 */
package com.talrario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here, and prints what its screens show; not part of
 * the test run. With -Demail and -Dpassword it signs in through the stand-in server:
 *   mvn -q test -Dtest=RunApp -Demail=alice@example.com -Dpassword=alice-secret
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Activity screen = Host.open(Host.launcherIntent());
        show(screen);
        String email = System.getProperty("email");
        // Without -Demail only the first screen is printed; a missing password property becomes an
        // empty string.
        if (email == null) {
            return;
        }
        ((TextView) screen.findViewById(R.id.email)).setText(email);
        ((TextView) screen.findViewById(R.id.password)).setText(System.getProperty("password", ""));
        screen.findViewById(R.id.sign_in).performClick();
        // Success and failure both end in a toast, so waiting on it covers either outcome; a
        // sign-in that never toasts fails after ten seconds.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        // Finishing means the sign-in went through and another activity was started; on failure
        // the screen stays and nothing more is printed.
        if (screen.isFinishing()) {
            show(Host.open(shadowOf(screen).getNextStartedActivity()));
        }
    }

    private static void show(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so blank inputs still show their label;
            // buttons are TextViews and print their text.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println("  [" + view.getClass().getSimpleName() + "] " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
