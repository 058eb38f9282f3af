/*
 * Lets around advice run init_aroundBody28 for the fragment in state slot 0, with the JoinPoint in
 * slot 1.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure29`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.init_aroundBody28(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
        // Null is returned because the called body has no result.
        return null
    }
}
