/*
 * Another COPY_REQUEST setter closure, bound to aroundBody66; slot order is fixed as value first
 * and join point second, so the state array must be packed that way.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure67`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setCOPY_REQUEST$cp_aroundBody66`(Conversions.intValue(state[0]), state[1] as JoinPoint?)
        return null
    }
}
