/*
 * AspectJ around closure for the presenter's access$ setter. Slot 1 is cast to the nested
 * BlogContractKt.BlogList.Presenter type, and slots 0 and 2 hold the fragment and the join point.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure63` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val presenter = state[1] as BlogContractKt.BlogList.Presenter?
        BlogListFragmentKt.`access$setBlogListPresenter$p_aroundBody62`(fragment, presenter, state[2] as JoinPoint?)
        return null
    }
}
