/*
 * Proceeds into onBind$lambda$4$lambda$3$lambda$2$lambda$1_aroundBody14 with the adapter in state
 * slot 0, the ViewHolder in slot 1 and the join point in slot 2.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$ViewHolder$AjcClosure15` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // Nothing is returned by the body, so run gives back null; any Throwable it raises
        // propagates to the advice.
        MyListFolderChooseAdapter.ViewHolder.`onBind$lambda$4$lambda$3$lambda$2$lambda$1_aroundBody14`(state[0] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter, state[1] as com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
