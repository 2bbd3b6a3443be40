/*
 * Wraps AuthModule.provideSessionStore as a Factory: each get() pulls a Context from the provider
 * and builds a new SessionStore, with no caching in this class. create() builds the factory, and
 * the static proxy calls the module method directly with a context already in hand.
 */
package com.talrario.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talrario.auth.data.SessionStore;

import javax.inject.Provider;

public final class AuthModule_ProvideSessionStoreFactory implements Factory<SessionStore>
{
    private final AuthModule module;
    private final Provider<Context> contextProvider;

    public AuthModule_ProvideSessionStoreFactory(AuthModule module, Provider<Context> contextProvider)
    {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionStore get()
    {
        // A null from the module method fails here with this message rather than reaching the
        // caller.
        return Preconditions.checkNotNull(
                module.provideSessionStore(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionStore> create(AuthModule module, Provider<Context> contextProvider)
    {
        return new AuthModule_ProvideSessionStoreFactory(module, contextProvider);
    }

    public static SessionStore proxyProvideSessionStore(AuthModule instance,
            Context context)
    {
        return instance.provideSessionStore(context);
    }
}
