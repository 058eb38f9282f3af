/*
 * AspectJ around closure that forwards the fragment, the nullable query String and the join point,
 * from state slots 0, 1 and 2, to search_aroundBody38.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure39` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val query = state[1] as String?
        BlogListFragmentKt.search_aroundBody38(fragment, query, state[2] as JoinPoint?)
        return null
    }
}
