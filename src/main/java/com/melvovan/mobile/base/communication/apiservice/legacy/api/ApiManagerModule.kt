/*
 * Registers ApiManager in Koin as a factory, so each injection calls provideApiManager and
 * receives a new instance.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import org.koin.core.module.Module
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object ApiManagerModule {

    private val koinModule = module {
        factory<ApiManager> { provideApiManager() }
    }
    fun getKoinModule(): Module = koinModule

    fun provideApiManager(): ApiManager = ApiManager()
}
