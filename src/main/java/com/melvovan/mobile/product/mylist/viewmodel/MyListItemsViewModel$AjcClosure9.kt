/*
 * Resumes getSortBy_aroundBody8 and boxes its Int result with Conversions.intObject, because run
 * must hand the advice an object rather than a primitive.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any = Conversions.intObject(MyListItemsViewModel.getSortBy_aroundBody8(this.state[0] as MyListItemsViewModel, this.state[1] as JoinPoint))
}
