/*
 * Resumes getAllPages_aroundBody84 for an around advice and returns whatever it returns; the
 * nullable String in state[1] is passed through uncast beyond String?.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure85`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? = MyListItemsViewModel.getAllPages_aroundBody84(this.state[0] as MyListItemsViewModel, this.state[1] as kotlin.String?, this.state[2] as JoinPoint)
}
