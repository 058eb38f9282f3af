package com.melvovan.android.compose;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.android.compose";
  public static final String BUILD_TYPE = "release";
  public static final String groupId = "com.melvovan.mobile";
  public static final String artifactId = "compose";
  public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
  public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
  public static final String publishDate = "2026-11-23T08:10:53.369+0000";
  public static final String lastCommit = "4b52c7d";
  public static final String timestamp = "1795421453369";
}
