/*
 * Lets around advice run getStringCancel_aroundBody12 using the fragment and JoinPoint stored in
 * state slots 0 and 1.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure13`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Null passes the nullable casts, but a slot of the wrong type throws ClassCastException.
        return ProductsRefundReshipDialogFragment.getStringCancel_aroundBody12(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
    }
}
