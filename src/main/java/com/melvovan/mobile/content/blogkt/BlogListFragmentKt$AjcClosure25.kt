/*
 * AspectJ around closure for onDestroy. It runs onDestroy_aroundBody24 with the fragment from
 * state slot 0 and the join point from slot 1, then returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure25` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        BlogListFragmentKt.onDestroy_aroundBody24(fragment, state[1] as JoinPoint?)
        return null
    }
}
