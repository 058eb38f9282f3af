/*
 * AspectJ around closure for onResume. The fragment sits in state slot 0 and the join point in
 * slot 1, and because the body has no result, run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure21` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        BlogListFragmentKt.onResume_aroundBody20(fragment, state[1] as JoinPoint?)
        return null
    }
}
