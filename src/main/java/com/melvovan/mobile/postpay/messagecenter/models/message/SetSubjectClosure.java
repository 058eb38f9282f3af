/*
 * Closure whose run ignores its arguments, passes the message at state[0], new subject at state[1]
 * and join point at state[2] to Message.setSubjectImpl, returning null.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSubjectClosure extends AroundClosure {

  public SetSubjectClosure(Object[] state){
    super(state);
  }

  public Object run(Object[] args){
    Object state[] = this.state;
    Message.setSubjectImpl((Message) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
