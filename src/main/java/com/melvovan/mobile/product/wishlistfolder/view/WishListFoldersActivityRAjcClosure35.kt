/*
 * Forwards the join point held in state slot 0 to getDeleteButton$annotations_aroundBody34 and
 * always returns null, ignoring the args passed to run.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        WishListFoldersActivityR.`getDeleteButton$annotations_aroundBody34`(state[0] as JoinPoint?)
        return null
    }
}
