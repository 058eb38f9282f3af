/*
 * Around-closure for the ViewHolder binding getter. It passes the holder and join point from state
 * to getBinding_aroundBody2 and returns that result, so the advice receives the binding.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseAdapter$ViewHolder$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        return ViewHolder.getBinding_aroundBody2(
            this.state[0] as ViewHolder,
            this.state[1] as JoinPoint
        )
    }
}
