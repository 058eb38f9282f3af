/*
 * Lets advice run the CREATE_FOLDER_REQUEST setter body. The companion, the new int value and the
 * join point are unpacked from the state array given at construction.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class WishListFoldersActivityRCompanionClosure7(args: Array<out Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        val state = state
        WishListFoldersActivityR.Companion.setCREATE_FOLDER_REQUEST_aroundBody6(
            state[0] as WishListFoldersActivityR.Companion,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        // A setter has no result, so run always returns null.
        return null
    }
}
