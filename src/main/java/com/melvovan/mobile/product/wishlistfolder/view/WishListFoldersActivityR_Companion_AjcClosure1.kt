/*
 * Lets AspectJ around advice proceed into the companion getter body
 * getDELETE_FOLDER_REQUEST_aroundBody0. The companion comes from state[0] and the JoinPoint from
 * state[1], and the Int result is boxed via Conversions.intObject.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(WishListFoldersActivityR.Companion.getDELETE_FOLDER_REQUEST_aroundBody0(state[0] as WishListFoldersActivityR.Companion, state[1] as JoinPoint))
    }
}
