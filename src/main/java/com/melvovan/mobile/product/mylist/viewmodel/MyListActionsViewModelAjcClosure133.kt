/*
 * Around closure that returns access$get_updateFolderVisibilityResponse$p_aroundBody132 for the
 * view model and join point held in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure133` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // Both casts accept null.
        return MyListActionsViewModel.`access$get_updateFolderVisibilityResponse$p_aroundBody132`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
