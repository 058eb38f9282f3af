/*
 * Lets AspectJ around advice call access$setLoadingNextPage$p_aroundBody106 with a flag held in
 * the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersViewModel$AjcClosure107`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // state[1] is stored boxed, so Conversions.booleanValue unboxes it before the call.
        WishListFoldersViewModel.`access$setLoadingNextPage$p_aroundBody106`(state[0] as WishListFoldersViewModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
