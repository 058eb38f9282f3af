/*
 * Lets around advice run getStringConfirm_aroundBody16 using the fragment and JoinPoint from the
 * closure state.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure17`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The args passed to run are not read, and only the captured state is used.
        return ProductsRefundReshipDialogFragment.getStringConfirm_aroundBody16(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
    }
}
