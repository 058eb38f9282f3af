/*
 * AspectJ around closure that calls the binding getter body and returns whatever it yields to the
 * advice that proceeds.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure11`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Element 0 must be the sheet and element 1 the join point.
        val bottomSheet = state[0] as MyListAddFolderBottomSheet
        val joinPoint = state[1] as JoinPoint
        return MyListAddFolderBottomSheet.getBinding_aroundBody10(bottomSheet, joinPoint)
    }
}
