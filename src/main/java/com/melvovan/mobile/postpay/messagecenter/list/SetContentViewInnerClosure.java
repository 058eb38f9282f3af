/*
 * Replays MessagesListActivity.setContentViewInner_aroundBody2 on the activity and join point
 * captured in state slots 0 and 1, then returns null since that body returns nothing.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContentViewInnerClosure extends AroundClosure {

    public SetContentViewInnerClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
          Object[] state = this.state;
          MessagesListActivity.setContentViewInner_aroundBody2((MessagesListActivity)state[0], (JoinPoint)state[1]);
          return null;
       }

}
