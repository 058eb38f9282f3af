/*
 * An around closure whose `run` returns the result of `getSearchAdapter_aroundBody46` for the
 * fragment and join point stored in `state`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure47`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Exceptions from the body are not caught here.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getSearchAdapter_aroundBody46(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
