/*
 * Replays MessagesListActivity.getSearchHistoryContainer_aroundBody10 using the activity at
 * state[0] and join point at state[1], and returns that body's result unchanged to whoever runs
 * the closure.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchHistoryContainerClosure extends AroundClosure {

    public GetSearchHistoryContainerClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getSearchHistoryContainer_aroundBody10((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }

}
