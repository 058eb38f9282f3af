/*
 * AspectJ around closure that reads the fragment, Menu and MenuInflater from state slots 0 to 2
 * and the join point from slot 3, then calls onCreateOptionsMenu_aroundBody22 and returns null.
 */
package com.melvovan.mobile.content.blogkt

import android.view.Menu
import android.view.MenuInflater
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure23` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val menu = state[1] as Menu?
        val menuInflater = state[2] as MenuInflater?
        BlogListFragmentKt.onCreateOptionsMenu_aroundBody22(fragment, menu, menuInflater, state[3] as JoinPoint?)
        return null
    }
}
