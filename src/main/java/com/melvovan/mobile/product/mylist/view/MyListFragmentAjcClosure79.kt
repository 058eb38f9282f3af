/*
 * An around closure whose `run` passes the fragment, view, saved bundle and join point stored in
 * `state` to `onViewCreated_aroundBody78` and then returns `null`.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure79`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // The order of `state` indices must match the order in which the values were stored.
        MyListFragment.onViewCreated_aroundBody78(state[0]
                as MyListFragment,
                state[1] as View?,
                state[2] as Bundle?,
                state[3] as JoinPoint?)
        return null
    }
}
