/*
 * Lets AspectJ around advice proceed into getScreenTopOffset body 156 and return its int result to
 * the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure157`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intObject boxes the primitive result, since run must return Any?.
        return Conversions.intObject(MyListFragment.getScreenTopOffset_aroundBody156(state[0] as MyListFragment, state[1] as JoinPoint))
    }
}
