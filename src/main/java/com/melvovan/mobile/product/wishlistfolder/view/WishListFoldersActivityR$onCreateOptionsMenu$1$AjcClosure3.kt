package com.melvovan.mobile.product.wishlistfolder.view

import android.view.MenuItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs onMenuItemActionExpand_aroundBody2 for the expand advice; state holds the listener, the menu item and the join point, in
 * that order. The body's Boolean is handed back to the advice.
 */
class `WishListFoldersActivityR$onCreateOptionsMenu$1$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return `WishListFoldersActivityR$onCreateOptionsMenu$1`.onMenuItemActionExpand_aroundBody2(
            state[0] as `WishListFoldersActivityR$onCreateOptionsMenu$1`,
            state[1] as MenuItem,
            state[2] as JoinPoint
        )
    }
}
