/*
 * Lets advice run onButton1Body of the delete dialog handler with the handler, fragment and join
 * point stored in its state array.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishListFoldersActivityRDeleteOnClick1Closure1(args: Array<out Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        val state = state
        WishListFoldersActivityRDeleteOnClick1.onButton1Body(
            state[0] as WishListFoldersActivityRDeleteOnClick1,
            state[1] as DialogFragment,
            state[2] as JoinPoint
        )
        // onButton1 returns nothing, so the closure hands back null.
        return null
    }
}
