/*
 * Lets around advice run setStringCancel_aroundBody14 with the fragment, a String value and the
 * JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure15`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.setStringCancel_aroundBody14(state[0] as ProductsRefundReshipDialogFragment?, state[1] as String?, state[2] as JoinPoint?)
        // Returns null because the called body produces no result.
        return null
    }
}
