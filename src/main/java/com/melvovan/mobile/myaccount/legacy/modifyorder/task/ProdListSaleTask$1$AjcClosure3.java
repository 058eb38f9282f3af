/*
 * Lets the my-account crash handler in ProdListSaleTask$1.onClick resume the next layer,
 * onClick_aroundBody2.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$1$AjcClosure3 extends AroundClosure {
    public ProdListSaleTask$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots mirror the array built in onClick: span, clicked view, join point; null is
        // returned because onClick is void.
        ProdListSaleTask$1.onClick_aroundBody2((ProdListSaleTask$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
