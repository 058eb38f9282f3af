/*
 * Runs WishListActivity._$_clearFindViewByIdCache_aroundBody98 with the activity and join point
 * from this closure's state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure99`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val temp = this.state
        WishListActivity.`_$_clearFindViewByIdCache_aroundBody98`(temp[0] as WishListActivity, temp[1] as JoinPoint)
        // Nothing is produced, so null is returned.
        return null
    }
}
