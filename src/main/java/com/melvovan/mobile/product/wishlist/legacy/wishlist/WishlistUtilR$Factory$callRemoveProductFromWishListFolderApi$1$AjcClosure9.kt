/*
 * Lets AspectJ around advice proceed into onLoginCallback$lambda$0_aroundBody8 with the arguments
 * held in its bound array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure9`(
    binding: Array<Any?>
) : AroundClosure(binding) {

    /**
     * Takes everything from state rather than ps: a one-argument function, an uncast value and the
     * join point, then returns null.
     */
    override fun run(ps: Array<Any?>): Any? {
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`.`onLoginCallback$lambda$0_aroundBody8`(
            (state[0] as (Any?) -> Any?),
            state[1],
            (state[2] as JoinPoint))
        return null
    }

}
