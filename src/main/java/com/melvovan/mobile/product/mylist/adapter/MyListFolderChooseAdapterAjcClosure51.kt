/*
 * Proceeds into access$getCheckedPosition$p_aroundBody50 with the adapter and join point from
 * state slots 0 and 1.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure51` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // The Int result is boxed by Conversions.intObject so it can be returned as Any?;
        // exceptions from the body propagate.
        return Conversions.intObject(MyListFolderChooseAdapter.`access$getCheckedPosition$p_aroundBody50`(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint))
    }
}
