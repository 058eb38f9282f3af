/*
 * Lets AspectJ around advice continue into
 * WebViewUpdatePaymentInfoActivity.reauthenticateUserForSecureWebView_aroundBody8 with the
 * activity and JoinPoint from state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewUpdatePaymentInfoActivity$AjcClosure9 extends AroundClosure {
  public WebViewUpdatePaymentInfoActivity$AjcClosure9(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebViewUpdatePaymentInfoActivity.reauthenticateUserForSecureWebView_aroundBody8((WebViewUpdatePaymentInfoActivity)state[0], (JoinPoint)state[1]);
    // The body is void, so null is what the advice gets back from proceeding.
    return null;
  }
}
