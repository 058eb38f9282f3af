package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original isEditMode annotations holder body for the around advice.
class `WishListFoldersActivityR$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {
    /**
     * With no receiver, the join point sits at index 0, not 1; null is returned because nothing is
     * produced.
     */
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any?> = this.state
        WishListFoldersActivityR.`isEditMode$annotations_aroundBody10`((state[0] as JoinPoint?))
        return null
    }
}
