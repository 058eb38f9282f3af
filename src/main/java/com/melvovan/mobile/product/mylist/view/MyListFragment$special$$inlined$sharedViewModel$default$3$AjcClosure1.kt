/*
 * Holds the $3 lambda at index 0 and its JoinPoint at index 1; run calls invoke_aroundBody0, which
 * builds the owner from the activity.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LABEL_NAME_CLASH")
class `MyListFragment$special$$inlined$sharedViewModel$default$3$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `MyListFragment$special$$inlined$sharedViewModel$default$3`.invoke_aroundBody0(state[0] as `MyListFragment$special$$inlined$sharedViewModel$default$3`, state[1] as JoinPoint)
    }
}
