/*
 * Replays MessagesListActivity.getSearchListContainer_aroundBody12 with the activity from state[0]
 * and join point from state[1], and returns that body's result unchanged.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchListContainerClosure extends AroundClosure {

    public GetSearchListContainerClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getSearchListContainer_aroundBody12((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }

}
