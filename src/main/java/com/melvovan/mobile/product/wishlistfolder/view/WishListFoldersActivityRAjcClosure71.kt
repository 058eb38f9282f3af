/*
 * Calls getSelectedFolderID$annotations_aroundBody70 with only the join point from state slot 0
 * and returns null; run ignores its own args.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        WishListFoldersActivityR.`getSelectedFolderID$annotations_aroundBody70`(state[0] as JoinPoint?)
        return null
    }
}
