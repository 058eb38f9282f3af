/*
 * Unpacks the activity and join point from the captured state and returns what the static
 * isEditMode_aroundBody0 gives, unchanged.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original isEditMode body for the around advice.
class `WishListFoldersActivityR$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any {
        val state: Array<Any?> = this.state
        // The non-null cast throws if slot 0 is null or holds another type.
        val activity = state[0] as WishListFoldersActivityR
        val joinPoint = (state[1] as JoinPoint?)
        return WishListFoldersActivityR.isEditMode_aroundBody0(activity, joinPoint)
    }
}
