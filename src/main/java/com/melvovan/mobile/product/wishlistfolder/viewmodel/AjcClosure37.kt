/*
 * Lets AspectJ around advice call getInitialPage_aroundBody36 using the view model and JoinPoint
 * from state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure37`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListFoldersViewModel.getInitialPage_aroundBody36(state[0] as WishListFoldersViewModel?, state[1] as JoinPoint?)
        // The body yields no value, so run returns null.
        return null
    }
}
