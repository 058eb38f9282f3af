/*
 * Proceeds into setCheckedPosition_aroundBody2, reading the adapter, the boxed position and the
 * join point from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure3` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Conversions.intValue unboxes the position before the call; null is returned afterwards
        // because setting the position produces no value.
        MyListFolderChooseAdapter.setCheckedPosition_aroundBody2(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, Conversions.intValue(state[1]), state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
