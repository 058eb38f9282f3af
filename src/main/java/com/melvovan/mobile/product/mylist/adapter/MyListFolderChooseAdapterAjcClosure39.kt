/*
 * Proceeds into getItemCount_aroundBody38 for the adapter in state slot 0 and boxes the returned
 * Int with Conversions.intObject so it fits run's Any? result; exceptions from the body pass
 * through.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure39` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        return Conversions.intObject(MyListFolderChooseAdapter.getItemCount_aroundBody38(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint))
    }
}
