/*
 * Lets AspectJ around advice call createFolder_aroundBody48 with a FavoriteFolderRequest held in
 * the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure49`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // state[0] is the view model, state[1] the FavoriteFolderRequest and state[2] the
        // JoinPoint, each cast as nullable.
        WishListFoldersViewModel.createFolder_aroundBody48(state[0] as WishListFoldersViewModel?, state[1] as FavoriteFolderRequest?, state[2] as JoinPoint?)
        return null
    }
}
