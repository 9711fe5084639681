package com.bravevan.navigation;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.bravevan.navigation";
  public static final String BUILD_TYPE = "release";
  // Field from product flavor: sampleClient
  public static final String FLAVOR = "sampleClient";
}
