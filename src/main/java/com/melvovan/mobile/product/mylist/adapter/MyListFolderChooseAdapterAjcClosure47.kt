/*
 * Proceeds into access$setCheckedPosition_aroundBody46 with the adapter, an Int position unboxed
 * from state slot 1, and the join point from slot 2.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure47` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // run returns null after the call, and any Throwable from the body is passed on to the
        // advice.
        MyListFolderChooseAdapter.`access$setCheckedPosition_aroundBody46`(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, Conversions.intValue(state[1]), state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
