/*
 * Carries the fragment and join point from onResume; when run, it calls onResumeBody and returns
 * null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeClosure extends AroundClosure {
  public OnResumeClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.onResumeBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]);
    return null;
  }
}
