/*
 * Passes state slot 0, unboxed to an int, and the slot 1 join point into the COPY_REQUEST setter
 * body aroundBody64, returning null because a setter yields nothing.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure65`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setCOPY_REQUEST$cp_aroundBody64`(Conversions.intValue(state[0]), state[1] as JoinPoint?)
        return null
    }
}
