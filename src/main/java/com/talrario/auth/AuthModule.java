/*
 * Supplies a singleton SessionStore backed by a private SharedPreferences file.
 */
package com.talrario.auth;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import com.talrario.di.qualifiers.AppContext;
import com.talrario.auth.data.SessionStore;

import javax.inject.Singleton;

@Module
public class AuthModule
{
    @Provides
    @Singleton
    SessionStore provideSessionStore(@AppContext Context context)
    {
        // The file name is taken from SessionStore.PREFS_NAME, so every caller reads and writes
        // the same file.
        SharedPreferences prefs = context.getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE);
        return new SessionStore(prefs);
    }
}
