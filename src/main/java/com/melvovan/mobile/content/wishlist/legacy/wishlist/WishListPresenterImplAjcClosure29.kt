/*
 * Lets AspectJ around advice proceed into getMFolderShareTypeMap_aroundBody28, using the presenter
 * at state index 0 and the JoinPoint at index 1, and returns that call's result as is.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure29`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        return WishListPresenterImpl.getMFolderShareTypeMap_aroundBody28(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as JoinPoint)
    }
}
