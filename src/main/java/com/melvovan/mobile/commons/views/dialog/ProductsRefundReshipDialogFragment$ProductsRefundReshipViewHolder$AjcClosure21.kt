/*
 * Unpacks a three-slot state array (view holder, product item, join point) and passes the slots in
 * that order to the static bind body.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of bind
open class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // The nullable cast lets an absent item through to the body, while a wrong type in any
        // slot throws ClassCastException.
        ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.bind_aroundBody20(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder, state[1] as ProdListItem?, state[2] as JoinPoint)
        return null
    }
}
