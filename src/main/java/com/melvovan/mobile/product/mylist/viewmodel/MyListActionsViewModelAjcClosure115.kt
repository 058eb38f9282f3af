/*
 * Around closure for access$get_updateFolderResponse$p_aroundBody114, whose result is handed back
 * unchanged as run's return value.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure115` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // state[1] must be a JoinPoint or null.
        return MyListActionsViewModel.`access$get_updateFolderResponse$p_aroundBody114`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
