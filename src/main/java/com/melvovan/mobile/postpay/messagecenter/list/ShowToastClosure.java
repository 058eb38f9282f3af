/*
 * Carries the fragment, the toast text and the join point; when run, it passes them to
 * showToastBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowToastClosure extends AroundClosure {
  public ShowToastClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.showToastBody((BaseMessagesFragment)this.state[0],(String)this.state[1],(JoinPoint)this.state[2]);
    return null;
  }
}
