/*
 * Proceeds into onCreateViewHolder_aroundBody28 and returns the holder it builds, reading the
 * adapter, parent ViewGroup, view type and join point from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure29` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Slot 2 holds the view type boxed, so Conversions.intValue turns it back into an Int
        // before the call.
        return MyListFolderChooseAdapter.onCreateViewHolder_aroundBody28(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as android.view.ViewGroup, Conversions.intValue(state[2]), state[3] as org.aspectj.lang.JoinPoint)
    }
}
