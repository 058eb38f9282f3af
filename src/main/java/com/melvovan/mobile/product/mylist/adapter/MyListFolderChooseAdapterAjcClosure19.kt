/*
 * Proceeds into getOnItemSelectListener_aroundBody18 with the adapter and join point from state
 * slots 0 and 1, returning the result typed only as Any? and letting any Throwable through.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure19` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        return MyListFolderChooseAdapter.getOnItemSelectListener_aroundBody18(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint)
    }
}
