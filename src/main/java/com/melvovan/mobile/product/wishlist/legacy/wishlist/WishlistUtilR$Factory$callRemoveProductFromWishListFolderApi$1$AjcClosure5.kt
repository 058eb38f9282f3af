/*
 * Holds a bound argument array so AspectJ around advice can proceed into
 * onLoginCallback_aroundBody4 of the remove-from-folder callback.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure5`(
    binding: Array<Any?>
) : AroundClosure(binding) {

    /**
     * The three slots of state are the receiver, the login flag unboxed by
     * Conversions.booleanValue and the join point; ps is ignored, result null.
     */
    override fun run(ps: Array<Any?>): Any? {
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`.onLoginCallback_aroundBody4(
            (state[0] as `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`),
            Conversions.booleanValue(state[1]),
            (state[2] as JoinPoint))
        return null
    }

}
