/*
 * Replays MessagesListActivity.getKeywordRecyclerView_aroundBody18 on the captured activity in
 * state[0] and join point in state[1], and returns whatever that body produces.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetKeywordRecyclerViewClosure extends AroundClosure {

    public GetKeywordRecyclerViewClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getKeywordRecyclerView_aroundBody18((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
