/*
 * Replays MessagesListActivity.initEditView_aroundBody32 on the activity and join point captured
 * in state slots 0 and 1, and returns null because that body returns nothing.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitEditViewClosure extends AroundClosure {

    public InitEditViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
          Object[] state = this.state;
          MessagesListActivity.initEditView_aroundBody32((MessagesListActivity)state[0], (JoinPoint)state[1]);
          return null;
       }
}
