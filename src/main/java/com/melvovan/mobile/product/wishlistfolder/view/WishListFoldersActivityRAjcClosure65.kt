/*
 * Passes the activity, the String in slot 1 and the join point to
 * setSelectedFolderID_aroundBody64; a null string passes the String? cast, while a non-string
 * throws ClassCastException.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setSelectedFolderID_aroundBody64(
            state[0] as WishListFoldersActivityR?,
            state[1] as String?, state[2] as JoinPoint?
        )
        return null
    }
}
