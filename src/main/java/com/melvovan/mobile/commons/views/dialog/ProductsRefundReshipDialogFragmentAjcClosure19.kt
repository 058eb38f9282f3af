/*
 * Lets around advice run setStringConfirm_aroundBody18 with the fragment, a String and the
 * JoinPoint held in state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure19`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.setStringConfirm_aroundBody18(state[0] as ProductsRefundReshipDialogFragment?, state[1] as String?, state[2] as JoinPoint?)
        // Null is returned because the called body has no result.
        return null
    }
}
