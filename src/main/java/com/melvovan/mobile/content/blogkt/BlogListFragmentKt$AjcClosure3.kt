/*
 * AspectJ around closure that passes the fragment and RecyclerView from state slots 0 and 1, with
 * the join point from slot 2, to setBlogListRecyclerView_aroundBody2.
 */
package com.melvovan.mobile.content.blogkt

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure3` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val recyclerView = state[1] as RecyclerView?
        BlogListFragmentKt.setBlogListRecyclerView_aroundBody2(fragment, recyclerView, state[2] as JoinPoint?)
        // A setter has no result, so run returns null.
        return null
    }
}
