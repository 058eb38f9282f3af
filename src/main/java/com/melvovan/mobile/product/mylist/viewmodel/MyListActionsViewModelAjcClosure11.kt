/*
 * Around closure for get_foldersCount$annotations_aroundBody10, which takes only the join point,
 * so only state[0] is read.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure11` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        MyListActionsViewModel.`get_foldersCount$annotations_aroundBody10`(state[0] as JoinPoint?)
        // The body yields no value here, so null is returned.
        return null
    }
}
