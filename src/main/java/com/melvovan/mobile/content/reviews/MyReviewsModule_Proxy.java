/*
 * Lets code outside the package create the package-private MyReviewsModule.
 */
package com.melvovan.mobile.content.reviews;

public final class MyReviewsModule_Proxy {
  private MyReviewsModule_Proxy() {
  }

  public static MyReviewsModule newInstance() {
    return new MyReviewsModule();
  }
}
