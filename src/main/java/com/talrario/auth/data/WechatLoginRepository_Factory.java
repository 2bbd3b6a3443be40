/*
 * Builds a new WechatLoginRepository on each get() from the provider's DataManager; create() makes
 * the factory, and newInstance() skips the provider.
 */
package com.talrario.auth.data;

import com.talrario.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatLoginRepository_Factory implements Factory<WechatLoginRepository>
{
    private final Provider<DataManager> dataManagerProvider;

    public WechatLoginRepository_Factory(Provider<DataManager> dataManagerProvider)
    {
        // This null check is an assert, so it runs only when assertions are enabled; otherwise a
        // null provider shows up as a NullPointerException in get().
        assert dataManagerProvider != null;

        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WechatLoginRepository get()
    {
        return new WechatLoginRepository(dataManagerProvider.get());
    }

    public static Factory<WechatLoginRepository> create(Provider<DataManager> dataManagerProvider)
    {
        return new WechatLoginRepository_Factory(dataManagerProvider);
    }

    public static WechatLoginRepository newInstance(DataManager dataManager)
    {
        return new WechatLoginRepository(dataManager);
    }
}
