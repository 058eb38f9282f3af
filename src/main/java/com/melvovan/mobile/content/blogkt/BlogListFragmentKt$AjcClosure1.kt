/*
 * AspectJ around closure that unpacks its captured state, the fragment in slot 0 and the join
 * point in slot 1, and returns the result of getBlogListRecyclerView_aroundBody0.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure1` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        return BlogListFragmentKt.getBlogListRecyclerView_aroundBody0(fragment, state[1] as JoinPoint?)
    }
}
