/*
 * Lets an around advice proceed into setDeleteButton_aroundBody28 by unpacking the captured
 * activity, ImageView and join point from the stored state array.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.widget.ImageView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setDeleteButton_aroundBody28(
            state[0] as WishListFoldersActivityR?,
            state[1] as ImageView?, state[2] as JoinPoint?
        )
        // Null is returned because the setter body's result is not passed on to the advice.
        return null
    }
}
