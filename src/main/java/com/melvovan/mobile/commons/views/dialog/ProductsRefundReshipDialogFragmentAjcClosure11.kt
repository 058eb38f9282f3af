/*
 * Lets around advice run setStringProductsReshipRefundMessage_aroundBody10 with the fragment, a
 * String and the JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure11`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.setStringProductsReshipRefundMessage_aroundBody10(state[0] as ProductsRefundReshipDialogFragment?, state[1] as String?, state[2] as JoinPoint?)
        // The called body returns no value, so run returns null to fill AroundClosure's Any?
        // result.
        return null
    }
}
