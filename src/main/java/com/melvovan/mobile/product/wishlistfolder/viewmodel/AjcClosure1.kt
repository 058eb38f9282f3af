/*
 * Lets AspectJ around advice call getWishListFoldersService_aroundBody0 with arguments held in the
 * closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure1`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // state[0] holds the view model and state[1] the JoinPoint; run ignores its args.
        return WishListFoldersViewModel.getWishListFoldersService_aroundBody0(state[0] as WishListFoldersViewModel?, state[1] as JoinPoint?)
    }
}
