/*
 * Has the same shape as the collapse closure but calls onMenuItemActionExpand_aroundBody0. Its
 * cast order must match the array built in onMenuItemActionExpand.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.MenuItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class WishListActivityOnCreateOptionsMenu3ExpandClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The args passed to run are not read.
        val state: Array<Any?> = state
        return Conversions.booleanObject(
            WishListActivityOnCreateOptionsMenu3.onMenuItemActionExpand_aroundBody0(
                state[0] as WishListActivityOnCreateOptionsMenu3,
                state[1] as MenuItem,
                state[2] as JoinPoint
            )
        )
    }
}
