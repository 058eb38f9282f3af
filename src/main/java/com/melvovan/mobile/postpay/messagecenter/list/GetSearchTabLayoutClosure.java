/*
 * Replays MessagesListActivity.getSearchTabLayout_aroundBody24 on the activity in state[0] and
 * join point in state[1], and returns whatever that body returns.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchTabLayoutClosure extends AroundClosure {

    public GetSearchTabLayoutClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getSearchTabLayout_aroundBody24((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
