/*
 * Reports whether the view model's buying section is in AUTO_SHIP_AND_SAVE mode; any exception
 * while reading it is reported and counts as false.
 */
package com.melvovan.mobile.product.pdp.view.section

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

fun ProductDetailViewModel.isInAutoShipMode(): Boolean {
    return try {
        buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isInAutoShipMode", e, "Product")
        false
    }
}
