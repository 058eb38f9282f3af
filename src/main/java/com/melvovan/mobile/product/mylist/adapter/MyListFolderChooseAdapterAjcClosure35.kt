/*
 * Proceeds into onBindViewHolder_aroundBody34 for one row: slot 0 is the adapter, slot 1 the
 * ViewHolder, slot 2 the boxed position and slot 3 the join point.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure35` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // A holder of another type in slot 1 fails the cast with ClassCastException before the
        // body runs; otherwise null is returned after binding.
        MyListFolderChooseAdapter.onBindViewHolder_aroundBody34(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder, Conversions.intValue(state[2]), state[3] as org.aspectj.lang.JoinPoint)
        return null
    }
}
