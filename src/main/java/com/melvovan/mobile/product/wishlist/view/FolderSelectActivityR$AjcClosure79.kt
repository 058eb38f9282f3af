/*
 * Same folders view model lookup as its sibling but routed to aroundBody78; run ignores its os
 * argument and uses only the stored state array.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure79`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        return FolderSelectActivityR.`access$getWishListFoldersViewModel_aroundBody78`(activity, state[1] as JoinPoint?)
    }
}
