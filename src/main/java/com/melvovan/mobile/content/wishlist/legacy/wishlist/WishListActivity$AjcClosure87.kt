/*
 * Runs WishListActivity.openSortAndFilter_aroundBody86 with the activity, an int argument and the
 * join point from this closure's state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure87`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // Slot 1 arrives boxed and is unboxed by Conversions.intValue.
        WishListActivity.openSortAndFilter_aroundBody86(temp[0] as WishListActivity, Conversions.intValue(temp[1]), temp[2] as JoinPoint)
        return null
    }
}
