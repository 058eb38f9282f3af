/*
 * Lets around advice resume ProdListSaleTask._lambda$doInBackground$0_aroundBody58 from a stored
 * argument array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$AjcClosure59 extends AroundClosure {
    public ProdListSaleTask$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are task, view, two strings in call order, join point; swapped strings would pass
        // the casts unnoticed; null is returned.
        ProdListSaleTask._lambda$doInBackground$0_aroundBody58((ProdListSaleTask) state[0], (View) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
