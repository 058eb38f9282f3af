/*
 * Proceeds into isDeleteEnabled_aroundBody44 with the captured activity and join point and boxes
 * the boolean result, since AroundClosure.run must return an object.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(
            WishListFoldersActivityR.isDeleteEnabled_aroundBody44(
                state[0] as WishListFoldersActivityR?,
                state[1] as JoinPoint?
            )
        )
    }
}
