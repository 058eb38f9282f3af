/*
 * Second folderList setter closure, routed to aroundBody86; slot 1 may be null, since the cast
 * allows it, and that null is passed straight to the setter body.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure87`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        val folderList = state[1] as List<*>?
        FolderSelectActivityR.`access$setFolderList$p_aroundBody86`(activity, folderList, state[2] as JoinPoint?)
        return null
    }
}
