/*
 * AspectJ around closure for addData, with the fragment in slot 0, a list in slot 1, a boxed flag
 * in slot 2 and the join point in slot 3.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `BlogListFragmentKt$AjcClosure29` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val items = state[1] as MutableList<*>?
        val flag = Conversions.booleanValue(state[2])
        BlogListFragmentKt.addData_aroundBody28(fragment, items, flag, state[3] as JoinPoint?)
        return null
    }
}
