/*
 * Reads COPY_REQUEST through aroundBody60, boxing the int with Conversions.intObject because run
 * must return an object; state slot 0 holds only the join point.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure61`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any {
        return Conversions.intObject(FolderSelectActivityR.`access$getCOPY_REQUEST$cp_aroundBody60`(state[0] as JoinPoint?))
    }
}
