/*
 * Supplies LoginRepository instances to the injector: get() reads a DataManager from its provider
 * and builds a new repository on each call, create() builds the factory, and newInstance() builds
 * a repository from a DataManager already in hand.
 */
package com.talrario.auth.data;

import com.talrario.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository>
{
    private final Provider<DataManager> dataManagerProvider;

    public LoginRepository_Factory(Provider<DataManager> dataManagerProvider)
    {
        assert dataManagerProvider != null;

        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LoginRepository get()
    {
        return new LoginRepository(dataManagerProvider.get());
    }

    public static Factory<LoginRepository> create(Provider<DataManager> dataManagerProvider)
    {
        return new LoginRepository_Factory(dataManagerProvider);
    }

    public static LoginRepository newInstance(DataManager dataManager)
    {
        return new LoginRepository(dataManager);
    }
}
