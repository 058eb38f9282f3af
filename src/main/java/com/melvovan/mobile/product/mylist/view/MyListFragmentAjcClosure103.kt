/*
 * Lets AspectJ around advice proceed into the fragment's subscribeObservers body numbered 102, the
 * twin of closure 101.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure103`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListFragment.subscribeObservers_aroundBody102(state[0] as MyListFragment, state[1] as JoinPoint)
        // Always returns null, so any result is dropped.
        return null
    }
}
