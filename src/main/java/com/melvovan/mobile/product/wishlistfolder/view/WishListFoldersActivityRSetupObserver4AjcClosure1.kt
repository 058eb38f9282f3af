/*
 * Passes stored observer, response and join point to onComplete_aroundBody0 of
 * WishListFoldersActivityRSetupObserver4.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse
import org.aspectj.runtime.internal.AroundClosure

public class WishListFoldersActivityRSetupObserver4AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Ignores args. Slot 0 is the observer, 1 the nullable UpdateFavoriteFolderResponse, 2 the
     * join point. Returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.getState()
        WishListFoldersActivityRSetupObserver4.onComplete_aroundBody0(
            state[0] as com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityRSetupObserver4,
            state[1] as UpdateFavoriteFolderResponse?, state[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }
}
