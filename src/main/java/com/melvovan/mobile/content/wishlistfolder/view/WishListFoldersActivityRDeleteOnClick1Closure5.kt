/*
 * Lets advice run the empty onButton3Body with the handler, fragment and join point stored in its
 * state array.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishListFoldersActivityRDeleteOnClick1Closure5(args: Array<out Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        val state = state
        WishListFoldersActivityRDeleteOnClick1.onButton3Body(
            state[0] as WishListFoldersActivityRDeleteOnClick1,
            state[1] as DialogFragment,
            state[2] as JoinPoint
        )
        // The body has no result, so the closure always returns null.
        return null
    }
}
