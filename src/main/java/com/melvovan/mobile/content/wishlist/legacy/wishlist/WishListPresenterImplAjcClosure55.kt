/*
 * Lets AspectJ around advice proceed into getWishList_aroundBody54, using the presenter at state
 * index 0 and the JoinPoint at index 1; any Throwable from that call propagates out of run,
 * otherwise it returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure55`(values: Array<Any?>) : AroundClosure(values) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.getWishList_aroundBody54(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
