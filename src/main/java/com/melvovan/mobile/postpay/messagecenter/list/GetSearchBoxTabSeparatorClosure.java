/*
 * Replays MessagesListActivity.getSearchBoxTabSeparator_aroundBody22 on the activity and join
 * point held in state slots 0 and 1, and passes its result through as the closure's result.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchBoxTabSeparatorClosure extends AroundClosure {

    public GetSearchBoxTabSeparatorClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getSearchBoxTabSeparator_aroundBody22((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
