/*
 * AspectJ around closure for onShareClick, which takes no arguments, so state holds just the
 * fragment at slot 0 and the join point at slot 1.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure49` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        BlogListFragmentKt.onShareClick_aroundBody48(fragment, state[1] as JoinPoint?)
        return null
    }
}
