/*
 * Runs WishListActivity.onSet_aroundBody76 with the activity, an int value and the join point
 * taken from this closure's state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure77`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // Conversions.intValue unboxes slot 1 to an Int before the call.
        WishListActivity.onSet_aroundBody76(temp[0] as WishListActivity, Conversions.intValue(temp[1]), temp[2] as JoinPoint)
        return null
    }
}
