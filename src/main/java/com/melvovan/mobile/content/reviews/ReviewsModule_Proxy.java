/*
 * Gives callers a static way to construct ReviewsModule; the private constructor keeps this holder
 * itself from being instantiated.
 */
package com.melvovan.mobile.content.reviews;

public final class ReviewsModule_Proxy {
  private ReviewsModule_Proxy() {
  }

  public static ReviewsModule newInstance() {
    return new ReviewsModule();
  }
}
