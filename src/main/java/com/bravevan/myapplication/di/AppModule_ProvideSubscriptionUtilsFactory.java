/*
 * Exposes the SubscriptionUtils produced by AppModule as a Dagger Factory that needs no inputs.
 * create returns one shared factory, and get delegates to the static provide method.
 */
package com.bravevan.myapplication.di;

import com.bravevan.myapplication.utils.SubscriptionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSubscriptionUtilsFactory implements Factory<SubscriptionUtils> {
  @Override
  public SubscriptionUtils get() {
    return provideSubscriptionUtils();
  }

  public static AppModule_ProvideSubscriptionUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionUtils provideSubscriptionUtils() {
    // The module method is invoked again on each call, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSubscriptionUtils());
  }

  // The holder class defers creating the shared factory until create first touches INSTANCE.
  private static final class InstanceHolder {
    private static final AppModule_ProvideSubscriptionUtilsFactory INSTANCE = new AppModule_ProvideSubscriptionUtilsFactory();
  }
}
