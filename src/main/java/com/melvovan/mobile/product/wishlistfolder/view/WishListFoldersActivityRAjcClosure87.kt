/*
 * Forwards state slots 0 and 1, the activity and the join point, to setupObserver_aroundBody86 and
 * returns null; the args passed to run are not used.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure87`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setupObserver_aroundBody86(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
        return null
    }
}
