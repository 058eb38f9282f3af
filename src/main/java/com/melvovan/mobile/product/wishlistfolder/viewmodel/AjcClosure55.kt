/*
 * Lets AspectJ around advice call updateFolder_aroundBody54 with a String and a
 * FavoriteFolderRequest held in the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure55`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The JoinPoint sits last at state[3], after the view model, the String and the request.
        WishListFoldersViewModel.updateFolder_aroundBody54(state[0] as WishListFoldersViewModel?, state[1] as String?, state[2] as FavoriteFolderRequest?, state[3] as JoinPoint?)
        return null
    }
}
