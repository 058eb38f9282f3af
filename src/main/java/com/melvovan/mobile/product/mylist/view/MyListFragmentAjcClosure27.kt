/*
 * An around closure for `getSelectedFolder_aroundBody26` that takes the fragment and join point
 * from `state[0]` and `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure27`
(parameters: Array<Any>) : AroundClosure(parameters) {

    // Any `Throwable` from the body passes back to the advice that called `run`.
    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        return MyListFragment.getSelectedFolder_aroundBody26(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
