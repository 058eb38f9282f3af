/*
 * Unpacks the activity and join point from slots 0 and 1, calls getBinding_aroundBody74, and
 * returns its result uncast; exceptions propagate because run has no handler.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure75`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.getBinding_aroundBody74(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
