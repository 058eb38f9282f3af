/*
 * Lets AspectJ around advice proceed into onSelectListAction body 130, the twin of closure 129,
 * with a boxed int argument.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure131`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is unboxed to an int and slot 2 must hold the JoinPoint.
        MyListFragment.onSelectListAction_aroundBody130(state[0] as MyListFragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
