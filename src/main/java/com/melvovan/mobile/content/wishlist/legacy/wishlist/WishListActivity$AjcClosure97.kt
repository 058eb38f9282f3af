/*
 * Runs the _$_findCachedViewById body for a WishListActivity, passing an int taken from state, and
 * returns what it finds.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure97`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // Slot 1 is unboxed to an Int; the body's result, possibly null, is returned as is.
        return WishListActivity.`_$_findCachedViewById_aroundBody96`(temp[0] as WishListActivity, Conversions.intValue(temp[1]), temp[2] as JoinPoint)
    }
}
