/*
 * Registers one shared DomainManager in Koin, resolving its prefs and domain service from the
 * container.
 */
package com.melvovan.mobile.postpay.domain

import org.koin.dsl.module

val domainModule = module {
    single {
        return@single DomainManager(
            cclPrefsManager = get(),
            domainService = get()
        )
    }
}
