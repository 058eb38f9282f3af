/*
 * Proceeds into access$getCheckedPosition$p_aroundBody48 for the adapter in state slot 0 and
 * returns its Int boxed.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure49` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Conversions.intObject is needed because run returns Any?; a position of 2, say, is
        // handed back as a boxed 2.
        return Conversions.intObject(MyListFolderChooseAdapter.`access$getCheckedPosition$p_aroundBody48`(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint))
    }
}
