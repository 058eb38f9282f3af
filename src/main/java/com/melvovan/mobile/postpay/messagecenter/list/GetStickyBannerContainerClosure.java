/*
 * Replays MessagesListActivity.getStickyBannerContainer_aroundBody28 with the activity and join
 * point captured in state slots 0 and 1, and hands back that body's result unchanged.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStickyBannerContainerClosure extends AroundClosure {

    public GetStickyBannerContainerClosure(Object[] args) {
        super(args);
    }

        public Object run(Object[] args) {
          Object[] state = this.state;
          return MessagesListActivity.getStickyBannerContainer_aroundBody28((MessagesListActivity)state[0], (JoinPoint)state[1]);
       }
}
