/*
 * Koin wiring for the updater. AppUpdater and UpdatePrefs are shared singletons, every IPalService
 * lookup builds a new PalService, and UpdateViewModel receives two injected dependencies.
 */
package com.melvovan.mobile.commons.tools.updater

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val updateModule = module {
    try {
        single { AppUpdater(get()) }

        single { UpdatePrefs(get()) }

        factory<IPalService> {
            PalService(get())
        }

        viewModel {
            UpdateViewModel(get(), get())
        }
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateModule\$lambda\$0", e, "Commons")
    }
}
