/*
 * Resets the key store's key material, reporting any exception to the shared handler instead of
 * propagating it.
 */
package com.melvovan.mobile.base.secure

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun resetKeyMaterialSafely(
    keyStore: TinkKeyStore,
) {
    try {
        keyStore.resetKeyMaterial()
    } catch (error: Exception) {
        HandleExceptionUtils.handleException("invoke", error, "com.melvovan.mobile.base.secure")
    }
}
