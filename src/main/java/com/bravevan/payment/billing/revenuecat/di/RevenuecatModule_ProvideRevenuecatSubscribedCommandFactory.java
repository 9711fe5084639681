/*
 * Supplies RevenuecatSubscribedCommand to Dagger by calling RevenuecatModule's no-argument
 * provideRevenuecatSubscribedCommand and rejecting a null result.
 */
package com.bravevan.payment.billing.revenuecat.di;

import com.bravevan.payment.billing.revenuecat.command.RevenuecatSubscribedCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenuecatModule_ProvideRevenuecatSubscribedCommandFactory implements Factory<RevenuecatSubscribedCommand> {
  @Override
  public RevenuecatSubscribedCommand get() {
    return provideRevenuecatSubscribedCommand();
  }

  public static RevenuecatModule_ProvideRevenuecatSubscribedCommandFactory create() {
    // The factory holds no state, so create() hands out one shared instance instead of a new
    // factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static RevenuecatSubscribedCommand provideRevenuecatSubscribedCommand() {
    return Preconditions.checkNotNullFromProvides(RevenuecatModule.INSTANCE.provideRevenuecatSubscribedCommand());
  }

  /**
   * The JVM initializes this holder class only on first access, so INSTANCE is created lazily and
   * exactly once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final RevenuecatModule_ProvideRevenuecatSubscribedCommandFactory INSTANCE = new RevenuecatModule_ProvideRevenuecatSubscribedCommandFactory();
  }
}
