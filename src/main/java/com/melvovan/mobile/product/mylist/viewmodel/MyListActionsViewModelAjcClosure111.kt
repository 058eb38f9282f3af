/*
 * Around closure that forwards the stored function, argument and join point to
 * updateFolderVisibility$lambda$11_aroundBody110 and returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure111` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // Slot order is fixed: function first, argument second, join point third.
        val function1 = state[0] as Function1<*, *>?
        val argument = state[1]
        MyListActionsViewModel.`updateFolderVisibility$lambda$11_aroundBody110`(function1, argument, state[2] as JoinPoint?)
        return null
    }
}
