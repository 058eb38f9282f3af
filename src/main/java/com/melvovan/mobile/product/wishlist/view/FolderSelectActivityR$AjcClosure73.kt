/*
 * Writes SAVE_CART_REQUEST by unboxing state slot 0 to an int and calling aroundBody72 with the
 * slot 1 join point; run returns null as there is no value.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure73`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setSAVE_CART_REQUEST$cp_aroundBody72`(Conversions.intValue(state[0]), state[1] as JoinPoint?)
        return null
    }
}
