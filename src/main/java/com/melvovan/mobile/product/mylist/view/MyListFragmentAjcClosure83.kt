/*
 * An around closure whose `run` calls `onResume_aroundBody82` with the fragment and join point
 * held in `state`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure83`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.onResume_aroundBody82(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
        // The closure's result is always `null`, because the body returns nothing.
        return null
    }
}
