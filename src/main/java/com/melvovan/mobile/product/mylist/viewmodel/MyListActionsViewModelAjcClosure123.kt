/*
 * Around closure for access$updateNextPageToken_aroundBody122, whose state must hold the view
 * model, a String or null, then the join point, in that order.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure123` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        MyListActionsViewModel.`access$updateNextPageToken_aroundBody122`(state[0] as MyListActionsViewModel?, state[1] as String?, state[2] as JoinPoint?)
        // run returns null after the call.
        return null
    }
}
