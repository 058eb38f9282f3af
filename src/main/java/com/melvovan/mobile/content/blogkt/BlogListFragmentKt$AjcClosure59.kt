/*
 * AspectJ around closure for the layout manager's access$ setter, where slot 0 is the fragment,
 * slot 1 a nullable LinearLayoutManager and slot 2 the join point.
 */
package com.melvovan.mobile.content.blogkt

import androidx.recyclerview.widget.LinearLayoutManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure59` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val layoutManager = state[1] as LinearLayoutManager?
        BlogListFragmentKt.`access$setLayoutManager$p_aroundBody58`(fragment, layoutManager, state[2] as JoinPoint?)
        // Setting returns no value, so run returns null.
        return null
    }
}
