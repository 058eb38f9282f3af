/*
 * Unpacks the activity and join point from state and returns the result of
 * getSelectedFolderID_aroundBody62 as Any?; exceptions from the body propagate because run catches
 * nothing.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.getSelectedFolderID_aroundBody62(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
