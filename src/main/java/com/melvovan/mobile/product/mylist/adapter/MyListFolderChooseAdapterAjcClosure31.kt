/*
 * Proceeds into onCreateViewHolder_aroundBody30 with the adapter, parent ViewGroup, unboxed view
 * type and join point from state slots 0 to 3, returning the created holder as Any?.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure31` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Any exception from that body propagates out of run, as the Throwable declaration allows.
        return MyListFolderChooseAdapter.onCreateViewHolder_aroundBody30(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as android.view.ViewGroup, Conversions.intValue(state[2]), state[3] as org.aspectj.lang.JoinPoint)
    }
}
