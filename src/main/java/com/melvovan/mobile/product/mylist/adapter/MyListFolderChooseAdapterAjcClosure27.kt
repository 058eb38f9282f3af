/*
 * Proceeds into updateData_aroundBody26 with the adapter from slot 0, the list from slot 1 and the
 * join point from slot 2, then returns null since the update yields no value.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure27` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        MyListFolderChooseAdapter.updateData_aroundBody26(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as kotlin.collections.List<*>, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
