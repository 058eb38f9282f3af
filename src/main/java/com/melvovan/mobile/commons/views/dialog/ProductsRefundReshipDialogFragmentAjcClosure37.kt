/*
 * Lets around advice run onDestroyView_aroundBody36 with the fragment and JoinPoint held in the
 * closure state.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure37`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Throwable is declared so that exceptions from the called body can reach Java callers.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.onDestroyView_aroundBody36(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
        return null
    }
}
