/*
 * Lets around advice run setItems_aroundBody8 with the adapter, a list argument and the JoinPoint
 * from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$ProductsRefundReshipRecyclerAdapter$AjcClosure9`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * The cast to List<Nothing>? is unchecked: at runtime only the List type is checked, so
     * element types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter.setItems_aroundBody8(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipRecyclerAdapter?, state[1] as List<Nothing>?, state[2] as JoinPoint?)
        return null
    }
}
