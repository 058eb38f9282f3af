/*
 * Around-closure for ViewHolder.onBind. It casts the holder, the UgcFavoriteFolder being bound and
 * the join point out of state, in that slot order, and runs onBind_aroundBody4.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter.ViewHolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseAdapter$ViewHolder$AjcClosure5`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        ViewHolder.onBind_aroundBody4(
            this.state[0] as ViewHolder,
            this.state[1] as UgcFavoriteFolder,
            this.state[2] as JoinPoint
        )
        // Always null, since the onBind body yields no value to pass back through the advice.
        return null
    }
}
