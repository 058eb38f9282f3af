/*
 * Unpacks activity, View and join point from the captured state and calls
 * setEditActionView$product_release_aroundBody40, returning null since the setter's result is not
 * passed on.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.`setEditActionView$product_release_aroundBody40`(
            state[0] as WishListFoldersActivityR?,
            state[1] as View?, state[2] as JoinPoint?
        )
        return null
    }
}
