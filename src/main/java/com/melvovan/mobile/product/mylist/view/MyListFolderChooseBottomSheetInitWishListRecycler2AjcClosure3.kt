/*
 * Resumes onItemSelectChanged_aroundBody2 on the captured `initWishListRecycler$2` object,
 * unboxing the position-like value at index 1 through Conversions.intValue, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFolderChooseBottomSheet$initWishListRecycler$2$AjcClosure3`(args: Array<Any?>?): AroundClosure(args) {

    public override fun run(args: Array<Any?>?): Any? {
        // The body takes a primitive Int, so state[1] goes through Conversions.intValue rather
        // than a cast. The args parameter is ignored.
        val state = state
        `MyListFolderChooseBottomSheet$initWishListRecycler$2`.onItemSelectChanged_aroundBody2(state[0] as `MyListFolderChooseBottomSheet$initWishListRecycler$2`, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
