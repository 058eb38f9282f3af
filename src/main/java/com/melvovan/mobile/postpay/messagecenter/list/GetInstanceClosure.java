/*
 * Serves the static getInstance. state[0] is the boxed category code instead of a fragment; it is
 * unboxed and passed to getInstanceBody, whose fragment is returned.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetInstanceClosure extends AroundClosure {
  public GetInstanceClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    return BaseMessagesFragment.Factory.getInstanceBody(Conversions.intValue(this.state[0]),(JoinPoint)this.state[1]);
  }
}
