/*
 * Lets AspectJ around advice continue into _lambda$showErrorDialog$3_aroundBody30, passing the
 * stored activity, Dialog, View and JoinPoint in that order.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import android.app.Dialog;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewUpdatePaymentInfoActivity$AjcClosure31 extends AroundClosure {
  public WebViewUpdatePaymentInfoActivity$AjcClosure31(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 1 and 2 must hold a Dialog and a View; the body is void, so run returns null.
    WebViewUpdatePaymentInfoActivity._lambda$showErrorDialog$3_aroundBody30((WebViewUpdatePaymentInfoActivity)state[0], (Dialog)state[1], (View)state[2], (JoinPoint)state[3]);
    return null;
  }
}
