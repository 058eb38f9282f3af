/*
 * An around closure whose `run` calls `getSelectedFolder_aroundBody24` with the fragment from
 * `state[0]` and the join point from `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure25`
(parameters: Array<Any>) : AroundClosure(parameters) {

    override fun run(parameters: Array<Any>): Any? {
        // Returns the body's result unchanged.
        return MyListFragment.getSelectedFolder_aroundBody24(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
    }
}
