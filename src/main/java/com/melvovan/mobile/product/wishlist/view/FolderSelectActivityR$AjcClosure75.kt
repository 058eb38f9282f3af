/*
 * Same SAVE_CART_REQUEST write as its sibling, bound to aroundBody74; a state array with the join
 * point before the value would fail the cast on slot 1.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure75`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setSAVE_CART_REQUEST$cp_aroundBody74`(Conversions.intValue(state[0]), state[1] as JoinPoint?)
        return null
    }
}
