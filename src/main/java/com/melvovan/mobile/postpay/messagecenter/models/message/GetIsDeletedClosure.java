/*
 * Closure whose run ignores its arguments and returns Message.getIsDeletedImpl for the message at
 * state[0] and join point at state[1].
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetIsDeletedClosure extends AroundClosure {

  public GetIsDeletedClosure(Object[] state){
    super(state);
  }

  public Object run(Object[] args){
    Object state[] = this.state;
    return Message.getIsDeletedImpl((Message) state[0], (JoinPoint) state[1]);
  }
}
