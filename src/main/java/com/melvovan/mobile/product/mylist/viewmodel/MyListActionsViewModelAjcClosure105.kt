/*
 * Around closure for updateFolderVisibility$lambda$10_aroundBody104, whose run reads its arguments
 * from state rather than from objectArray.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure105` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        val function1 = state[0] as Function1<*, *>?
        val argument = state[1]
        MyListActionsViewModel.`updateFolderVisibility$lambda$10_aroundBody104`(function1, argument, state[2] as JoinPoint?)
        return null
    }
}
