/*
 * Around closure that returns access$get_createFolderResponse$p_aroundBody124 for the view model
 * and join point stored in state slots 0 and 1.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure125` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.`access$get_createFolderResponse$p_aroundBody124`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
