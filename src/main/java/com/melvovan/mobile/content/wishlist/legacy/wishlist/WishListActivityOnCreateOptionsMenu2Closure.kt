/*
 * Carries the click arguments saved by WishListActivityOnCreateOptionsMenu2. When run, it casts
 * them back by position, calls the openFolder body and boxes the boolean result.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.MenuItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class WishListActivityOnCreateOptionsMenu2Closure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Reads the array given at construction, not the args passed to run.
        val state: Array<Any?> = state
        return Conversions.booleanObject(
            WishListActivityOnCreateOptionsMenu2.onMenuItemClick_aroundBody0(
                state[0] as WishListActivityOnCreateOptionsMenu2,
                state[1] as MenuItem,
                state[2] as JoinPoint
            )
        )
    }
}
