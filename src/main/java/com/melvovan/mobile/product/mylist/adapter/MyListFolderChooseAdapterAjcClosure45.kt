/*
 * Proceeds into access$setCheckedPosition_aroundBody44, giving it the adapter, the position and
 * the join point from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure45` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // The position arrives boxed and is unboxed by Conversions.intValue; nothing comes back
        // from the body, so run returns null.
        MyListFolderChooseAdapter.`access$setCheckedPosition_aroundBody44`(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, Conversions.intValue(state[1]), state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
