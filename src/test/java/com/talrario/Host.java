/*
 * Helpers shared by the Robolectric tests. They resolve the launcher intent from the app's
 * manifest and build whichever activity an intent names through a full lifecycle. They also poll
 * the main looper, so replies posted back from network threads run before assertions read the
 * result.
 */
package com.talrario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app's host would, and waits for work that comes back to the main thread. */
public final class Host {
    private Host() {}

    /** The intent that starts the app, from its own manifest. */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; an implicit one has no component here and
        // fails.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and makes the window visible, so onCreate's work is
        // done before the caller looks at the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep make the ten-second limit; each round first idles the main
        // looper so posted callbacks can change the condition.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more so a condition that turns true in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
