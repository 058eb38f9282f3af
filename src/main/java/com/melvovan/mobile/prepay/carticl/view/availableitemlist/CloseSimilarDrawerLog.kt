/*
 * Callback whose only effect is a "Close Similar Drawer" debug log through Timber. Exceptions from
 * logging go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils

import timber.log.Timber

internal object CloseSimilarDrawerLog : () -> Unit {
    override fun invoke() {
        try {
            Timber.d("Close Similar Drawer")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex)
        }
    }
}
