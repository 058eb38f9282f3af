/*
 * Same companion SAVE_CART_REQUEST read, bound to aroundBody18; the companion comes from slot 0
 * and the join point from slot 1, and the int result is boxed before returning.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure19`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any {
        val state = this.state
        val companion = state[0] as FolderSelectActivityR.Companion?
        return Conversions.intObject(FolderSelectActivityR.Companion.getSAVE_CART_REQUEST_aroundBody18(companion, state[1] as JoinPoint?))
    }
}
