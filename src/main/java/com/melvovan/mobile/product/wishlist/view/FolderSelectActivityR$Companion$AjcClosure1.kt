/*
 * Reads MOVE_REQUEST on the companion object through getMOVE_REQUEST_aroundBody0, passing the
 * companion from slot 0 and the join point from slot 1, and boxes the int result.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val companion = state[0] as FolderSelectActivityR.Companion?
        return Conversions.intObject(FolderSelectActivityR.Companion.getMOVE_REQUEST_aroundBody0(companion, state[1] as JoinPoint?))
    }
}
