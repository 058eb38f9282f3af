/*
 * Proceeds into onBindViewHolder_aroundBody32, passing the adapter, the ViewHolder to fill, the
 * position and the join point taken from state slots 0 to 3.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure33` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // The position is stored boxed in slot 2 and unboxed with Conversions.intValue; run
        // returns null since binding returns nothing.
        MyListFolderChooseAdapter.onBindViewHolder_aroundBody32(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder, Conversions.intValue(state[2]), state[3] as org.aspectj.lang.JoinPoint)
        return null
    }
}
