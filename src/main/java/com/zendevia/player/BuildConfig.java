package com.zendevia.player;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zendevia.player";
  public static final String BUILD_TYPE = "release";
}
