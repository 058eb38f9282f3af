/*
 * Runs the getCopyButton body for a WishListActivity from this closure's state and hands its
 * result back.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure9`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        // Unlike the void bodies here, the body's result is returned to run's caller.
        return WishListActivity.`getCopyButton$com_melvovan_app_aroundBody8`(temp[0] as WishListActivity, temp[1] as JoinPoint)
    }
}
