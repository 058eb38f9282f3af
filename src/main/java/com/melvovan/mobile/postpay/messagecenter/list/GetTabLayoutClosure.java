/*
 * Replays MessagesListActivity.getTabLayout_aroundBody16 on the captured activity at state[0] and
 * join point at state[1], returning that body's result.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTabLayoutClosure extends AroundClosure {

    public GetTabLayoutClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getTabLayout_aroundBody16((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
