/*
 * Lets around advice resume onClick: run ignores its args and passes the stored fragment, clicked
 * View and join point to the body, returning null.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure31 extends AroundClosure {
    public RmaReturnFragment$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RmaReturnFragment.onClick_aroundBody30((RmaReturnFragment) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
