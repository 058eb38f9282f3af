/*
 * Proceeds into getDeleteButton$annotations_aroundBody32, passing only the join point from state
 * slot 0, because that body takes no activity instance.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        WishListFoldersActivityR.`getDeleteButton$annotations_aroundBody32`(state[0] as JoinPoint?)
        return null
    }
}
