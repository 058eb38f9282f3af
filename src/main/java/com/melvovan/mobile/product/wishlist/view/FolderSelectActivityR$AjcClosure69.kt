/*
 * Reads SAVE_CART_REQUEST through aroundBody68 and boxes the int result with
 * Conversions.intObject, since run's return type is an object; slot 0 is the join point.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure69`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any {
        return Conversions.intObject(FolderSelectActivityR.`access$getSAVE_CART_REQUEST$cp_aroundBody68`(state[0] as JoinPoint?))
    }
}
