/*
 * Dagger Factory for AccountManager: get builds a fresh instance from whatever Context the
 * provider yields, with no caching, so each injection gets its own object over the shared
 * preferences file.
 */
package com.talrario.auth.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AccountManager on every get(), from the provided Context.
 */
public final class AccountManager_Factory implements Factory<AccountManager>
{

    private final Provider<Context> contextProvider;

    public AccountManager_Factory(Provider<Context> contextProvider)
    {

        // Only checked when Java assertions are enabled; otherwise a null provider fails later, in
        // get.
        assert contextProvider != null;

        this.contextProvider = contextProvider;
    }

    @Override
    public AccountManager get()
    {
        return new AccountManager(contextProvider.get());
    }

    public static Factory<AccountManager> create(Provider<Context> context)
    {
        return new AccountManager_Factory(context);
    }

    public static AccountManager newInstance(Context context)
    {
        return new AccountManager(context);
    }
}
