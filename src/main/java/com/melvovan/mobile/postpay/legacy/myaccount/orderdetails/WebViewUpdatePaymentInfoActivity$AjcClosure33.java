/*
 * Lets AspectJ around advice continue into _lambda$showErrorDialog$2_aroundBody32, which takes a
 * DialogInterface, an int and a KeyEvent, and hands its boolean result back as an Object.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewUpdatePaymentInfoActivity$AjcClosure33 extends AroundClosure {
  public WebViewUpdatePaymentInfoActivity$AjcClosure33(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 holds the int boxed, so Conversions.intValue unwraps it, and
    // Conversions.booleanObject boxes the boolean result because run must return an Object.
    return Conversions.booleanObject(WebViewUpdatePaymentInfoActivity._lambda$showErrorDialog$2_aroundBody32((WebViewUpdatePaymentInfoActivity)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]));
  }
}
