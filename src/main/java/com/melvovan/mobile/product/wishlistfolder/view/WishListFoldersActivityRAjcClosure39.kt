/*
 * Forwards state slots 0 and 1, the activity and the join point, to
 * getEditActionView$product_release_aroundBody38 and returns its result unchanged; the args given
 * to run are not read.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.`getEditActionView$product_release_aroundBody38`(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
