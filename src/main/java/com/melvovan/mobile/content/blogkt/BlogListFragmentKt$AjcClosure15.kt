/*
 * AspectJ around closure for onCreate. It casts slot 0 to the fragment and slot 1 to a nullable
 * Bundle, then passes both on with the join point from slot 2.
 */
package com.melvovan.mobile.content.blogkt

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure15` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val savedInstanceState = state[1] as Bundle?
        BlogListFragmentKt.onCreate_aroundBody14(fragment, savedInstanceState, state[2] as JoinPoint?)
        return null
    }
}
