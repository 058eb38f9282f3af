/*
 * Around closure that calls updateFolderVisibility$lambda$10_aroundBody106 with the stored
 * function, argument and join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure107` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // A null state[0] passes the nullable cast and reaches the body as null.
        val function1 = state[0] as Function1<*, *>?
        val argument = state[1]
        MyListActionsViewModel.`updateFolderVisibility$lambda$10_aroundBody106`(function1, argument, state[2] as JoinPoint?)
        return null
    }
}
