/*
 * AspectJ around closure for onCreateView. It rebuilds the four call arguments from captured state
 * and returns the body's result as Any?.
 */
package com.melvovan.mobile.content.blogkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure17` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The slot order must match the captured array: fragment, inflater, container, saved
        // state, then the join point at 4. A mismatch throws ClassCastException.
        val fragment = state[0] as BlogListFragmentKt?
        val inflater = state[1] as LayoutInflater?
        val container = state[2] as ViewGroup?
        val savedInstanceState = state[3] as Bundle?
        return BlogListFragmentKt.onCreateView_aroundBody16(fragment, inflater, container, savedInstanceState,
                state[4] as JoinPoint?)
    }
}
