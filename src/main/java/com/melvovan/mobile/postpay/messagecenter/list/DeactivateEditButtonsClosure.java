/*
 * Carries the fragment and join point from deactivateEditButtons; when run, it calls
 * deactivateEditButtonsBody and returns null, since the method is void.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeactivateEditButtonsClosure extends AroundClosure {
  public DeactivateEditButtonsClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.deactivateEditButtonsBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]);
    return null;
  }
}
