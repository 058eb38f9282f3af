/*
 * AspectJ around closure for the layout manager's access$ getter. It returns the body's value for
 * the fragment in slot 0, with the join point in slot 1.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure57` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        return BlogListFragmentKt.`access$getLayoutManager$p_aroundBody56`(fragment, state[1] as JoinPoint?)
    }
}
