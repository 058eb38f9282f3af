/*
 * Wraps updateCount_aroundBody48 in an AspectJ AroundClosure whose four state slots hold the
 * activity, a View, a String and the join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure49 extends AroundClosure {

    public MessagesListActivity$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point sits last, in slot 3, after both arguments.
        MessagesListActivity.updateCount_aroundBody48((MessagesListActivity) state[0], (View) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
