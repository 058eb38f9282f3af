/*
 * Registers one Koin module with a single definition named CommonsRemoteConfig that holds
 * CommonsConfigs.provideDefaults(), and hands that module out through getKoinModules().
 */
package com.melvovan.mobile.commons.di

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.config.CommonsConfigs
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val koinModules = module {
    try {
        single(named("CommonsRemoteConfig")) {
            try {
                CommonsConfigs.provideDefaults()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("koinModules\$lambda\$0\$0", e, "Commons")
                // If provideDefaults() throws, the singleton resolves to null instead of throwing.
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("koinModules\$lambda\$0", e, "Commons")
    }
}

fun getKoinModules(): Module? {
    try {
        // Every call returns the same module instance.
        return koinModules
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getKoinModules", e, "Commons")
        return null
    }
}
