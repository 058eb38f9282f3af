/*
 * The innermost closure for the error lambda. When legacy-module advice proceeds, run casts the
 * stored receiver, throwable and join point by slot and calls invoke_aroundBody0, which dismisses
 * the overlay and loading bar. It then returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2$AjcClosure1`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2`.invoke_aroundBody0(
            state[0] as `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2`,
            state[1] as Throwable?,
            state[2] as JoinPoint?
        )
        return null
    }
}
