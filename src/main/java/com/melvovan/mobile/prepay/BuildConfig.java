package com.melvovan.mobile.prepay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.prepay";
  public static final String BUILD_TYPE = "release";
  public static final String timestamp = "1795510580116";
  public static final String lastCommit = "36a767e";
  public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
  public static final String groupId = "com.melvovan.mobile";
  public static final String artifactId = "checkout";
  public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
  public static final String publishDate = "2026-11-24T08:56:20.116+0000";
}
