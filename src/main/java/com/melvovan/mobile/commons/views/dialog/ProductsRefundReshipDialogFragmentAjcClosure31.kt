/*
 * Lets around advice run init_aroundBody30, a second closure for init, with the fragment and
 * JoinPoint held in state.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure31`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Throwable is declared so that any exception from the called body can reach Java callers.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.init_aroundBody30(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
        return null
    }
}
