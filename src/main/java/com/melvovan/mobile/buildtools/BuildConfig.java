package com.melvovan.mobile.buildtools;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.buildtools";
  public static final String BUILD_TYPE = "debug";
}
