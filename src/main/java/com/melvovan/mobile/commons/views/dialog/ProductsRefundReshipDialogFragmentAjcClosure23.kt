/*
 * Lets around advice run getLayout_aroundBody22, a second closure for the layout getter, with the
 * fragment and JoinPoint from state.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductsRefundReshipDialogFragment$AjcClosure23`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Throwable is declared so that Java callers can see any exception thrown by the called body.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The Int result is boxed by Conversions.intObject before it is returned.
        return Conversions.intObject(ProductsRefundReshipDialogFragment.getLayout_aroundBody22(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?))
    }
}
