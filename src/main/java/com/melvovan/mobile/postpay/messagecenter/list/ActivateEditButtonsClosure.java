/*
 * Carries the fragment and join point captured by activateEditButtons; when run, it passes them to
 * activateEditButtonsBody and returns null, since the method is void.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivateEditButtonsClosure extends AroundClosure {
  public ActivateEditButtonsClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.activateEditButtonsBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]);
    return null;
  }
}
