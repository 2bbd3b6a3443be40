/*
 * Writes the push and beta flags to a private SharedPreferences file; each setter opens its own
 * edit and applies it, so the value is visible in memory at once and reaches disk later.
 */
package com.talrario.auth.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the account's flags from the last login in an app-private preferences file.
 */
public class AccountManager
{
    /**
     * Every instance opens this same file, so flags set through one AccountManager are seen by any
     * other.
     */
    public static final String PREFS_NAME = "talrario_antiloss_account_prefs";
    private static final String KEY_ENABLE_PUSH = "enable_push";
    private static final String KEY_BETA_USER = "beta_user";

    private final SharedPreferences preferences;

    public AccountManager(Context context)
    {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setEnablePush(boolean enablePush)
    {
        preferences.edit().putBoolean(KEY_ENABLE_PUSH, enablePush).apply();
    }

    public void setBetaUser(boolean betaUser)
    {
        preferences.edit().putBoolean(KEY_BETA_USER, betaUser).apply();
    }
}
