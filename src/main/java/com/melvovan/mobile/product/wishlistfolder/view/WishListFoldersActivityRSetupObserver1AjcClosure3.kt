package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.runtime.internal.AroundClosure

public class WishListFoldersActivityRSetupObserver1AjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.getState()
        // State order must match the array built in onComplete: observer, folder, join point. This
        // call enters the legacy-module layer.
        WishListFoldersActivityRSetupObserver1.onComplete_aroundBody2(
            state[0] as com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityRSetupObserver1,
            state[1] as UgcFavoriteFolders?, state[2] as org.aspectj.lang.JoinPoint
        )
        // onComplete is void, so this always returns null to the product-module aspect.
        return null
    }
}
