/*
 * Carries the fragment and join point from unselectAll; when run, it calls unselectAllBody and
 * returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnselectAllClosure extends AroundClosure {
  public UnselectAllClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.unselectAllBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]);
    return null;
  }
}
