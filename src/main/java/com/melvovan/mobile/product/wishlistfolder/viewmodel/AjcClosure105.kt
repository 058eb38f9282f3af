/*
 * Lets AspectJ around advice call access$setLoadingNextPage$p_aroundBody104 with a flag held in
 * the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersViewModel$AjcClosure105`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Conversions.booleanValue unboxes state[1] into a Boolean, and state[2] supplies the
        // JoinPoint.
        WishListFoldersViewModel.`access$setLoadingNextPage$p_aroundBody104`(state[0] as WishListFoldersViewModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
