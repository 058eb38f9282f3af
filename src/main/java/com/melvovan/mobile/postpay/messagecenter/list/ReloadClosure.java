/*
 * Carries the fragment and join point from reload; when run, it calls reloadBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReloadClosure extends AroundClosure {
  public ReloadClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.reloadBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]);
    return null;
  }
}
