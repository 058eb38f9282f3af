/*
 * An around closure that rebuilds the `onCreateView` call for `onCreateView_aroundBody74` from
 * five `state` slots: fragment, inflater, container, bundle and join point.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure75`(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // The body's return value, possibly `null`, is handed back unchanged as the closure's
        // result.
        return MyListFragment.onCreateView_aroundBody74(state[0]
                as MyListFragment,
                state[1] as LayoutInflater?,
                state[2] as ViewGroup?,
                state[3] as Bundle?,
                state[4] as JoinPoint?)
    }
}
