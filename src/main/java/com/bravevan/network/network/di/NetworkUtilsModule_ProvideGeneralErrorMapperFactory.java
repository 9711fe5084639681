/*
 * Supplies a GeneralErrorMapper from NetworkUtilsModule, which needs no inputs, so one shared
 * factory instance serves every caller of create.
 */
package com.bravevan.network.network.di;

import com.bravevan.network.network.mapper.GeneralErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkUtilsModule_ProvideGeneralErrorMapperFactory implements Factory<GeneralErrorMapper> {
  @Override
  public GeneralErrorMapper get() {
    return provideGeneralErrorMapper();
  }

  public static NetworkUtilsModule_ProvideGeneralErrorMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralErrorMapper provideGeneralErrorMapper() {
    return Preconditions.checkNotNullFromProvides(NetworkUtilsModule.INSTANCE.provideGeneralErrorMapper());
  }

  /**
   * The holder class defers building the single factory until create first reads INSTANCE. JVM
   * class initialization runs that creation once, even when several threads call create.
   */
  private static final class InstanceHolder {
    private static final NetworkUtilsModule_ProvideGeneralErrorMapperFactory INSTANCE = new NetworkUtilsModule_ProvideGeneralErrorMapperFactory();
  }
}
