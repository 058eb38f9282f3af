/*
 * Second finishFolderSelector closure, routed to aroundBody98; slot 1 must hold a boxed number,
 * which Conversions.intValue turns into the int argument before the call.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure99`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        FolderSelectActivityR.`access$finishFolderSelector_aroundBody98`(activity, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
