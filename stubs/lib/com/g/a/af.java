/*
 * Plain stand-in for an obfuscated client library that can't be identified, so not had here: the
 * two static members AppModule calls, doing nothing.
 */
package com.g.a;

import android.content.Context;

public class af {

    public static af a(Context context) {
        return new af();
    }

    public static void a(int value) {
    }
}
