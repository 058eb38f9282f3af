package com.melvovan.mobile.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.login";
  public static final String BUILD_TYPE = "release";
  public static final String LINE_CHANNEL_ID = "YOUR_LINE_CHANNEL_ID";
  public static final String LINE_TW_CHANNEL_ID = "YOUR_LINE_TW_CHANNEL_ID";
  public static final String LINE_TH_CHANNEL_ID = "YOUR_LINE_TH_CHANNEL_ID";
  public static final String KAKAO_APP_KEY = "YOUR_KAKAO_APP_KEY";
  public static final String groupId = "com.melvovan.mobile";
  public static final String artifactId = "login";
  public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
  public static final String timestamp = "1795422199662";
  public static final String publishDate = "2026-11-23T08:23:19.662+0000";
  public static final String lastCommit = "f7ee0b2";
  public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
}
