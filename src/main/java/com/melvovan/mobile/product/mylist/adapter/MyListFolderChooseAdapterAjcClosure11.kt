/*
 * Proceeds into getFoldersStorage_aroundBody10 for AspectJ around advice and hands its result back
 * unchanged as Any?.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure11` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // State slot 0 must hold the adapter and slot 1 the join point, or the casts throw
        // ClassCastException.
        return MyListFolderChooseAdapter.getFoldersStorage_aroundBody10(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as org.aspectj.lang.JoinPoint)
    }
}
