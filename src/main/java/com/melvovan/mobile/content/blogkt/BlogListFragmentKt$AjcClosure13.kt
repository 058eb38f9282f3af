/*
 * AspectJ around closure that takes a fragment and a Context from captured state slots 0 and 1 and
 * runs onAttach_aroundBody12 with the join point in slot 2.
 */
package com.melvovan.mobile.content.blogkt

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure13` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val context = state[1] as Context?
        BlogListFragmentKt.onAttach_aroundBody12(fragment, context, state[2] as JoinPoint?)
        return null
    }
}
