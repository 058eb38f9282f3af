/*
 * Ties a cart adapter to one product card, so a callback that receives only the selected quantity
 * can pass both to adapter.delete. QuantitySpinnerContent gives it to ProductQuantityPopup.
 */
package com.melvovan.mobile.prepay.cart

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

private class QuantityDeleteHandler(
                private val adapter: CartProductCardAdapter,
                private val data: IProductCardInterface,
            ) : (Int) -> Unit {
                override fun invoke(selectedQty: Int) {
                    try {
                        this.adapter.delete(selectedQty, data)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
            }
