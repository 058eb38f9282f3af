/*
 * Writes SAVE_CART_REQUEST on the companion through setSAVE_CART_REQUEST_aroundBody20, taking the
 * companion, the int value and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure21`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.Companion.setSAVE_CART_REQUEST_aroundBody20(state[0] as FolderSelectActivityR.Companion?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
