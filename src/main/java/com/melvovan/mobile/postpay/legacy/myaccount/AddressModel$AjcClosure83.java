/*
 * Lets AspectJ around advice go on into AddressModel.populateViewItem_aroundBody82 with the stored
 * target, View and JoinPoint, then returns that body's result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressModel$AjcClosure83 extends AroundClosure {
  public AddressModel$AjcClosure83(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order has to match the array given to the constructor, or a cast throws
    // ClassCastException.
    return AddressModel.populateViewItem_aroundBody82((AddressModel)state[0], (View)state[1], (JoinPoint)state[2]);
  }
}
