/*
 * Wraps enableToolbarPadding_aroundBody60 in an AspectJ AroundClosure storing the activity and
 * join point, and passes its boolean result back.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$AjcClosure61 extends AroundClosure {

    public MessagesListActivity$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive, because run returns Object.
        return Conversions.booleanObject(MessagesListActivity.enableToolbarPadding_aroundBody60((MessagesListActivity) state[0], (JoinPoint) state[1]));
    }
}
