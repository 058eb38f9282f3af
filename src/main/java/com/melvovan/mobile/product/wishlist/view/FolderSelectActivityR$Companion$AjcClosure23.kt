/*
 * Second companion SAVE_CART_REQUEST setter, routed to aroundBody22; it ignores its os argument,
 * unboxes slot 1 to the int it stores, and returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure23`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.Companion.setSAVE_CART_REQUEST_aroundBody22(state[0] as FolderSelectActivityR.Companion?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
