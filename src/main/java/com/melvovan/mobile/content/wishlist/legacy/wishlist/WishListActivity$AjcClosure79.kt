/*
 * Runs WishListActivity.onSet_aroundBody78 with the activity, an int and the join point from
 * state; run's own args parameter is ignored.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure79`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Declares Throwable in the JVM signature, so Java callers see that the body may throw.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        WishListActivity.onSet_aroundBody78(temp[0] as WishListActivity, Conversions.intValue(temp[1]), temp[2] as JoinPoint)
        return null
    }
}
