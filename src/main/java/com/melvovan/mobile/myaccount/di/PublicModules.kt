/*
 * Declares the Koin module for MyAccount's public singletons: an unqualified MyAccountService and
 * MyAccountUIComponent, plus a route map and remote-config defaults registered under the names
 * "MyAccountRouteMap" and "MyAccountRemoteConfig". Each factory catches Exception from
 * construction, reports it through HandleExceptionUtils and yields null instead of failing
 * resolution. The module is built once into a private val and exposed through the
 * publicMyAccountModules getter.
 */
package com.melvovan.mobile.myaccount.di

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.MyAccountUIComponent
import com.melvovan.mobile.myaccount.MyAccountServiceImpl
import com.melvovan.mobile.myaccount.MyAccountUIComponentImpl
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.route.RouteMap
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val publicMyAccountModulesDef = module {
    try {
        // This body runs when the definition is first resolved, not when the module is built; the
        // nullable type lets the catch return null.
        single<MyAccountService?> {
            try {
                MyAccountServiceImpl()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicMyAccountModules\$lambda\$0\$0", e, "MyAccount")
                null
            }
        }
        single<MyAccountUIComponent?> {
            try {
                MyAccountUIComponentImpl()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicMyAccountModules\$lambda\$0\$1", e, "MyAccount")
                null
            }
        }
        // Only a lookup with named("MyAccountRouteMap") reaches this definition, because it is
        // registered under that qualifier and not by type alone.
        single(named("MyAccountRouteMap")) {
            try {
                RouteMap.create()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicMyAccountModules\$lambda\$0\$2", e, "MyAccount")
                null
            }
        }
        single(named("MyAccountRemoteConfig")) {
            try {
                Configs.provideDefaults()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicMyAccountModules\$lambda\$0\$3", e, "MyAccount")
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("publicMyAccountModules\$lambda\$0", e, "MyAccount")
        null
    }
}

/**
 * Every read returns the same Module object, and nothing is rebuilt.
 */
val publicMyAccountModules: Module?
    get() = try {
        publicMyAccountModulesDef
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPublicMyAccountModules", e, "MyAccount")
        null
    }
