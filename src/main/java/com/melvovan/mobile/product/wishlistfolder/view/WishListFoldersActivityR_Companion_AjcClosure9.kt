/*
 * Lets AspectJ around advice proceed into getCREATE_FOLDER_REQUEST_aroundBody8. It casts state[0]
 * to the companion and state[1] to JoinPoint, then boxes the Int result with
 * Conversions.intObject.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(WishListFoldersActivityR.Companion.getCREATE_FOLDER_REQUEST_aroundBody8(state[0] as WishListFoldersActivityR.Companion, state[1] as JoinPoint))
    }
}
