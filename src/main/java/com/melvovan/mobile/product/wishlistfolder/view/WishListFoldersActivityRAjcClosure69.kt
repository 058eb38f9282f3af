/*
 * Hands the join point stored at state index 0 to getSelectedFolderID$annotations_aroundBody68,
 * with no activity instance, and returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        WishListFoldersActivityR.`getSelectedFolderID$annotations_aroundBody68`(state[0] as JoinPoint?)
        return null
    }
}
