/*
 * Lets advice run the CREATE_FOLDER_REQUEST getter body on the WishListFoldersActivityR companion.
 * The companion and the join point come from the state array, and the int result is boxed.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class WishListFoldersActivityRCompanionClosure5(args: Array<out Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any {
        val state = state
        // run ignores its args and reads only the state array given at construction, so slot 0
        // must hold the companion and slot 1 the JoinPoint.
        return Conversions.intObject(
            WishListFoldersActivityR.Companion.getCREATE_FOLDER_REQUEST_aroundBody4(
                state[0] as WishListFoldersActivityR.Companion,
                state[1] as JoinPoint
            )
        )
    }
}
