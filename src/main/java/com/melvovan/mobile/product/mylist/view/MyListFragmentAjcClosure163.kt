/*
 * Lets AspectJ around advice proceed into showDescription body 162, pairing with closure 161, with
 * a boxed boolean argument.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure163`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is unboxed to a boolean and slot 2 must be the JoinPoint.
        MyListFragment.showDescription_aroundBody162(state[0] as MyListFragment, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
