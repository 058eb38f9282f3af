/*
 * Holds an observer, a folder result that may be null, and a join point, then passes them to
 * onComplete_aroundBody0 when the interception proceeds.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$setupObserver$1$AjcClosure1`(array: Array<Any>) : AroundClosure(array) {
    override fun run(array: Array<Any>): Any? {
        val `this` = state[0] as `WishListFoldersActivityR$setupObserver$1`
        // Cast to the nullable type so a null result passes through unchanged.
        val list: UgcFavoriteFolders? = state[1] as UgcFavoriteFolders?
        `WishListFoldersActivityR$setupObserver$1`.onComplete_aroundBody0(`this`, list, state[2] as JoinPoint)
        return null
    }
}
