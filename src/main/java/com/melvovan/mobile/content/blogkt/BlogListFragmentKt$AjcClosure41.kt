/*
 * AspectJ around closure for the String overload of setCategoryTitle, unlike closure 7's TextView
 * overload. Its state holds the fragment, the title and the join point, in that order.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure41` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val title = state[1] as String?
        BlogListFragmentKt.setCategoryTitle_aroundBody40(fragment, title, state[2] as JoinPoint?)
        return null
    }
}
