/*
 * Proceeds into getFoldersStorage_aroundBody8 for the adapter held in state slot 0 and returns its
 * result as Any?, passing the join point from slot 1 along.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure9` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        return MyListFolderChooseAdapter.getFoldersStorage_aroundBody8(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint)
    }
}
