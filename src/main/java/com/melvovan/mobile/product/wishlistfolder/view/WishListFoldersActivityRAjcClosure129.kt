/*
 * Unpacks the activity, folder and join point from state and runs
 * showPrivateListConfirmationDialog_aroundBody128, which passes no value back.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original showPrivateListConfirmationDialog body for the around advice.
class `WishListFoldersActivityR$AjcClosure129`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any?> = this.state
        val activity = state[0] as WishListFoldersActivityR
        // The folder is cast as nullable, so a null slot reaches the body without a check here.
        val folder = state[1] as UgcFavoriteFolder?
        val joinPoint = state[2] as JoinPoint?
        WishListFoldersActivityR.showPrivateListConfirmationDialog_aroundBody128(activity, folder, joinPoint)
        // Returns null because the body has no result for the advice.
        return null
    }
}
