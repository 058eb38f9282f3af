/*
 * Around closure for updateFolderVisibility$lambda$11_aroundBody108, fed from the three-slot state
 * array in the order function, argument, join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure109` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        val function1 = state[0] as Function1<*, *>?
        val argument = state[1]
        // The state array needs at least three entries, or indexing state[2] throws.
        MyListActionsViewModel.`updateFolderVisibility$lambda$11_aroundBody108`(function1, argument, state[2] as JoinPoint?)
        return null
    }
}
