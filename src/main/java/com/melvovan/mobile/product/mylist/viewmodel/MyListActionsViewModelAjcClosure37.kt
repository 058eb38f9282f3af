/*
 * Around closure that calls getFolder_aroundBody36 with the view model, a nullable String from
 * state[1] and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure37` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        MyListActionsViewModel.getFolder_aroundBody36(state[0] as MyListActionsViewModel?, state[1] as String?, state[2] as JoinPoint?)
        // Nothing from the body is passed on, so run returns null.
        return null
    }
}
