/*
 * Second closure for the MOVE_REQUEST setter, bound to aroundBody58; run ignores its os argument
 * and reads the int and join point from the constructor's state array.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure59`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setMOVE_REQUEST$cp_aroundBody58`(Conversions.intValue(state[0]), state[1] as JoinPoint?)
        return null
    }
}
