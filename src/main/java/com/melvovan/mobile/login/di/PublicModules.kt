/*
 * Publishes the login service under its LoginService interface and a default config under a named
 * qualifier.
 */
package com.melvovan.mobile.login.di

import com.melvovan.mobile.login.LoginServiceImpl
import com.melvovan.mobile.login.config.Configs
import com.melvovan.mobile.service.LoginService
import org.koin.core.qualifier.named
import org.koin.dsl.module

val publicLoginModules = module {
	single<LoginService> { LoginServiceImpl() }
	// Lookups must pass named("LoginRemoteConfig") exactly, or this definition is not found.
	single(named("LoginRemoteConfig")) { Configs.provideDefaults() }
}
