/*
 * Wraps getToolBar_aroundBody8 in an AspectJ AroundClosure that holds the activity and join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure9 extends AroundClosure {

    public MessagesListActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Returns the body's object result unchanged, with no boxing needed.
        return MessagesListActivity.getToolBar_aroundBody8((MessagesListActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
