/*
 * Unpacks the listener, clicked view and join point from state and runs the move listener's
 * onClick_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$initEditView$2$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // Slot order listener, view, join point matches the array built in the listener's onClick.
        `WishListActivity$initEditView$2`.onClick_aroundBody0(temp[0] as `WishListActivity$initEditView$2`, temp[1] as View?, temp[2] as JoinPoint)
        return null
    }
}
