/*
 * Lets advice run the RENAME_FOLDER_REQUEST getter body on the WishListFoldersActivityR companion
 * and boxes the returned int.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class WishListFoldersActivityRCompanionClosure9(args: Array<out Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any {
        val state = state
        // Conversions.intObject boxes the int because run must return an object; slot 0 must hold
        // the companion and slot 1 the JoinPoint.
        return Conversions.intObject(
            WishListFoldersActivityR.Companion.getRENAME_FOLDER_REQUEST_aroundBody8(
                state[0] as WishListFoldersActivityR.Companion,
                state[1] as JoinPoint
            )
        )
    }
}
