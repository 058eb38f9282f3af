/*
 * Lets around advice run onDestroyView_aroundBody38, a second closure for onDestroyView, using the
 * fragment and JoinPoint from state.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure39`(state: Array<Any?>) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.onDestroyView_aroundBody38(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
        // Null is returned because the called body produces no value.
        return null
    }
}
