/*
 * Supplies an empty default flag set for the shared config interface; any exception is passed to
 * HandleExceptionUtils under "Checkout", then rethrown.
 */
package com.melvovan.mobile.prepay.config

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.config.Flag
import com.melvovan.mobile.commons.config.MelvoVanConfig

object Configs : MelvoVanConfig {
    override fun provideDefaults(): Set<Flag> = try {
        emptySet()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideDefaults", e, "Checkout")
        throw e
    }
}
