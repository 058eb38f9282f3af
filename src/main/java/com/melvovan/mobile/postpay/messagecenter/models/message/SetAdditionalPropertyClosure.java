/*
 * Closure whose run ignores its arguments, calls Message.setAdditionalPropertyImpl with the
 * message, name, value and join point from state[0] through state[3], and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAdditionalPropertyClosure extends AroundClosure {

  public SetAdditionalPropertyClosure(Object[] state){
    super(state);
  }

  public Object run(Object[] args){
    Object state[] = this.state;
    Message.setAdditionalPropertyImpl((Message) state[0], (java.lang.String) state[1], state[2], (JoinPoint) state[3]);
    return null;
  }
}
