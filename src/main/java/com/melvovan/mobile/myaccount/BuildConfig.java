package com.melvovan.mobile.myaccount;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.myaccount";
  public static final String BUILD_TYPE = "release";
  public static final String artifactId = "myaccount";
  public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
  public static final String groupId = "com.melvovan.mobile";
  public static final String lastCommit = "a2a2b2e";
  public static final String publishDate = "2026-11-23T08:24:48.033+0000";
  public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
  public static final String timestamp = "1795422288033";
}
