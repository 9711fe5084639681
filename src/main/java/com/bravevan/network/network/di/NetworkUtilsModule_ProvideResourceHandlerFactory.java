/*
 * Supplies a ResourceHandler by fetching a Context from its provider and passing it to
 * NetworkUtilsModule's provideResourceHandler.
 */
package com.bravevan.network.network.di;

import android.content.Context;

import com.bravevan.network.network.ResourceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkUtilsModule_ProvideResourceHandlerFactory implements Factory<ResourceHandler> {
  private final Provider<Context> contextProvider;

  public NetworkUtilsModule_ProvideResourceHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHandler get() {
    // The Context is requested on every get call. Whether callers share a Context or a
    // ResourceHandler therefore depends on how the providers are scoped, not on this factory.
    return provideResourceHandler(contextProvider.get());
  }

  public static NetworkUtilsModule_ProvideResourceHandlerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkUtilsModule_ProvideResourceHandlerFactory(contextProvider);
  }

  public static ResourceHandler provideResourceHandler(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkUtilsModule.INSTANCE.provideResourceHandler(context));
  }
}
