/*
 * AspectJ around closure that returns the presenter through the access$ getter body, using the
 * fragment from state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure61` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        return BlogListFragmentKt.`access$getBlogListPresenter$p_aroundBody60`(fragment,
                state[1] as JoinPoint?)
    }
}
