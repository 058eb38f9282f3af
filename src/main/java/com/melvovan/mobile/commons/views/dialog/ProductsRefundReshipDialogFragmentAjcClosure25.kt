/*
 * Lets around advice run bindView_aroundBody24 with the fragment, a View and the JoinPoint from
 * state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure25`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.bindView_aroundBody24(state[0] as ProductsRefundReshipDialogFragment?, state[1] as View?, state[2] as JoinPoint?)
        // Returns null because the called body has no result.
        return null
    }
}
