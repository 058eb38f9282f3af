/*
 * Proceeds into onBind$lambda$4$lambda$3$lambda$2$lambda$1_aroundBody12, passing both the adapter
 * and the ViewHolder from state slots 0 and 1 plus the join point from slot 2.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$ViewHolder$AjcClosure13` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Both casts must match or a ClassCastException is thrown before the body runs; afterwards
        // run returns null.
        MyListFolderChooseAdapter.ViewHolder.`onBind$lambda$4$lambda$3$lambda$2$lambda$1_aroundBody12`(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
