/*
 * Wraps onCreateOptionsMenu_aroundBody4 in an AspectJ AroundClosure holding the activity, a Menu
 * and the join point, and hands its result back to advice.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$AjcClosure5 extends AroundClosure {

    public MessagesListActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so Conversions.booleanObject boxes the boolean result.
        return Conversions.booleanObject(MessagesListActivity.onCreateOptionsMenu_aroundBody4((MessagesListActivity) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
