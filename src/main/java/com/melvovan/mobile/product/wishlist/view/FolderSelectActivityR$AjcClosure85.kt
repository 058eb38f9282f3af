/*
 * Stores a new folderList via aroundBody84 using three state slots in order: the activity, the
 * list, and the join point; null is returned after the write.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure85`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        val folderList = state[1] as List<*>?
        FolderSelectActivityR.`access$setFolderList$p_aroundBody84`(activity, folderList, state[2] as JoinPoint?)
        return null
    }
}
