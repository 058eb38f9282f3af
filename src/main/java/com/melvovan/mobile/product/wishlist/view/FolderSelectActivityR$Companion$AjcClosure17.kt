/*
 * Reads SAVE_CART_REQUEST on the companion object via getSAVE_CART_REQUEST_aroundBody16 and
 * returns it boxed; the declared non-null return type holds because intObject always yields a box.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure17`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any {
        val state = this.state
        val companion = state[0] as FolderSelectActivityR.Companion?
        return Conversions.intObject(FolderSelectActivityR.Companion.getSAVE_CART_REQUEST_aroundBody16(companion, state[1] as JoinPoint?))
    }
}
