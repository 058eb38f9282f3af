/*
 * Closure whose run ignores its arguments and returns Message.getAdditionalPropertiesImpl for the
 * message at state[0] and the join point at state[1].
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAdditionalPropertiesClosure extends AroundClosure {

  public GetAdditionalPropertiesClosure(Object[] state){
    super(state);
  }

  public Object run(Object[] args){
    Object state[] = this.state;
    return Message.getAdditionalPropertiesImpl((Message) state[0], (JoinPoint) state[1]);
  }
}
