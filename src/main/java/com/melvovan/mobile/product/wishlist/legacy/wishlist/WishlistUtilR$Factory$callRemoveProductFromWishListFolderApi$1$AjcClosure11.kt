/*
 * Lets AspectJ around advice proceed into onLoginCallback$lambda$1_aroundBody10 with the arguments
 * held in its bound array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure11`(
    binding: Array<Any?>
) : AroundClosure(binding) {

    /**
     * Slot 0 is cast to a one-argument function, slot 1 is passed uncast, slot 2 is the join
     * point; ps is ignored and null is returned.
     */
    override fun run(ps: Array<Any?>): Any? {
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`.`onLoginCallback$lambda$1_aroundBody10`(
            (state[0] as (Any?) -> Any?),
            state[1],
            (state[2] as JoinPoint))
        return null
    }

}
