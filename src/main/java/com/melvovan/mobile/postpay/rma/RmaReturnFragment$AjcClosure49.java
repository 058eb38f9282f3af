/*
 * Lets around advice resume initView: run ignores its args and passes the stored fragment, root
 * View and join point to the body, returning null.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure49 extends AroundClosure {
    public RmaReturnFragment$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RmaReturnFragment.initView_aroundBody48((RmaReturnFragment) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
