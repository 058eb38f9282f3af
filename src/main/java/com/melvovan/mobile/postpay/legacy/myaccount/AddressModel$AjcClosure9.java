/*
 * Lets AspectJ around advice go on into AddressModel.getLastName_aroundBody8 and returns its
 * result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressModel$AjcClosure9 extends AroundClosure {
  public AddressModel$AjcClosure9(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 must hold an AddressModel and slot 1 a JoinPoint, matching the array given to the
    // constructor.
    return AddressModel.getLastName_aroundBody8((AddressModel)state[0], (JoinPoint)state[1]);
  }
}
