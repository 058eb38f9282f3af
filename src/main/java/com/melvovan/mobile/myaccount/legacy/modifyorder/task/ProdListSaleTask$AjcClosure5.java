/*
 * Lets around advice resume ProdListSaleTask.setImage_aroundBody4 from a stored argument array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$AjcClosure5 extends AroundClosure {
    public ProdListSaleTask$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are task, view, two strings in call order, join point; swapped strings would pass
        // the casts unnoticed.
        ProdListSaleTask.setImage_aroundBody4((ProdListSaleTask) state[0], (View) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
