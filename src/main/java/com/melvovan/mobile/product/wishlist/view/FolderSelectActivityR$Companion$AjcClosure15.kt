/*
 * Second companion COPY_REQUEST setter, bound to aroundBody14; it unboxes slot 1 to the new int
 * value and returns null after the write completes.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$Companion$AjcClosure15`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.Companion.setCOPY_REQUEST_aroundBody14(state[0] as FolderSelectActivityR.Companion?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
