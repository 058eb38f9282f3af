/*
 * Carries the fragment and join point from collapseEditActionView; when run, it calls the empty
 * collapseEditActionViewBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollapseEditActionViewClosure extends AroundClosure {
  public CollapseEditActionViewClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.collapseEditActionViewBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]);
    return null;
  }
}
