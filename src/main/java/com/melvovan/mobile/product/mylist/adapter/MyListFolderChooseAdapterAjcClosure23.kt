/*
 * Proceeds into setOnItemSelectListener_aroundBody22 with the adapter, listener and join point
 * held in state slots 0, 1 and 2, and returns null once the body finishes.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure23` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // The declared Throwable lets any exception from that body pass through run to the advice.
        MyListFolderChooseAdapter.setOnItemSelectListener_aroundBody22(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.OnItemSelectListener, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
