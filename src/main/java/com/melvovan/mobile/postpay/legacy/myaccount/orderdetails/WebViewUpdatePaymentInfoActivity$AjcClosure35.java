/*
 * Lets AspectJ around advice continue into _lambda$startCheckoutLogin$1_aroundBody34 with the
 * stored activity, a boolean flag and the JoinPoint.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewUpdatePaymentInfoActivity$AjcClosure35 extends AroundClosure {
  public WebViewUpdatePaymentInfoActivity$AjcClosure35(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The flag sits boxed in slot 1, so Conversions.booleanValue unwraps it to the primitive the
    // body takes; the void body makes run return null.
    WebViewUpdatePaymentInfoActivity._lambda$startCheckoutLogin$1_aroundBody34((WebViewUpdatePaymentInfoActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
