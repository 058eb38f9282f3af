/*
 * Proceeds into ViewHolder.getBinding_aroundBody0 for the ViewHolder in state slot 0, with the
 * join point in slot 1, and returns the body's result as Any?.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$ViewHolder$AjcClosure1` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        return MyListFolderChooseAdapter.ViewHolder.getBinding_aroundBody0(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder, state[1] as org.aspectj.lang.JoinPoint)
    }
}
