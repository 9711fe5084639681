/*
 * Exposes the MUIDLogger produced by MuidModule as an input-free Dagger Factory. create returns
 * one shared factory held in a lazily loaded nested class, and get forwards to provideMUIDLogger.
 */
package com.bravevan.myapplication.mangers.muid.di;

import com.bravevan.myapplication.mangers.muid.MUIDLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuidModule_ProvideMUIDLoggerFactory implements Factory<MUIDLogger> {
  @Override
  public MUIDLogger get() {
    return provideMUIDLogger();
  }

  public static MuidModule_ProvideMUIDLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MUIDLogger provideMUIDLogger() {
    // Each call asks the module again, and checkNotNullFromProvides turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MuidModule.INSTANCE.provideMUIDLogger());
  }

  private static final class InstanceHolder {
    private static final MuidModule_ProvideMUIDLoggerFactory INSTANCE = new MuidModule_ProvideMUIDLoggerFactory();
  }
}
