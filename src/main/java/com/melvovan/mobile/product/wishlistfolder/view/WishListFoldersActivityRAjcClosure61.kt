/*
 * Returns whatever getSelectedFolderID_aroundBody60 yields for the captured activity and join
 * point, letting an around advice proceed to the folder-ID getter.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.getSelectedFolderID_aroundBody60(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
