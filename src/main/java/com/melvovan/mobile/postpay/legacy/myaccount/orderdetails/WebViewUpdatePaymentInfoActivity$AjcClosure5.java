/*
 * Lets AspectJ around advice continue into
 * WebViewUpdatePaymentInfoActivity.updatePaymentResult_aroundBody4 with the stored activity,
 * Boolean and JoinPoint.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewUpdatePaymentInfoActivity$AjcClosure5 extends AroundClosure {
  public WebViewUpdatePaymentInfoActivity$AjcClosure5(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is cast to Boolean, not unboxed, so the body gets the wrapper object exactly as it
    // was stored.
    WebViewUpdatePaymentInfoActivity.updatePaymentResult_aroundBody4((WebViewUpdatePaymentInfoActivity)state[0], (Boolean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
