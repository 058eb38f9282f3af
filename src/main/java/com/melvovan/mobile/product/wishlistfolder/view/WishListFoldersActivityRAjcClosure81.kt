/*
 * Lets an around advice proceed into onCreate_aroundBody80 with the activity, the saved-state
 * Bundle from slot 1 and the join point.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure81`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The Bundle? cast lets a null bundle through, which onCreate receives when the activity
        // starts fresh.
        WishListFoldersActivityR.onCreate_aroundBody80(
            state[0] as WishListFoldersActivityR?,
            state[1] as Bundle?, state[2] as JoinPoint?
        )
        return null
    }
}
