/*
 * Holds an empty composable lambda and hands it out through getPromoCodeDrawerLambda, which
 * returns null only when reading it throws, after reporting the exception.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import androidx.compose.runtime.Composable
import com.melvovan.aop.plugin.HandleExceptionUtils

private val promoCodeDrawerLambda: @Composable () -> Unit =  {}

internal fun getPromoCodeDrawerLambda(): (@Composable () -> Unit)? {
    try {
        return promoCodeDrawerLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLambda\$-445111849\$checkout_release", e, "Checkout")
    }
    return null
}
