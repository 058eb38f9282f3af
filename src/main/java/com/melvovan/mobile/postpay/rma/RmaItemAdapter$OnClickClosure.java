/*
 * When run, calls onClickBody with the stored adapter and clicked view, so every row click is
 * dispatched through the aspect's interception.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemAdapter$OnClickClosure extends AroundClosure {
    public RmaItemAdapter$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.onClickBody((RmaItemAdapter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
