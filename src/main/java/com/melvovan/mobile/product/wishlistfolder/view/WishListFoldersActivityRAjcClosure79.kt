/*
 * Unpacks the activity, the FragmentWishListFoldersRBinding and the join point from the captured
 * state, in that fixed order, and calls setBinding_aroundBody78.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.product.databinding.FragmentWishListFoldersRBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure79`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setBinding_aroundBody78(
            state[0] as WishListFoldersActivityR?,
            state[1] as FragmentWishListFoldersRBinding?, state[2] as JoinPoint?
        )
        // Null is returned because nothing from the setter body is passed back to the advice.
        return null
    }
}
