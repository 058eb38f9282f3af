/*
 * Replays MessagesListActivity.setEditMode_aroundBody30 with the activity, the boxed boolean flag
 * in state[1] unboxed by Conversions.booleanValue, and the join point, then returns null since the
 * body is void.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetEditModeClosure extends AroundClosure {

    public SetEditModeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
          Object[] state = this.state;
          MessagesListActivity.setEditMode_aroundBody30((MessagesListActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
          return null;
       }
}
