/*
 * Lets around advice resume ProdListSaleTask.access$000_aroundBody60 and return what it gives.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$AjcClosure61 extends AroundClosure {
    public ProdListSaleTask$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots, the task and the join point; the result passes back unchanged.
        return ProdListSaleTask.access$000_aroundBody60((ProdListSaleTask) state[0], (JoinPoint) state[1]);
    }
}
