/*
 * Lets AspectJ around advice proceed into the getMyListActionsViewModel body numbered 10 and
 * return its value.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure11`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 holds the fragment and slot 1 the JoinPoint.
        return MyListFragment.getMyListActionsViewModel_aroundBody10(state[0] as MyListFragment, state[1] as JoinPoint)
    }
}
