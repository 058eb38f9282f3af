/*
 * AspectJ around closure for openSortAndFilter, taking the fragment from slot 0 and the join point
 * from slot 2.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `BlogListFragmentKt$AjcClosure37` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val position = Conversions.intValue(state[1])
        BlogListFragmentKt.openSortAndFilter_aroundBody36(fragment, position, state[2] as JoinPoint?)
        return null
    }
}
