/*
 * Returns the adapter's product list by passing the adapter (slot 0) and join point (slot 1) from
 * the state array to the static getProductList body.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original body of getProductList
open class `ProductsRefundReshipDialogFragment$RefundReshipPagerAdapter$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * The args parameter is ignored, and only the state array given to the constructor is used.
     */
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        return ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter.getProductList_aroundBody8(state[0] as ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter, state[1] as JoinPoint)
    }
}
