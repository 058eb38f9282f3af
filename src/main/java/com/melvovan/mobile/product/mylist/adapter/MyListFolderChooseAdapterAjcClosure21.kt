/*
 * Proceeds into setOnItemSelectListener_aroundBody20, passing the adapter, the new
 * OnItemSelectListener and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure21` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Slot 1 is cast to a non-null type, so a null listener in state throws here; run returns
        // null as the setter gives nothing back.
        MyListFolderChooseAdapter.setOnItemSelectListener_aroundBody20(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.OnItemSelectListener, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
