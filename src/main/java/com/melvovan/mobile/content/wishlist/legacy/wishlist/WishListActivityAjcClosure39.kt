/*
 * Returns the keyword recycler view from its getter body when an around advice proceeds. state
 * holds the activity, then the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure39`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getKeywordRecyclerView_aroundBody38(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
