/*
 * Lets around advice resume ProdListSaleTask._nr_setTrace_aroundBody64 with the Trace saved when
 * the closure was built.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import com.newrelic.agent.android.tracing.Trace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdListSaleTask$AjcClosure65 extends AroundClosure {
    public ProdListSaleTask$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are task, Trace, join point; run ignores its own args and returns null for the
        // void body.
        ProdListSaleTask._nr_setTrace_aroundBody64((ProdListSaleTask) state[0], (Trace) state[1], (JoinPoint) state[2]);
        return null;
    }
}
