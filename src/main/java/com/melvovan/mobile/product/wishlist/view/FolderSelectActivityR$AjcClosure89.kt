/*
 * Sets the activity's folderSelectAdapter through aroundBody88, reading the activity from slot 0,
 * the FolderSelectAdapter from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure89`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        val adapter = state[1] as FolderSelectActivityR.FolderSelectAdapter?
        FolderSelectActivityR.`access$setFolderSelectAdapter$p_aroundBody88`(activity, adapter, state[2] as JoinPoint?)
        return null
    }
}
