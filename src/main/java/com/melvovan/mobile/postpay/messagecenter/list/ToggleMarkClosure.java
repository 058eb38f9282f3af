/*
 * Carries the fragment, the boxed read flag and the join point; when run, it unboxes state[1],
 * calls toggleMarkBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToggleMarkClosure extends AroundClosure {
  public ToggleMarkClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.toggleMarkBody((BaseMessagesFragment)this.state[0],Conversions.booleanValue(this.state[1]),(JoinPoint)this.state[2]);
    return null;
  }
}
