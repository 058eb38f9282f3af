/*
 * Proceeds into getItemCount_aroundBody36 for the adapter in state slot 0 and returns the count
 * boxed.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure37` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // The body yields an Int but run must return Any?, so Conversions.intObject boxes it; a
        // count of 3, for example, comes back as a boxed 3.
        return Conversions.intObject(MyListFolderChooseAdapter.getItemCount_aroundBody36(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint))
    }
}
