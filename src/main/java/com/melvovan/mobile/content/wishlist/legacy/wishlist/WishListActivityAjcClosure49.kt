/*
 * Returns the search history list container from its getter body when an around advice proceeds,
 * taking both arguments from state in order.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure49`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getSearchHistoryListContainer_aroundBody48(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
