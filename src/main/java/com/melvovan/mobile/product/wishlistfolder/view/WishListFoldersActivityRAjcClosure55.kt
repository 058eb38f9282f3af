/*
 * Calls isDeleteEnabled$annotations_aroundBody54 with the join point taken from state slot 0; the
 * args array given to run is ignored, and null is returned.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        WishListFoldersActivityR.`isDeleteEnabled$annotations_aroundBody54`(state[0] as JoinPoint?)
        return null
    }
}
