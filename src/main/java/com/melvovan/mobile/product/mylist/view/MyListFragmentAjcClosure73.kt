/*
 * An around closure for view creation. `run` casts the fragment, inflater, parent group, saved
 * bundle and join point from `state[0]` to `state[4]`, then returns the view result of
 * `onCreateView_aroundBody72`.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure73`(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // Only the fragment must be non-null. The inflater, parent, bundle and join point casts
        // all accept `null`.
        return MyListFragment.onCreateView_aroundBody72(state[0]
                as MyListFragment,
                state[1] as LayoutInflater?,
                state[2] as ViewGroup?,
                state[3] as Bundle?,
                state[4] as JoinPoint?)
    }
}
