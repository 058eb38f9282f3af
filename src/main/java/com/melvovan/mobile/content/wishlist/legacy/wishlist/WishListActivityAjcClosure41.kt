/*
 * Returns the search product recycler view from its getter body when an around advice proceeds,
 * casting both state slots before the call.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure41`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getSearchProductRecyclerView_aroundBody40(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
