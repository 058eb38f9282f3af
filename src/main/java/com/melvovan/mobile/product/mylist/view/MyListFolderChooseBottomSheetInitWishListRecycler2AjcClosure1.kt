/*
 * Resumes onItemSelectChanged_aroundBody0 on the captured `initWishListRecycler$2` object, turning
 * the boxed value at index 1 into an Int with Conversions.intValue, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFolderChooseBottomSheet$initWishListRecycler$2$AjcClosure1`(args: Array<Any?>?): AroundClosure(args) {

    public override fun run(args: Array<Any?>?): Any? {
        // The array can only hold objects, so the int is stored boxed and must be unboxed before
        // the call. Index 2 is the join point.
        val state = state
        `MyListFolderChooseBottomSheet$initWishListRecycler$2`.onItemSelectChanged_aroundBody0(state[0] as `MyListFolderChooseBottomSheet$initWishListRecycler$2`, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
