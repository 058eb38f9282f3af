/*
 * Singleton callback that writes a debug line through Timber when invoked and sends any exception
 * to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart

import com.melvovan.aop.plugin.HandleExceptionUtils

import timber.log.Timber

internal object SimilarDrawerCloseLogger : () -> Unit {
    override fun invoke() {
        try {
            Timber.d("Close Similar Drawer")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
