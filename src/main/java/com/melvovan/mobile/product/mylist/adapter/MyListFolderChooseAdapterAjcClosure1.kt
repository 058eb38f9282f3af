/*
 * Lets AspectJ around advice proceed into setCheckedPosition_aroundBody0, reading inputs from the
 * state array passed to the AroundClosure constructor rather than from run's own args.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.runtime.internal.Conversions

public class `MyListFolderChooseAdapter$AjcClosure1` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Slot 0 is the adapter, slot 1 a boxed position unboxed by Conversions.intValue, slot 2
        // the join point; null is returned because the call yields no value.
        MyListFolderChooseAdapter.setCheckedPosition_aroundBody0(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, Conversions.intValue(state[1]), state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
