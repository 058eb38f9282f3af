/*
 * AspectJ around closure for onSendEmailClick. It casts state slot 0 to the fragment, passes the
 * join point from slot 1, and returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure51` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        BlogListFragmentKt.onSendEmailClick_aroundBody50(fragment, state[1] as JoinPoint?)
        return null
    }
}
