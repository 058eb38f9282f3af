/*
 * Lets AspectJ around advice call createFolder_aroundBody50 with a FavoriteFolderRequest held in
 * the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure51`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListFoldersViewModel.createFolder_aroundBody50(state[0] as WishListFoldersViewModel?, state[1] as FavoriteFolderRequest?, state[2] as JoinPoint?)
        // The body yields no value, so run hands null back to the advice.
        return null
    }
}
