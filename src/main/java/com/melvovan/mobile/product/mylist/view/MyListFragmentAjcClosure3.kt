/*
 * An around closure that returns the result of `getBinding_aroundBody2`, taking the fragment from
 * `state[0]` and the join point from `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure3`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // A wrongly typed element in `state` makes the cast throw `ClassCastException`.
        return MyListFragment.getBinding_aroundBody2(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
