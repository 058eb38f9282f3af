/*
 * Unpacks the activity, the Bundle and the join point and calls onCreate_aroundBody82, returning
 * null; exceptions from the body propagate because run catches nothing.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure83`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.onCreate_aroundBody82(
            state[0] as WishListFoldersActivityR?,
            state[1] as Bundle?, state[2] as JoinPoint?
        )
        return null
    }
}
