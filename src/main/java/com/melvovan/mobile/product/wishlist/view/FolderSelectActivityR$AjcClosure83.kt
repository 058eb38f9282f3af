/*
 * Second folderList read, bound to aroundBody82; the value comes back untyped, so the caller must
 * cast it to the list type it expects.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure83`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        return FolderSelectActivityR.`access$getFolderList$p_aroundBody82`(activity, state[1] as JoinPoint?)
    }
}
