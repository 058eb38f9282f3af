/*
 * When run, this AspectJ AroundClosure forwards the callback, folder and JoinPoint stored in its
 * state to the static invoke_aroundBody2 of the onButton2$2 type.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$onButton2$2$AjcClosure3`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        val callback = state[0] as `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$onButton2$2`?
        val folder = state[1] as UgcFavoriteFolder?
        val joinPoint = state[2] as JoinPoint?
        `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$onButton2$2`.invoke_aroundBody2(
            callback,
            folder,
            joinPoint
        )
        // The body's result is not kept, so run yields null whatever the folder.
        return null
    }
}
