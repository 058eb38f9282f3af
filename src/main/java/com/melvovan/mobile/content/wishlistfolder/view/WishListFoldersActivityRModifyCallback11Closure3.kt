/*
 * Lets advice run onButton2Body, which builds the edited folder, with the handler, fragment and
 * join point stored in its state array.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishListFoldersActivityRModifyCallback11Closure3(args: Array<out Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        val state = state
        WishListFoldersActivityRModifyCallback11.onButton2Body(
            state[0] as WishListFoldersActivityRModifyCallback11,
            state[1] as DialogFragment,
            state[2] as JoinPoint
        )
        // The body has no result, so the closure returns null.
        return null
    }
}
