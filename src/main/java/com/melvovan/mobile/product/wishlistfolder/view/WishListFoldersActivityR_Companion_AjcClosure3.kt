/*
 * Lets AspectJ around advice proceed into getDELETE_FOLDER_REQUEST_aroundBody2 using the companion
 * from state[0] and the JoinPoint from state[1]. The Int result comes back boxed by
 * Conversions.intObject.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(WishListFoldersActivityR.Companion.getDELETE_FOLDER_REQUEST_aroundBody2(state[0] as WishListFoldersActivityR.Companion, state[1] as JoinPoint))
    }
}
