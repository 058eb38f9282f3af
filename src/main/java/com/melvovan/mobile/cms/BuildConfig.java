package com.melvovan.mobile.cms;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.cms";
  public static final String BUILD_TYPE = "release";
  public static final String groupId = "com.melvovan.mobile";
  public static final String artifactId = "cms";
  public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
  public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
  public static final String timestamp = "1795421071425";
  public static final String publishDate = "2026-11-23T08:04:31.425+0000";
  public static final String lastCommit = "e13fe8a1c";
}
