package com.melvovan.mobile.commons;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.commons";
  public static final String BUILD_TYPE = "release";
  public static final String groupId = "com.melvovan.mobile";
  public static final String artifactId = "commons";
  public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
  public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
  public static final String timestamp = "1795420859842";
  public static final String publishDate = "2026-11-23T08:00:59.842+0000";
  public static final String lastCommit = "9b11d96";
}
