/*
 * An AspectJ AroundClosure that passes its state array to the static
 * onButton2$lambda$1_aroundBody12 each time run is called.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$AjcClosure13`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        val function = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1`.`onButton2$lambda$1_aroundBody12`(
            function,
            value,
            joinPoint
        )
        return null
    }
}
