/*
 * Proceeds into updateData_aroundBody24, handing it the adapter, the new data as List<*> and the
 * join point from state slots 0 to 2; null is returned.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure25` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Only the List type is checked at runtime, so element types are not verified by this
        // cast.
        MyListFolderChooseAdapter.updateData_aroundBody24(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as kotlin.collections.List<*>, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
