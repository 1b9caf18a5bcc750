package com.pelmenex.info_module;

/**
 * Automatic generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelmenex.info_module";
  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.pelmenex.info_module";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vyvo";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
