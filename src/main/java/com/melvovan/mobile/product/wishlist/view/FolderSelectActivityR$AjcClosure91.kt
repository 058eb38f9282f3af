/*
 * Second folderSelectAdapter setter closure, bound to aroundBody90; it expects the same three-slot
 * layout of activity, adapter and join point, and returns null once the body runs.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure91`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        val adapter = state[1] as FolderSelectActivityR.FolderSelectAdapter?
        FolderSelectActivityR.`access$setFolderSelectAdapter$p_aroundBody90`(activity, adapter, state[2] as JoinPoint?)
        return null
    }
}
