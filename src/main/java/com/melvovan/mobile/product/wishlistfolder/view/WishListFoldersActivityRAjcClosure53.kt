/*
 * Forwards only the join point in state slot 0 to isDeleteEnabled$annotations_aroundBody52 and
 * returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // That body receives no activity instance.
        WishListFoldersActivityR.`isDeleteEnabled$annotations_aroundBody52`(state[0] as JoinPoint?)
        return null
    }
}
