/*
 * Lets around advice run bindView_aroundBody26, a second closure for bindView, with the fragment,
 * a View and the JoinPoint from state.
 */
package com.melvovan.mobile.commons.views.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure27`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Throwable is declared so that exceptions from the called body can pass through to Java
     * callers.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.bindView_aroundBody26(state[0] as ProductsRefundReshipDialogFragment?, state[1] as View?, state[2] as JoinPoint?)
        return null
    }
}
