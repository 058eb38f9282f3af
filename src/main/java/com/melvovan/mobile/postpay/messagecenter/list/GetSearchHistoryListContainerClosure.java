/*
 * Replays MessagesListActivity.getSearchHistoryListContainer_aroundBody14 on the captured activity
 * and join point in state slots 0 and 1, and returns that body's result as its own.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchHistoryListContainerClosure extends AroundClosure {

    public GetSearchHistoryListContainerClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getSearchHistoryListContainer_aroundBody14((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
