/*
 * Registers MyAccountV3ViewModel in a Koin module and exposes that module through a getter that
 * reports any exception and returns null instead of throwing.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * ViewModel Module
 *
 * Koin module for ViewModel dependency injection.
 */
@Deprecated("Converted from Dagger to Koin")
object ViewModelModule {
    /**
     * 取得 Koin Module
     */
    val koinModule: org.koin.core.module.Module? get() = try {
        // Callers must handle null, because a failure while reading the module is reported rather
        // than rethrown.
        koinModuleInstance
    } catch (e: Exception) { HandleExceptionUtils.handleException("getKoinModule", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api"); null }

    private val koinModuleInstance = module {
        // Koin runs this lambda only when the ViewModel is requested, so the unqualified
        // dependency and the two named dispatchers must be registered in other loaded modules by
        // then.
        viewModel { MyAccountV3ViewModel(get(), get(named("io_thread")), get(named("main_thread"))) }
    }
}
