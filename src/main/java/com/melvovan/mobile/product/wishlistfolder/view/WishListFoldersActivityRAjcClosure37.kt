/*
 * Lets an around advice proceed into getEditActionView$product_release_aroundBody36 with the
 * captured activity and join point, and returns that body's result without casting it.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.`getEditActionView$product_release_aroundBody36`(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
