/*
 * Calls setupObserver_aroundBody84 with the captured activity and join point, so an around advice
 * can proceed into the observer setup, and returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure85`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setupObserver_aroundBody84(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
        return null
    }
}
