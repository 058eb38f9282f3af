/*
 * AspectJ around closure for deleteFolder$lambda$9_aroundBody100, taking a function, its argument
 * and a join point from the state array.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure101` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // state[0] must hold a Function1 or null, otherwise the cast throws.
        val function1 = state[0] as Function1<*, *>?
        val argument = state[1]
        MyListActionsViewModel.`deleteFolder$lambda$9_aroundBody100`(function1, argument, state[2] as JoinPoint?)
        return null
    }
}
