/*
 * An AspectJ around closure whose run reads its stored state in slot order: the receiver at index
 * 0, a boxed boolean turned back into a primitive through Conversions at index 1, and the join
 * point at index 2. It passes them to onLoginCallback_aroundBody0 and always returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `WishlistUtilR$Factory$callWishListFoldersForProductApi$1$AjcClosure1`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishlistUtilR$Factory$callWishListFoldersForProductApi$1`.onLoginCallback_aroundBody0(
            state[0] as `WishlistUtilR$Factory$callWishListFoldersForProductApi$1`,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint?
        )
        return null
    }
}
