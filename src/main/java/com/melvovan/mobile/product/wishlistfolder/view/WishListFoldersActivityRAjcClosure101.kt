/*
 * Unpacks the activity, menu and join point from state and returns the result of
 * handleEditMenuItemCollapse_aroundBody100.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original handleEditMenuItemCollapse body for the around advice.
class `WishListFoldersActivityR$AjcClosure101`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any {
        val state: Array<Any?> = this.state
        // Boolean.valueOf boxes the primitive result so it fits run's Any return type; the menu
        // and join point slots may be null.
        return java.lang.Boolean.valueOf(WishListFoldersActivityR.handleEditMenuItemCollapse_aroundBody100((state[0] as WishListFoldersActivityR), (state[1] as Menu?), (state[2] as JoinPoint?)))
    }
}
