/*
 * Continues the success lambda's product-module interception. When that advice proceeds, run casts
 * the stored receiver, nullable response body and join point in slot order and calls
 * invoke_aroundBody2, which adds the legacy-module layer. It returns null because the body returns
 * nothing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1$AjcClosure3`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`.invoke_aroundBody2(
            state[0] as `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`,
            state[1] as ResponseBody?,
            state[2] as JoinPoint?
        )
        return null
    }
}
