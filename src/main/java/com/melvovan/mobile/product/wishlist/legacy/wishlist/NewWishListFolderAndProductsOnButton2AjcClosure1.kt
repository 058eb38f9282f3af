/*
 * An AspectJ AroundClosure that passes a callback, a UgcFavoriteFolder and a JoinPoint, read from
 * its state array, to the static invoke_aroundBody0 of the onButton2$2 type.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$onButton2$2$AjcClosure1`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        // Nullable casts let an empty slot through, but a slot holding another type throws
        // ClassCastException.
        val callback = state[0] as `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$onButton2$2`?
        val folder = state[1] as UgcFavoriteFolder?
        val joinPoint = state[2] as JoinPoint?
        `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$onButton2$2`.invoke_aroundBody0(
            callback,
            folder,
            joinPoint
        )
        return null
    }
}
