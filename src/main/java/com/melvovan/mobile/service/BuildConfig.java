package com.melvovan.mobile.service;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.melvovan.mobile.service";
    public static final String BUILD_TYPE = "release";
    // Fields from default config.
    public static final String groupId = "com.melvovan.mobile";
    public static final String artifactId = "service";
    public static final String publishVersion = "12.11.1126-release-SNAPSHOT";
    public static final String publishDate = "2026-11-23T08:10:52.077+0000";
    public static final String timestamp = "1795421452077";
    public static final String lastCommit = "df28e5cdd";
    public static final String dependencyVersion = "12.11.1126-release-SNAPSHOT";
}
