/*
 * Lets around advice run setMProductMessage_aroundBody10 with the view holder, a TextView argument
 * and the JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure11`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A null TextView passes the nullable cast, but any other type in slot 1 throws
        // ClassCastException.
        ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.setMProductMessage_aroundBody10(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder?, state[1] as TextView?, state[2] as JoinPoint?)
        // Returns null because the setter body has no value.
        return null
    }
}
