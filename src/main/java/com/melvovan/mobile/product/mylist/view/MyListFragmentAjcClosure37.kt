/*
 * An around closure whose `run` returns what `getMyListItemsAdapter_aroundBody36` gives for the
 * fragment in `state[0]` and the join point in `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure37`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getMyListItemsAdapter_aroundBody36(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
