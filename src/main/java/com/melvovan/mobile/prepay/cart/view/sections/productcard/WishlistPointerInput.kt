/*
 * Suspend pointer-input handler that installs no gesture handling; exceptions would go to
 * HandleExceptionUtils with the tag "invokeSuspend".
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.ui.input.pointer.PointerInputScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal suspend fun PointerInputScope.wishlistPointerInput() {
    try {
        // No-op pointer handler.
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", exception)
    }
}
