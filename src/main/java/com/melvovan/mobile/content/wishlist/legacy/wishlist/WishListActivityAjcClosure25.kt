/*
 * Runs the onCreate body when an around advice proceeds, passing the possibly null saved Bundle
 * from state[1] between the activity and the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure25`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Declares Throwable so that Java callers of run see the onCreate body may throw anything.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.onCreate_aroundBody24(state[0] as WishListActivity, state[1] as Bundle?, state[2] as JoinPoint)
        return null
    }
}
