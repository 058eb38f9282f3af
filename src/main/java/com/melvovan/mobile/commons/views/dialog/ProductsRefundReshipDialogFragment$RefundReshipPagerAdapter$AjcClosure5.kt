/*
 * Looks up the page title for a position by unboxing slot 1 of the state array to the int that the
 * static getPageTitle body takes.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure that runs the original body of getPageTitle
open class `ProductsRefundReshipDialogFragment$RefundReshipPagerAdapter$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        // Slot order is adapter, position, join point.
        return ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter.getPageTitle_aroundBody4(state[0] as ProductsRefundReshipDialogFragment.RefundReshipPagerAdapter, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
