/*
 * Around closure for getUpdateFolderResponse_aroundBody22 that passes state[0] and state[1]
 * through and returns whatever the body returns.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure23` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getUpdateFolderResponse_aroundBody22(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
