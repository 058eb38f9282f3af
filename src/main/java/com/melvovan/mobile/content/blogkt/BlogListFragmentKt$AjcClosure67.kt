/*
 * AspectJ around closure for the cached view lookup, which returns the found view for the fragment
 * in slot 0.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `BlogListFragmentKt$AjcClosure67` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val viewId = Conversions.intValue(state[1])
        return BlogListFragmentKt.`_$_findCachedViewById_aroundBody66`(fragment, viewId, state[2] as JoinPoint?)
    }
}
