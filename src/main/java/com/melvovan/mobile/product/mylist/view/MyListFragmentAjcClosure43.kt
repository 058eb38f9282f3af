/*
 * An around closure for `setMyListItemsAdapter_aroundBody42`. `state[0]` is the fragment,
 * `state[1]` the adapter (which may be `null`) and `state[2]` the join point.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.product.mylist.adapter.MyListItemsAdapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure43`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // The index order must match the order the values were put into `state`.
        MyListFragment.setMyListItemsAdapter_aroundBody42(state[0]
                as MyListFragment,
                state[1] as MyListItemsAdapter?,
                state[2] as JoinPoint?)
        // `null` stands for the setter's missing result.
        return null
    }
}
