/*
 * Closure that reads the adapter, the new LoginCallback and the join point from its state array,
 * in the order setLoginCallback packed them. It passes them to setLoginCallbackBody and returns
 * null.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLoginCallbackClosure extends AroundClosure {

    public SetLoginCallbackClosure(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        ReviewListAdapter.setLoginCallbackBody((ReviewListAdapter)state[0], (LoginCallback)state[1], (JoinPoint)state[2]);
        return null;
    }
}
