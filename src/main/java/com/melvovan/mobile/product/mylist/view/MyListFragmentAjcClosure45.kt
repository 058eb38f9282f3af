/*
 * An around closure that returns `getSearchAdapter_aroundBody44` for the fragment held in
 * `state[0]`, passing along the join point from `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure45`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getSearchAdapter_aroundBody44(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
