/*
 * Lets AspectJ around advice continue into _lambda$showErrorDialog$6_aroundBody24 with the stored
 * activity, View and JoinPoint.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewUpdatePaymentInfoActivity$AjcClosure25 extends AroundClosure {
  public WebViewUpdatePaymentInfoActivity$AjcClosure25(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is cast to View and slot 2 to JoinPoint; the body is void, so null goes back to the
    // advice.
    WebViewUpdatePaymentInfoActivity._lambda$showErrorDialog$6_aroundBody24((WebViewUpdatePaymentInfoActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
