/*
 * Around closure for access$get_updateFolderVisibilityResponse$p_aroundBody134, where the value
 * the body returns becomes run's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure135` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // Slot 0 must be the view model and slot 1 the join point.
        return MyListActionsViewModel.`access$get_updateFolderVisibilityResponse$p_aroundBody134`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
