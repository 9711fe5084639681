/*
 * Builds NotificationManager objects from a Context obtained through a Provider. get pulls the
 * context and passes it to newInstance. create wires the factory to a provider, and newInstance
 * builds a manager directly when the context is already at hand.
 */
package com.bravevan.data.restructure.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public NotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The context is fetched again on every call and nothing is cached, so each get returns a
    // distinct manager.
    return newInstance(contextProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Context> contextProvider) {
    return new NotificationManager_Factory(contextProvider);
  }

  public static NotificationManager newInstance(Context context) {
    return new NotificationManager(context);
  }
}
