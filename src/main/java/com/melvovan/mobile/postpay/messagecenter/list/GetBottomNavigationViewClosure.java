/*
 * Replays MessagesListActivity.getBottomNavigationView_aroundBody26 on the activity and join point
 * captured in state slots 0 and 1, and hands its result back unchanged as the closure's result.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBottomNavigationViewClosure extends AroundClosure {

    public GetBottomNavigationViewClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getBottomNavigationView_aroundBody26((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
