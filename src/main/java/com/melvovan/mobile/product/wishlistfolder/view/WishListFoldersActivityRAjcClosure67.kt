/*
 * Forwards the activity, the folder ID string and the join point from state slots 0 to 2 into
 * setSelectedFolderID_aroundBody66.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setSelectedFolderID_aroundBody66(
            state[0] as WishListFoldersActivityR?,
            state[1] as String?, state[2] as JoinPoint?
        )
        // Always returns null, because nothing from the setter body is handed back.
        return null
    }
}
