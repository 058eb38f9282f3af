/*
 * Lets around advice resume ProdListSaleTask.setProductListener_aroundBody8 with the arguments
 * captured at the join point.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$AjcClosure9 extends AroundClosure {
    public ProdListSaleTask$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is task, view, join point; packing them differently makes a cast throw
        // ClassCastException.
        ProdListSaleTask.setProductListener_aroundBody8((ProdListSaleTask) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
