/*
 * Lets the legacy-module crash handler in ProdListSaleTask$1.onClick_aroundBody2 resume the click
 * body it wraps.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$1$AjcClosure1 extends AroundClosure {
    public ProdListSaleTask$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the order onClick_aroundBody2 packed them: span, clicked view, join point;
        // the run args are ignored.
        ProdListSaleTask$1.onClick_aroundBody0((ProdListSaleTask$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
