/*
 * Lets around advice resume ProdListSaleTask.setIsOutOfStockVisible_aroundBody48 with the flag
 * saved when the closure was built.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProdListSaleTask$AjcClosure49 extends AroundClosure {
    public ProdListSaleTask$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag sits boxed in state[1], since the array holds Objects, and
        // Conversions.booleanValue turns it back into a primitive for the call.
        ProdListSaleTask.setIsOutOfStockVisible_aroundBody48((ProdListSaleTask) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
