/*
 * Reads COPY_REQUEST on the companion object via getCOPY_REQUEST_aroundBody10 and boxes it with
 * Conversions.intObject so run can return it as an object.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure11`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val companion = state[0] as FolderSelectActivityR.Companion?
        return Conversions.intObject(FolderSelectActivityR.Companion.getCOPY_REQUEST_aroundBody10(companion, state[1] as JoinPoint?))
    }
}
