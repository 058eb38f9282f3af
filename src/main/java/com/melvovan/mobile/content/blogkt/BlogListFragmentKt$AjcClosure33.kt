/*
 * AspectJ around closure that calls showSearchResult_aroundBody32 with the fragment, a nullable
 * query String and the join point, taken from state slots 0 to 2.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure33` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val query = state[1] as String?
        BlogListFragmentKt.showSearchResult_aroundBody32(fragment, query, state[2] as JoinPoint?)
        return null
    }
}
