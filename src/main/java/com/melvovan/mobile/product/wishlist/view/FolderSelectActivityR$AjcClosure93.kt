/*
 * Returns the activity's folderSelectAdapter from aroundBody92, using the activity in state slot 0
 * and the join point in slot 1, without casting the result.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure93`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        return FolderSelectActivityR.`access$getFolderSelectAdapter$p_aroundBody92`(activity, state[1] as JoinPoint?)
    }
}
