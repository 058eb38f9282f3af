/*
 * Holds a bound argument array so AspectJ around advice can proceed into
 * onLoginCallback_aroundBody0 of the remove-from-folder callback.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure1`(
    binding: Array<Any?>
) : AroundClosure(binding) {

    /**
     * Reads the constructor's array through state and ignores ps; slot 1 is unboxed by
     * Conversions.booleanValue, and null is always returned.
     */
    override fun run(ps: Array<Any?>): Any? {
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`.onLoginCallback_aroundBody0(
            (state[0] as `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`),
            Conversions.booleanValue(state[1]),
            (state[2] as JoinPoint))
        return null
    }

}
