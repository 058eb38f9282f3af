/*
 * Lets AspectJ around advice proceed into the getMyListActionsViewModel annotations body numbered
 * 12.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure13`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The body takes no fragment instance, so only the JoinPoint in slot 0 is read.
        MyListFragment.`getMyListActionsViewModel$annotations_aroundBody12`(state[0] as JoinPoint)
        return null
    }
}
