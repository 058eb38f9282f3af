/*
 * Unpacks the listener, menu item and join point from state, runs the menu-click body and returns
 * its Boolean result.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.MenuItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$onCreateOptionsMenu$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // The primitive result is boxed by Conversions.booleanObject because run returns Any?.
        return Conversions.booleanObject(`WishListActivity$onCreateOptionsMenu$1`.onMenuItemClick_aroundBody0(temp[0] as `WishListActivity$onCreateOptionsMenu$1`, temp[1] as MenuItem?, temp[2] as JoinPoint))
    }
}
