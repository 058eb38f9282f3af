/*
 * Fetches the folders view model through access$getWishListFoldersViewModel_aroundBody76, taking
 * the activity from state slot 0 and the join point from slot 1, and returns it as is.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure77`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        return FolderSelectActivityR.`access$getWishListFoldersViewModel_aroundBody76`(activity, state[1] as JoinPoint?)
    }
}
