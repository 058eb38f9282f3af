/*
 * Boxes the result of isDeleteEnabled_aroundBody46 with Conversions.booleanObject so the around
 * advice receives it as Any?.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Run catches nothing, so any exception from the body propagates to whoever called proceed.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(
            WishListFoldersActivityR.isDeleteEnabled_aroundBody46(
                state[0] as WishListFoldersActivityR?,
                state[1] as JoinPoint?
            )
        )
    }
}
