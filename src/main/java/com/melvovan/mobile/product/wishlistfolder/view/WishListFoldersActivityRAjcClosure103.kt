/*
 * Unpacks the activity, menu and join point from state and returns the result of
 * handleEditMenuItemCollapse_aroundBody102.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original handleEditMenuItemCollapse body for the around advice.
class `WishListFoldersActivityR$AjcClosure103`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any {
        val state: Array<Any?> = this.state
        // The boolean is boxed because run must return Any, and the args parameter is not read;
        // only this.state feeds the call.
        return java.lang.Boolean.valueOf(WishListFoldersActivityR.handleEditMenuItemCollapse_aroundBody102((state[0] as WishListFoldersActivityR), (state[1] as Menu?), (state[2] as JoinPoint?)))
    }
}
