/*
 * An around closure for `onViewCreated_aroundBody76`. `run` reads the fragment, the created view,
 * the saved bundle and the join point from `state[0]` to `state[3]`.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure77`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // The view and bundle may be `null`, but the fragment in `state[0]` may not.
        MyListFragment.onViewCreated_aroundBody76(state[0]
                as MyListFragment,
                state[1] as View?,
                state[2] as Bundle?,
                state[3] as JoinPoint?)
        // The body returns nothing, so `run` yields `null`.
        return null
    }
}
