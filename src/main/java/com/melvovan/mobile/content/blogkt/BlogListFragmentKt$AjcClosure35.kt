/*
 * AspectJ around closure for showCategories. Slot 1 is cast to ArrayList<String?>?, and because
 * generics are erased, only the list type is checked at runtime, not the element type.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure35` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val categories = state[1] as ArrayList<String?>?
        BlogListFragmentKt.showCategories_aroundBody34(fragment, categories, state[2] as JoinPoint?)
        return null
    }
}
