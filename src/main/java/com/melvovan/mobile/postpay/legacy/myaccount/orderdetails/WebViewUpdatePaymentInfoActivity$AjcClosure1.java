/*
 * Lets AspectJ around advice continue into the activity's onCreate_aroundBody0 with the saved
 * activity, Bundle and JoinPoint.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewUpdatePaymentInfoActivity$AjcClosure1 extends AroundClosure {
  public WebViewUpdatePaymentInfoActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is cast to Bundle, so a stored null reaches the body unchanged, and the void body
    // makes run return null.
    WebViewUpdatePaymentInfoActivity.onCreate_aroundBody0((WebViewUpdatePaymentInfoActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
