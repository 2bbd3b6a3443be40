/*
 * Routes AppModule.provideNotificationManager through Factory.get. provideInstance fetches the
 * service from the Application on each call and throws NullPointerException if getSystemService
 * yields null; the static provideNotificationManager passes a null through instead. create is the
 * usual way to obtain the factory.
 */
package com.talrario.di.providers;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideNotificationManagerFactory implements Factory {
  private final AppModule module;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AppProvideNotificationManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public NotificationManager provideInstance() {
    return Preconditions.checkNotNull(module.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(AppModule module) {
    return new AppProvideNotificationManagerFactory(module);
  }

  public static NotificationManager provideNotificationManager(AppModule module) {
    return module.provideNotificationManager();
  }
}
