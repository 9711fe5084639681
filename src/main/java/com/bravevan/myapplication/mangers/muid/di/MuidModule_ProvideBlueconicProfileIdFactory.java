/*
 * Exposes the BlueconicProfileId produced by MuidModule as an input-free Dagger Factory. create
 * returns one lazily built, shared factory, and get forwards to provideBlueconicProfileId.
 */
package com.bravevan.myapplication.mangers.muid.di;

import com.bravevan.data.restructure.muid.BlueconicProfileId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuidModule_ProvideBlueconicProfileIdFactory implements Factory<BlueconicProfileId> {
  @Override
  public BlueconicProfileId get() {
    return provideBlueconicProfileId();
  }

  public static MuidModule_ProvideBlueconicProfileIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlueconicProfileId provideBlueconicProfileId() {
    // The factory keeps no value, so each call reaches the module's INSTANCE again. A null return
    // throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(MuidModule.INSTANCE.provideBlueconicProfileId());
  }

  private static final class InstanceHolder {
    private static final MuidModule_ProvideBlueconicProfileIdFactory INSTANCE = new MuidModule_ProvideBlueconicProfileIdFactory();
  }
}
