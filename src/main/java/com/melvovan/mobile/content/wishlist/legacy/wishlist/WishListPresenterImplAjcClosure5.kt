/*
 * Lets AspectJ around advice proceed into isEditMode_aroundBody4, using the presenter at state
 * index 0 and the JoinPoint at index 1; Conversions.booleanObject boxes the primitive result
 * because run must return Any?.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure5`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        return Conversions.booleanObject(WishListPresenterImpl.isEditMode_aroundBody4(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as JoinPoint))
    }
}
