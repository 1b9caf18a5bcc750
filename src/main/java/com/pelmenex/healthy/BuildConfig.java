package com.pelmenex.healthy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bracelet.app.vyvo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vyvo";
  public static final int VERSION_CODE = 214;
  public static final String VERSION_NAME = "1.0.5.23";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
}
