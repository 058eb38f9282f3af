/*
 * Wraps _lambda$initEditView$0_aroundBody62 in an AspectJ AroundClosure holding the activity, a
 * View and the join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure63 extends AroundClosure {

    public MessagesListActivity$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The View in slot 1 is cast, not copied, and the closure yields null.
        MessagesListActivity._lambda$initEditView$0_aroundBody62((MessagesListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
