/*
 * Lets AspectJ around advice call deleteFolder_aroundBody46 with a String held in the closure
 * state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure47`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Arguments come from state in order: view model, String, then JoinPoint; run's args go
        // unused.
        WishListFoldersViewModel.deleteFolder_aroundBody46(state[0] as WishListFoldersViewModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
