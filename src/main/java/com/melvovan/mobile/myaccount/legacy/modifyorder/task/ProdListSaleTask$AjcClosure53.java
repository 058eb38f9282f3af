/*
 * Lets around advice resume ProdListSaleTask.isOutOfStockVisible_aroundBody52 and pass its answer
 * back.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProdListSaleTask$AjcClosure53 extends AroundClosure {
    public ProdListSaleTask$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the primitive result is boxed by
        // Conversions.booleanObject; slots are task and join point.
        return Conversions.booleanObject(ProdListSaleTask.isOutOfStockVisible_aroundBody52((ProdListSaleTask) state[0], (JoinPoint) state[1]));
    }
}
