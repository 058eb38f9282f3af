/*
 * Lets AspectJ around advice proceed into the getMyListActionsViewModel annotations body numbered
 * 14.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure15`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Only the JoinPoint in slot 0 is read, because this body takes no fragment.
        MyListFragment.`getMyListActionsViewModel$annotations_aroundBody14`(state[0] as JoinPoint)
        return null
    }
}
