/*
 * Sets the holder's title view by passing slots 0 to 2 of the state array (view holder, TextView,
 * join point) to the static setter body.
 */
package com.melvovan.mobile.commons.views.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of the product title setter
open class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.setMProductTitle_aroundBody6(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder, state[1] as TextView, state[2] as JoinPoint)
        // The setter body has no result, so run returns null.
        return null
    }
}
