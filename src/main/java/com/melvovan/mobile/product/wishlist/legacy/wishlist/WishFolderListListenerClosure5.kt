/*
 * Holds a WishFolderListListenerHandler and a JoinPoint as AspectJ around-closure state. When run,
 * it calls onWishListAddSucceedBody4 with them and returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishFolderListListenerClosure5 (values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val inv = state[0] as WishFolderListListenerHandler
        WishFolderListListenerHandler.onWishListAddSucceedBody4(
            inv,
            state[1] as JoinPoint
        )
        return null
    }
}
