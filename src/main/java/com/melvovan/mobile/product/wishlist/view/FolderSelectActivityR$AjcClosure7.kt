/*
 * Runs getWishListViewModel_aroundBody6 with the activity from state slot 0 and the join point
 * from slot 1, handing its result back to the advice unchanged.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure7`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val activity = state[0] as FolderSelectActivityR?
        return FolderSelectActivityR.getWishListViewModel_aroundBody6(activity, state[1] as JoinPoint?)
    }
}
