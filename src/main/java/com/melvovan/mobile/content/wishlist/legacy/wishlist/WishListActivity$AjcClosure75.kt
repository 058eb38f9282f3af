/*
 * Runs WishListActivity.sortBy_OnClick_aroundBody74 with the activity, clicked view and join point
 * held in this closure's state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure75`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // The body gives back no value, so run returns null.
        WishListActivity.sortBy_OnClick_aroundBody74(temp[0] as WishListActivity, temp[1] as View?, temp[2] as JoinPoint)
        return null
    }
}
