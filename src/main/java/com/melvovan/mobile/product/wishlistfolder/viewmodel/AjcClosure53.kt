/*
 * Lets AspectJ around advice call updateFolder_aroundBody52 with a String and a
 * FavoriteFolderRequest held in the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure53`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // state holds four entries here: the view model, the String, the FavoriteFolderRequest,
        // then the JoinPoint at state[3].
        WishListFoldersViewModel.updateFolder_aroundBody52(state[0] as WishListFoldersViewModel?, state[1] as String?, state[2] as FavoriteFolderRequest?, state[3] as JoinPoint?)
        return null
    }
}
