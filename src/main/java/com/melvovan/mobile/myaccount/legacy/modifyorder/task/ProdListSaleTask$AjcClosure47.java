/*
 * Lets around advice resume ProdListSaleTask.onProgressUpdate_aroundBody46 from a stored argument
 * array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$AjcClosure47 extends AroundClosure {
    public ProdListSaleTask$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are task, the View[] progress values, join point; null is returned because the
        // body is void.
        ProdListSaleTask.onProgressUpdate_aroundBody46((ProdListSaleTask) state[0], (View[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
