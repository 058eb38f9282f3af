/*
 * Lets advice proceed into the MOVE_REQUEST setter body aroundBody56: run unboxes the int in state
 * slot 0, passes the slot 1 join point, and returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure57`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setMOVE_REQUEST$cp_aroundBody56`(Conversions.intValue(state[0]), state[1] as JoinPoint?)
        return null
    }
}
