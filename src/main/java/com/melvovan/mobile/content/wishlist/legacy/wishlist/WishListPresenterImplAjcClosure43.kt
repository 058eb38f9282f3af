/*
 * Lets AspectJ around advice proceed into onItemClick_aroundBody42, using the presenter at state
 * index 0 and the JoinPoint at index 1, ignoring run's args and returning null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure43`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.onItemClick_aroundBody42(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
