/*
 * Proceeds into access$getCurrentList$p_aroundBody40 with the adapter from state slot 0 and the
 * join point from slot 1, returning whatever that body yields as Any?.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure41` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        return MyListFolderChooseAdapter.`access$getCurrentList$p_aroundBody40`(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint)
    }
}
