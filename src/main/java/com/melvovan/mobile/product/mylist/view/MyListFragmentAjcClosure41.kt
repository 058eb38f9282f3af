/*
 * An around closure whose `run` passes the fragment, a nullable `MyListItemsAdapter` and the join
 * point from `state` to `setMyListItemsAdapter_aroundBody40`.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.product.mylist.adapter.MyListItemsAdapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure41`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.setMyListItemsAdapter_aroundBody40(state[0]
                as MyListFragment,
                state[1] as MyListItemsAdapter?,
                state[2] as JoinPoint?)
        // The setter body yields no value, so `null` is returned to the advice.
        return null
    }
}
