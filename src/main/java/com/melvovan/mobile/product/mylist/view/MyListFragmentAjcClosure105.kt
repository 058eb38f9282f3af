/*
 * Lets AspectJ around advice proceed into the fragment's initClickListeners body numbered 104.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure105`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 must be the fragment and slot 1 the JoinPoint, or the casts throw.
        MyListFragment.initClickListeners_aroundBody104(state[0] as MyListFragment, state[1] as JoinPoint)
        return null
    }
}
