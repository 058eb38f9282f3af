/*
 * Shows products similar to a cart item by handing its data to icl.showSimilar.
 * DeleteConfirmAction passes one of these into deleteSingleItem with each delete request.
 * Exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

internal class ShowSimilarAction(private val icl: ProductCartItem, private val data: IProductCardInterface) :
    () -> Unit {

    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            icl.showSimilar(data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
