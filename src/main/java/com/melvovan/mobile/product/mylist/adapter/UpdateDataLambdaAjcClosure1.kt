/*
 * Around-closure that the legacy-module advice proceeds through. It unpacks the lambda, folder
 * list and join point from state, in the order invoke_aroundBody2 stored them, and runs
 * invoke_aroundBody0.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseAdapter$updateData$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * The os argument is ignored, and null is returned because the body returns nothing.
     */
    override fun run(os: Array<Any?>): Any? {
        `MyListFolderChooseAdapter$updateData$1`.invoke_aroundBody0(
            this.state[0] as `MyListFolderChooseAdapter$updateData$1`,
            this.state[1] as MutableList<UgcFavoriteFolder>,
            this.state[2] as JoinPoint
        )
        return null
    }
}
