/*
 * Holds a bound argument array so AspectJ around advice can proceed into invoke_aroundBody0 of the
 * onLoginCallback$1 handler, which receives a ResponseBody.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1$AjcClosure1`(
    binding: Array<Any?>
) : AroundClosure(binding) {

    /**
     * Casts state slots to the handler, the okhttp3 ResponseBody and the join point; ps is unused
     * and the closure always returns null.
     */
    override fun run(ps: Array<Any?>): Any? {
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`.invoke_aroundBody0(
            (state[0] as `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`),
            (state[1] as ResponseBody),
            (state[2] as JoinPoint))
        return null
    }

}
