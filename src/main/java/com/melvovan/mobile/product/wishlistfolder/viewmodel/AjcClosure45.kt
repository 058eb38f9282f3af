/*
 * Lets AspectJ around advice call deleteFolder_aroundBody44 with a String held in the closure
 * state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure45`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // state[0] is the view model, state[1] the String and state[2] the JoinPoint.
        WishListFoldersViewModel.deleteFolder_aroundBody44(state[0] as WishListFoldersViewModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
