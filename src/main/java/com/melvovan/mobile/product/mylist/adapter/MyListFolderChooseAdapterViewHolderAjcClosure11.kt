/*
 * Proceeds into onBind$lambda$4$lambda$0_aroundBody10, whose inputs are an
 * ItemViewWishlistFolderBinding, an android View and the join point from state slots 0 to 2, with
 * no ViewHolder among them.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$ViewHolder$AjcClosure11` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        // The call yields nothing, so run returns null afterwards.
        MyListFolderChooseAdapter.ViewHolder.`onBind$lambda$4$lambda$0_aroundBody10`(state[0] as com.melvovan.mobile.product.databinding.ItemViewWishlistFolderBinding, state[1] as android.view.View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
