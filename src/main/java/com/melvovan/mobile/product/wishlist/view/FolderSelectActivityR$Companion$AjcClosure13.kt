/*
 * Writes COPY_REQUEST on the companion via setCOPY_REQUEST_aroundBody12, reading the companion
 * from slot 0, the int from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure13`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.Companion.setCOPY_REQUEST_aroundBody12(state[0] as FolderSelectActivityR.Companion?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
