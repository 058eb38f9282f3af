/*
 * Proceeds into getBinding_aroundBody72 with the captured activity and join point and returns that
 * body's result to the around advice.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.getBinding_aroundBody72(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
