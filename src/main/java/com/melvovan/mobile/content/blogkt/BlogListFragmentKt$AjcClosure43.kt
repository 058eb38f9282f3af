/*
 * AspectJ around closure for showNoResultsText. Only the fragment (slot 0) and the join point
 * (slot 1) are captured, and run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure43` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        BlogListFragmentKt.showNoResultsText_aroundBody42(fragment, state[1] as JoinPoint?)
        return null
    }
}
