/*
 * Lets AspectJ around advice proceed into getRENAME_FOLDER_REQUEST_aroundBody16, reading the
 * companion and JoinPoint from state[0] and state[1]. It boxes the returned Int with
 * Conversions.intObject because run returns Any?.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(WishListFoldersActivityR.Companion.getRENAME_FOLDER_REQUEST_aroundBody16(state[0] as WishListFoldersActivityR.Companion, state[1] as JoinPoint))
    }
}
