package com.melvovan.h5engine;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.h5engine";
  public static final String BUILD_TYPE = "release";
  public static final String groupId = "com.melvovan.mobile";
  public static final String artifactId = "hybridengine";
  public static final String publishVersion = "12.8.0806-release-SNAPSHOT";
  public static final String dependencyVersion = "12.8.0806-release-SNAPSHOT";
  public static final String publishDate = "2026-09-15T10:39:01.418+0000";
  public static final String lastCommit = "84ab1ed";
  public static final String timestamp = "1789468741418";
}
