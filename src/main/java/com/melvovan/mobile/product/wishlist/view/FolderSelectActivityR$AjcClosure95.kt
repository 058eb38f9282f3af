/*
 * Same folderSelectAdapter read as its sibling but bound to aroundBody94; the result is passed
 * back untyped for the advice to return from proceed.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure95`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        return FolderSelectActivityR.`access$getFolderSelectAdapter$p_aroundBody94`(activity, state[1] as JoinPoint?)
    }
}
