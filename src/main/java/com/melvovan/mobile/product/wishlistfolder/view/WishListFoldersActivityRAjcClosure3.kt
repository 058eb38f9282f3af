/*
 * Lets an around advice proceed into isEditMode_aroundBody2 with the captured activity and join
 * point, and hands back the boolean result.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The primitive result is boxed with booleanObject because run must return Any?, so true
        // comes back as a Boolean object.
        return Conversions.booleanObject(
            WishListFoldersActivityR.isEditMode_aroundBody2(
                state[0] as WishListFoldersActivityR?,
                state[1] as JoinPoint?
            )
        )
    }
}
