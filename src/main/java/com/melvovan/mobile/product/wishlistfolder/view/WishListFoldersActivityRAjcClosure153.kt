package com.melvovan.mobile.product.wishlistfolder.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original body of the onCreate click lambda for the around advice.
class `WishListFoldersActivityR$AjcClosure153`(args: Array<Any>) : AroundClosure(args) {
    /**
     * State order is activity, clicked view, join point; the view may be null and null is
     * returned.
     */
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any?> = this.state
        WishListFoldersActivityR.`onCreate$lambda$1_aroundBody152`((state[0] as WishListFoldersActivityR), (state[1] as View?), (state[2] as JoinPoint?))
        return null
    }
}
