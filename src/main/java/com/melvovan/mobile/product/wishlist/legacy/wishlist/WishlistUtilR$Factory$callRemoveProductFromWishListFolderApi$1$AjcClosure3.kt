/*
 * Holds a bound argument array so AspectJ around advice can proceed into
 * onLoginCallback_aroundBody2 of the remove-from-folder callback.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure3`(
    binding: Array<Any?>
) : AroundClosure(binding) {

    /**
     * Unpacks the receiver, the Boolean login flag via Conversions.booleanValue and the join point
     * from state; ps goes unused and null is returned.
     */
    override fun run(ps: Array<Any?>): Any? {
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`.onLoginCallback_aroundBody2(
            (state[0] as `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`),
            Conversions.booleanValue(state[1]),
            (state[2] as JoinPoint))
        return null
    }

}
