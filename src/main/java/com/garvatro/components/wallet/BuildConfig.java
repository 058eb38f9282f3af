package com.garvatro.components.wallet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garvatro.components.wallet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "standard";
  public static final String SERVICE_NAME = "CheckoutAndroidComponents";
  public static final String DEVICES_API_URL_SANDBOX = "https://devices.api.sandbox.garvatro.com/";
  public static final String DEVICES_API_URL_PRODUCTION = "https://devices.api.garvatro.com/";
  public static final String API_URL_SANDBOX = "https://api.sandbox.garvatro.com/";
  public static final String API_URL_PRODUCTION = "https://api.garvatro.com/";
  public static final String PRODUCT_VERSION = "2.6.0";
  public static final String PLATFORM_TYPE = "android";
}
