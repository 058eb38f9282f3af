/*
 * Around closure for getFoldersCount_aroundBody34 that passes the stored view model and join point
 * and returns the body's value.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure35` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getFoldersCount_aroundBody34(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
