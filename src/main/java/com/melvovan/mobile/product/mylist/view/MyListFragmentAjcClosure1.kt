/*
 * Lets AspectJ around advice proceed into the fragment's getBinding body and pass its result back
 * unchanged.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure1`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The args parameter is ignored; slot 0 of state must hold the fragment and slot 1 the
        // JoinPoint.
        return MyListFragment.getBinding_aroundBody0(state[0] as MyListFragment, state[1] as JoinPoint)
    }
}
