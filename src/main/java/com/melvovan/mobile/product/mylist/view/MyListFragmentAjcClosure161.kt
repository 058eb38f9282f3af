/*
 * Lets AspectJ around advice proceed into showDescription body 160 with a boolean argument
 * captured in boxed form.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure161`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.booleanValue unboxes slot 1 into a primitive boolean before the call.
        MyListFragment.showDescription_aroundBody160(state[0] as MyListFragment, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
