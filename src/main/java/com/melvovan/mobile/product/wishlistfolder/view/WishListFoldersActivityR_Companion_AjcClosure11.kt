/*
 * Lets AspectJ around advice proceed into getCREATE_FOLDER_REQUEST_aroundBody10 on the companion
 * in state[0], with the JoinPoint in state[1]. It returns the Int as an object through
 * Conversions.intObject.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(WishListFoldersActivityR.Companion.getCREATE_FOLDER_REQUEST_aroundBody10(state[0] as WishListFoldersActivityR.Companion, state[1] as JoinPoint))
    }
}
