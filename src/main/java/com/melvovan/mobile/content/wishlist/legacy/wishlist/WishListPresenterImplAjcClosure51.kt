/*
 * Lets AspectJ around advice proceed into onAddToCartClick_aroundBody50: state holds the presenter
 * at index 0, six nullable Strings at indices 1 to 6 in call order, and the JoinPoint at index 7;
 * run returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure51`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.onAddToCartClick_aroundBody50(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as JoinPoint)
        return null
    }
}
