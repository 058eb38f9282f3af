/*
 * Carries the fragment and join point from showEmptyMessage; when run, it calls
 * showEmptyMessageBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowEmptyMessageClosure extends AroundClosure {
  public ShowEmptyMessageClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.showEmptyMessageBody((BaseMessagesFragment)this.state[0],(JoinPoint)this.state[1]);
    return null;
  }
}
