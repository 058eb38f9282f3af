/*
 * Carries the selection callback, the chosen folder and the join point, then calls
 * invoke_aroundBody2 once the product-module interception proceeds.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$selectCallback$1$AjcClosure3`(array: Array<Any>) : AroundClosure(array) {
    /**
     * Uses the constructor's state array, not run's argument, and yields null since the target
     * returns Unit.
     */
    override fun run(array: Array<Any>): Any? {
        val `this` = state[0] as `WishListFoldersActivityR$selectCallback$1`
        val favoriteFolder = state[1] as UgcFavoriteFolder
        `WishListFoldersActivityR$selectCallback$1`.invoke_aroundBody2(`this`, favoriteFolder, state[2] as JoinPoint)
        return null
    }
}
