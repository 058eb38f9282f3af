/*
 * Carries the fragment, the message to open and the join point. When run, it casts state[1] to
 * MessageInterface, calls openMessageDetailBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenMessageDetailClosure extends AroundClosure {
  public OpenMessageDetailClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.openMessageDetailBody((BaseMessagesFragment)this.state[0],(MessageInterface)this.state[1],(JoinPoint)this.state[2]);
    return null;
  }
}
