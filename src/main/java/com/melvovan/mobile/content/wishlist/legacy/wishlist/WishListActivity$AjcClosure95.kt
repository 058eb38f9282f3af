/*
 * Runs WishListActivity.enableToolbarPadding_aroundBody94 for the activity in this closure's state
 * and returns its Boolean answer.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure95`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // run must return Any?, so the primitive boolean is boxed by Conversions.booleanObject.
        return Conversions.booleanObject(WishListActivity.enableToolbarPadding_aroundBody94(temp[0] as WishListActivity, temp[1] as JoinPoint))
    }
}
