/*
 * Unpacks the list updater, the target list and the join point, then runs invoke_aroundBody2, the
 * legacy-module layer.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.FolderPair

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$setupObserver$1$onComplete$1$AjcClosure3`(array: Array<Any>) : AroundClosure(array) {
    /**
     * The cast checks only the List type at runtime; FolderPair elements are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(array: Array<Any>): Any? {
        val `this` = state[0] as `WishListFoldersActivityR$setupObserver$1$onComplete$1`
        val list = state[1] as MutableList<FolderPair>
        `WishListFoldersActivityR$setupObserver$1$onComplete$1`.invoke_aroundBody2(`this`, list, state[2] as JoinPoint)
        return null
    }
}
