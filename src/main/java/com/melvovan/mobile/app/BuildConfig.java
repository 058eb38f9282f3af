package com.melvovan.mobile.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_VARIANT = "RELEASE";
  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
  public static final String OPTIMIZELY_SDK_KEY = "YOUR_OPTIMIZELY_SDK_KEY";
  public static final String ADJUST_TOKEN = "YOUR_ADJUST_TOKEN";
  public static final String APP_ID = "com.melvovan";
  public static final boolean ENABLE_ANALYTICS = true;
  public static final boolean ENABLE_NEWRELIC = true;
  public static final String LD_MOBILE_KEY = "YOUR_LD_MOBILE_KEY";
  public static final String APP_AUTH_REDIRECT_URI = "com.melvovan.checkout:/oauth2redirect";
  public static final String NEWRELIC_TOKEN = "YOUR_NEWRELIC_TOKEN";
  public static final String NEWRELIC_DEBUG_TOKEN = "YOUR_NEWRELIC_DEBUG_TOKEN";
  public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.app";
  public static final String groupId = "com.melvovan.mobile";
  public static final String artifactId = "legacyapp";
  public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
  public static final String publishDate = "2026-11-23T10:04:56.768+0000";
  public static final String timestamp = "1795428296768";
  public static final String lastCommit = "dcad2b7";
  public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
}
