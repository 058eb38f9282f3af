package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.runtime.internal.AroundClosure

public class WishListFoldersActivityRSetupObserver1AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.getState()
        // State order must match the array built in onComplete_aroundBody2: observer, folder, join
        // point. Reordering that array breaks these casts.
        WishListFoldersActivityRSetupObserver1.onComplete_aroundBody0(
            state[0] as com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityRSetupObserver1,
            state[1] as UgcFavoriteFolders?, state[2] as org.aspectj.lang.JoinPoint
        )
        // onComplete returns nothing, so this closure always hands null back to the aspect.
        return null
    }
}
