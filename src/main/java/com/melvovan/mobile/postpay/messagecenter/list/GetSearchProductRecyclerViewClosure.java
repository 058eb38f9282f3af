/*
 * Replays MessagesListActivity.getSearchProductRecyclerView_aroundBody20 on the activity and join
 * point captured in state slots 0 and 1, and passes that body's result straight back.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchProductRecyclerViewClosure extends AroundClosure {

    public GetSearchProductRecyclerViewClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getSearchProductRecyclerView_aroundBody20((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
