/*
 * Runs WishListActivity.deactivateEditButtons_aroundBody82 with the activity and join point stored
 * in this closure's state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure83`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // Slot 0 must hold the activity and slot 1 the join point.
        WishListActivity.deactivateEditButtons_aroundBody82(temp[0] as WishListActivity, temp[1] as JoinPoint)
        return null
    }
}
