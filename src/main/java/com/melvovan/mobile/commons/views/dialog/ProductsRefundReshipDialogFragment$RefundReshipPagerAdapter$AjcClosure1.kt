/*
 * Produces the pager page at a position. Slot 1 of the state array holds the position as a boxed
 * value and is unboxed before the static getItem body runs.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure that runs the original body of getItem
open class `ProductsRefundReshipDialogFragment$RefundReshipPagerAdapter$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Anything the getItem body throws passes straight out of run.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        return ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter.getItem_aroundBody0(state[0] as ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
