/*
 * Same COPY_REQUEST read as its sibling closure but bound to aroundBody62; the boxed int it
 * returns is what the surrounding advice receives from proceed.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure63`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any {
        return Conversions.intObject(FolderSelectActivityR.`access$getCOPY_REQUEST$cp_aroundBody62`(state[0] as JoinPoint?))
    }
}
