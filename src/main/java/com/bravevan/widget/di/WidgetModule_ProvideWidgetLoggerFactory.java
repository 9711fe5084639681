/*
 * Supplies WidgetLogger to Dagger through WidgetModule's provideWidgetLogger, throwing
 * NullPointerException if that method returns null.
 */
package com.bravevan.widget.di;

import com.bravevan.widget.logger.WidgetLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetModule_ProvideWidgetLoggerFactory implements Factory<WidgetLogger> {
  @Override
  public WidgetLogger get() {
    return provideWidgetLogger();
  }

  public static WidgetModule_ProvideWidgetLoggerFactory create() {
    // Returns the single stateless factory from InstanceHolder, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static WidgetLogger provideWidgetLogger() {
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideWidgetLogger());
  }

  private static final class InstanceHolder {
    private static final WidgetModule_ProvideWidgetLoggerFactory INSTANCE = new WidgetModule_ProvideWidgetLoggerFactory();
  }
}
