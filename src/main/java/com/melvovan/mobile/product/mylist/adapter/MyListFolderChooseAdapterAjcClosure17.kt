/*
 * Proceeds into getOnItemSelectListener_aroundBody16 for the adapter in state slot 0 and returns
 * that body's result, passing along the join point from slot 1.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure17` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        return MyListFolderChooseAdapter.getOnItemSelectListener_aroundBody16(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint)
    }
}
