/*
 * Runs WishListActivity.folder_OnClick_aroundBody72 with the activity, clicked view and join point
 * that this closure holds in its state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure73`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // Slots are read by position, so a state array in another order fails these casts.
        WishListActivity.folder_OnClick_aroundBody72(temp[0] as WishListActivity, temp[1] as View?, temp[2] as JoinPoint)
        return null
    }
}
