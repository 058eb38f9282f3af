/*
 * Around closure like closure 1 but aimed at getMyListService_aroundBody2, with run returning
 * whatever that body returns.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure3` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // A value in state[0] that is not a MyListActionsViewModel makes the cast throw
        // ClassCastException.
        return MyListActionsViewModel.getMyListService_aroundBody2(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
