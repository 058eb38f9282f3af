/*
 * AspectJ around closure for showSnackbar. It unpacks the fragment, a nullable message String and
 * the join point from state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure47` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val message = state[1] as String?
        BlogListFragmentKt.showSnackbar_aroundBody46(fragment, message, state[2] as JoinPoint?)
        return null
    }
}
