/*
 * Lets around advice resume ProdListSaleTask.doInBackground_aroundBody2 from a stored argument
 * array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$AjcClosure3 extends AroundClosure {
    public ProdListSaleTask$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are task, Void[] params, join point; the body's result is handed back unchanged.
        return ProdListSaleTask.doInBackground_aroundBody2((ProdListSaleTask) state[0], (Void[]) state[1], (JoinPoint) state[2]);
    }
}
