/*
 * Around-closure for a lambda inside onBind that takes the item's ItemViewWishlistFolderBinding
 * and a View. It reads those and the join point from state slots 0 to 2 and runs
 * onBind$lambda$4$lambda$0_aroundBody8.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View

import com.melvovan.mobile.product.databinding.ItemViewWishlistFolderBinding
import com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseAdapter$ViewHolder$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * The arguments come only from state, fixed when the closure was built; os is ignored and null
     * is returned.
     */
    override fun run(os: Array<Any?>): Any? {
        ViewHolder.`onBind$lambda$4$lambda$0_aroundBody8`(
            this.state[0] as ItemViewWishlistFolderBinding,
            this.state[1] as View,
            this.state[2] as JoinPoint
        )
        return null
    }
}
