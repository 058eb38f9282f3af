/*
 * Closure whose run ignores its arguments, passes the message at state[0], new flag at state[1]
 * and join point at state[2] to Message.setIsReadImpl, returning null.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIsReadClosure extends AroundClosure {

  public SetIsReadClosure(Object[] state){
    super(state);
  }

  public Object run(Object[] args){
    Object state[] = this.state;
    Message.setIsReadImpl((Message) state[0], (Boolean) state[1], (JoinPoint) state[2]);
    return null;
  }
}
