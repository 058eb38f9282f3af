/*
 * Lets AspectJ around advice proceed into onSelectListAction body 128 with the int argument
 * captured in boxed form.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure129`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intValue unboxes slot 1 back into a primitive int before the body is called.
        MyListFragment.onSelectListAction_aroundBody128(state[0] as MyListFragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
