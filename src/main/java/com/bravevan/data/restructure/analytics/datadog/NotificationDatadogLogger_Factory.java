/*
 * Supplies NotificationDatadogLogger objects through Dagger's Factory interface. get and
 * newInstance both build a new logger with no arguments, and create hands out one shared factory.
 */
package com.bravevan.data.restructure.analytics.datadog;

import dagger.internal.Factory;

public final class NotificationDatadogLogger_Factory implements Factory<NotificationDatadogLogger> {
  @Override
  public NotificationDatadogLogger get() {
    return newInstance();
  }

  public static NotificationDatadogLogger_Factory create() {
    // The factory holds no state, so the same holder instance can serve every caller. Each get
    // still constructs a separate logger.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationDatadogLogger newInstance() {
    return new NotificationDatadogLogger();
  }

  private static final class InstanceHolder {
    private static final NotificationDatadogLogger_Factory INSTANCE = new NotificationDatadogLogger_Factory();
  }
}
