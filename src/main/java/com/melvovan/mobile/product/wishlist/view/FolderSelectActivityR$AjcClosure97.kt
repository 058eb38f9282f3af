/*
 * Calls finishFolderSelector's body aroundBody96 with the activity from slot 0, an int unboxed
 * from slot 1 and the join point from slot 2, then returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure97`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        FolderSelectActivityR.`access$finishFolderSelector_aroundBody96`(activity, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
