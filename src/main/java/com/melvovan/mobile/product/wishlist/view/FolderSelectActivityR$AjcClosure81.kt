/*
 * Returns the activity's folderList through access$getFolderList$p_aroundBody80, with the activity
 * taken from state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure81`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        return FolderSelectActivityR.`access$getFolderList$p_aroundBody80`(activity, state[1] as JoinPoint?)
    }
}
