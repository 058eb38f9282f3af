/*
 * An around closure for `setSearchAdapter_aroundBody48`. It reads the fragment, a nullable
 * `MyListItemsAdapter` and the join point from `state[0]` to `state[2]`.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.product.mylist.adapter.MyListItemsAdapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure49`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.setSearchAdapter_aroundBody48(state[0]
                as MyListFragment,
                state[1] as MyListItemsAdapter?,
                state[2] as JoinPoint?)
        // The setter has no value to return, so `run` yields `null`.
        return null
    }
}
