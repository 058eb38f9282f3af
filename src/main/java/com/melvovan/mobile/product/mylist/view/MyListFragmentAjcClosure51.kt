/*
 * An around closure whose `run` passes the fragment, the nullable search adapter and the join
 * point, all taken from `state`, to `setSearchAdapter_aroundBody50`.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.product.mylist.adapter.MyListItemsAdapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure51`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Any `Throwable` raised by the body leaves through `run`.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.setSearchAdapter_aroundBody50(state[0]
                as MyListFragment,
                state[1] as MyListItemsAdapter?,
                state[2] as JoinPoint?)
        // The setter returns nothing, so `null` is returned.
        return null
    }
}
