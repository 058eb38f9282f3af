package com.adyen.checkout.payeasy;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.adyen.checkout.payeasy";

  public static final String BUILD_TYPE = "release";

  public static final String CHECKOUT_VERSION = "5.15.0";
}
