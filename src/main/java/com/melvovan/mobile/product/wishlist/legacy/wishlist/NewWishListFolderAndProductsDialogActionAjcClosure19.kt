/*
 * An AspectJ AroundClosure that, on run, forwards its stored function, value and JoinPoint to the
 * static onButton2$lambda$2_aroundBody18.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$AjcClosure19`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        val function = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1`.`onButton2$lambda$2_aroundBody18`(
            function,
            value,
            joinPoint
        )
        // The result of the call is discarded, so run returns null in every case.
        return null
    }
}
