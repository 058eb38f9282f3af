/*
 * An around closure for `onResume_aroundBody80`. It takes the fragment from `state[0]` and the
 * join point from `state[1]`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure81`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        MyListFragment.onResume_aroundBody80(state[0]
                as MyListFragment,
                state[1] as JoinPoint?)
        // The lifecycle body has no value to return, so `null` is returned.
        return null
    }
}
