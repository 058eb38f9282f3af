/*
 * Sets the holder's product image by handing the state slots (view holder, image view, join point)
 * to the static setter body, then returns null.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of the product image setter
open class `ProductsRefundReshipDialogFragment$ProductsRefundReshipViewHolder$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // Slot 1 is cast to a non-null type, so a null image view fails here before the body runs.
        ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder.setMProductImage_aroundBody2(state[0] as ProductsRefundReshipDialogFragment.ProductsRefundReshipViewHolder, state[1] as CustomImageViewWithProgressBar, state[2] as JoinPoint)
        return null
    }
}
