/*
 * Around closure that calls access$updateNextPageToken_aroundBody120 with the view model, a
 * nullable String from state[1] and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure121` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        MyListActionsViewModel.`access$updateNextPageToken_aroundBody120`(state[0] as MyListActionsViewModel?, state[1] as String?, state[2] as JoinPoint?)
        // The body yields no value, so null is returned.
        return null
    }
}
