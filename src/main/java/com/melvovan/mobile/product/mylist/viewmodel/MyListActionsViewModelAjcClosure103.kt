/*
 * Around closure that forwards state[0], state[1] and state[2] to
 * deleteFolder$lambda$9_aroundBody102 when advice proceeds.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure103` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        val function1 = state[0] as Function1<*, *>?
        val argument = state[1]
        MyListActionsViewModel.`deleteFolder$lambda$9_aroundBody102`(function1, argument, state[2] as JoinPoint?)
        // run returns null because the body's result is not passed on.
        return null
    }
}
