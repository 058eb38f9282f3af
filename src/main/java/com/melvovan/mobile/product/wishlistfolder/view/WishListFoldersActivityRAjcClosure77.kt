/*
 * Passes the activity, the FragmentWishListFoldersRBinding in slot 1 and the join point to
 * setBinding_aroundBody76, then returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.product.databinding.FragmentWishListFoldersRBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure77`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A null binding passes the nullable cast; any other type in slot 1 throws
        // ClassCastException before the body runs.
        WishListFoldersActivityR.setBinding_aroundBody76(
            state[0] as WishListFoldersActivityR?,
            state[1] as FragmentWishListFoldersRBinding?, state[2] as JoinPoint?
        )
        return null
    }
}
