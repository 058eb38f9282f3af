/*
 * Calls the delete-button setter body for an around advice. A null state[1] passes through as a
 * null ImageView, while a wrong type there throws ClassCastException.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.widget.ImageView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure19`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.`setDeleteButton$com_melvovan_app_aroundBody18`(state[0] as WishListActivity, state[1] as ImageView?, state[2] as JoinPoint)
        return null
    }
}
