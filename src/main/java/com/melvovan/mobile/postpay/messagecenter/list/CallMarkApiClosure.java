/*
 * Carries the fragment, the boxed mark flag and the join point; when run, it unboxes state[1] and
 * calls callMarkApiBody, returning null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CallMarkApiClosure extends AroundClosure {
  public CallMarkApiClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.callMarkApiBody((BaseMessagesFragment)this.state[0],Conversions.booleanValue(this.state[1]),(JoinPoint)this.state[2]);
    return null;
  }
}
