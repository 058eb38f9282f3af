/*
 * AspectJ around closure that returns the value of getCategoryTitle_aroundBody4 for the fragment
 * in state slot 0, with the join point taken from slot 1.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure5` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        return BlogListFragmentKt.getCategoryTitle_aroundBody4(fragment, state[1] as JoinPoint?)
    }
}
