/*
 * Counts the pager's pages by calling the static getCount body with the adapter and join point
 * from the state array.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure that runs the original body of getCount
open class `ProductsRefundReshipDialogFragment$RefundReshipPagerAdapter$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // The body returns a primitive int, and intObject boxes it because run must return an
        // object.
        return Conversions.intObject(ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter.getCount_aroundBody2(state[0] as ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter, state[1] as JoinPoint))
    }
}
