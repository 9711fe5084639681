/*
 * Supplies DeviceConfigurationUtilsImpl objects through Dagger's Factory interface. get and
 * newInstance both construct a new instance with no arguments, and create returns one shared,
 * stateless factory.
 */
package com.bravevan.data.restructure.utils;

import dagger.internal.Factory;

public final class DeviceConfigurationUtilsImpl_Factory implements Factory<DeviceConfigurationUtilsImpl> {
  @Override
  public DeviceConfigurationUtilsImpl get() {
    return newInstance();
  }

  public static DeviceConfigurationUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceConfigurationUtilsImpl newInstance() {
    return new DeviceConfigurationUtilsImpl();
  }

  /**
   * The nested class is only initialised when create first reads INSTANCE, so the shared factory
   * is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DeviceConfigurationUtilsImpl_Factory INSTANCE = new DeviceConfigurationUtilsImpl_Factory();
  }
}
