/*
 * Unpacks the stored activity, ImageView and join point and forwards them to
 * setDeleteButton_aroundBody30.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.widget.ImageView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot order is fixed at 0 activity, 1 ImageView, 2 JoinPoint; a wrong type throws
        // ClassCastException, while null passes the nullable cast.
        WishListFoldersActivityR.setDeleteButton_aroundBody30(
            state[0] as WishListFoldersActivityR?,
            state[1] as ImageView?, state[2] as JoinPoint?
        )
        return null
    }
}
