/*
 * Lets AspectJ around advice call access$updateNextPageToken_aroundBody102 with a String held in
 * the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure103`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Arguments come from state in order: view model, String, then JoinPoint; run's args go
        // unused.
        WishListFoldersViewModel.`access$updateNextPageToken_aroundBody102`(state[0] as WishListFoldersViewModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
