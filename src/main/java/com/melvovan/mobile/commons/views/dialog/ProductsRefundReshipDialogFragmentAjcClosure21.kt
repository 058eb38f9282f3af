/*
 * Lets around advice run getLayout_aroundBody20 for the fragment in state slot 0, with the
 * JoinPoint in slot 1.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductsRefundReshipDialogFragment$AjcClosure21`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intObject boxes the Int result because run must return an object, and the
        // caller unboxes it.
        return Conversions.intObject(ProductsRefundReshipDialogFragment.getLayout_aroundBody20(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?))
    }
}
