package com.melvovan.mobile.tracking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.tracking";
    public static final String BUILD_TYPE = "release";
    // Fields from default config.
    public static final String groupId = "com.melvovan.mobile";
    public static final String artifactId = "tracking";
    public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
    public static final String publishDate = "2026-11-23T07:58:15.589+0000";
    public static final String timestamp = "1795420695589";
    public static final String lastCommit = "a84def2";
    public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
}
