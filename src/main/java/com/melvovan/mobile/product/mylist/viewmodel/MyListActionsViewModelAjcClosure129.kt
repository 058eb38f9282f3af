/*
 * Around closure returning the result of access$get_deleteFolderResponse$p_aroundBody128, with its
 * arguments taken from state and not from the run parameter.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure129` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.`access$get_deleteFolderResponse$p_aroundBody128`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
