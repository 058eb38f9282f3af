/*
 * Lets AspectJ around advice go on into AddressModel.setAdditionalProperty_aroundBody78 by passing
 * it the target, the String and Object arguments and the JoinPoint kept in this closure's state
 * array.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressModel$AjcClosure79 extends AroundClosure {
  public AddressModel$AjcClosure79(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = this.state;
    AddressModel.setAdditionalProperty_aroundBody78((AddressModel)state[0], (String)state[1], state[2], (JoinPoint)state[3]);
    // The body returns nothing, so proceeding through this closure always gives the advice null.
    return null;
  }
}
