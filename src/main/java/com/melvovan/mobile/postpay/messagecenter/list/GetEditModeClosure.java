/*
 * Runs getEditModeBody with the captured fragment and join point, then boxes the boolean so it can
 * travel back as Object; getEditMode unboxes it.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetEditModeClosure extends AroundClosure {
  public GetEditModeClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    return Conversions.booleanObject(
    BaseMessagesFragment.getEditModeBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]));
  }
}
