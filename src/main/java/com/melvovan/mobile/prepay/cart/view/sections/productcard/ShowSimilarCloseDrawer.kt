/*
 * A no-argument callback for closing the similar-items drawer. It only writes a Timber debug log,
 * and any exception goes to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.aop.plugin.HandleExceptionUtils

import timber.log.Timber

internal object ShowSimilarCloseDrawer : () -> Unit {
    override fun invoke() {
        try {
            Timber.d("Close Similar Drawer")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
