/*
 * Builds the key store's Tink Aead, reporting any exception to the shared handler and returning
 * null instead.
 */
package com.melvovan.mobile.base.secure

import com.google.crypto.tink.Aead
import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun buildAeadOrNull(
    keyStore: TinkKeyStore,
): Aead? = try {
    keyStore.buildAead()
} catch (error: Exception) {
    HandleExceptionUtils.handleException("invoke", error, "com.melvovan.mobile.base.secure")
    null
}
