/*
 * Defines the Koin factories that build each login Retrofit service and exposes the module through
 * getApiModule. Because they are factories, every resolution builds a new service and rereads its
 * base URL from Paths or PreferenceManager at that moment. All of them share the OkHttpClient
 * taken from Koin's root scope, which must already be registered there; otherwise resolution
 * throws and ApiService returns null.
 */
package com.melvovan.mobile.login.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.RetrofitUtils

import okhttp3.OkHttpClient

import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val apiModule = module {
    factory<SecureCheckoutApiInterface> {
        RetrofitUtils.getJacksonConverterApi(
            SecureCheckoutApiInterface::class.java,
            "${Paths.getDomainSecureCheckoutApiUrl()}/",
            GlobalContext.get().scopeRegistry.rootScope.get<OkHttpClient>()
        )
    }
    factory<CustomerApi>(named("CustomerApi")) {
        RetrofitUtils.getApi(
            CustomerApi::class.java,
            PreferenceManager.getInstance().checkoutWebDomain,
            GlobalContext.get().scopeRegistry.rootScope.get<OkHttpClient>()
        )
    }
    factory<LoginInterface> {
        RetrofitUtils.getApi(
            LoginInterface::class.java,
            Paths.getSecureCheckoutWebUrl(),
            GlobalContext.get().scopeRegistry.rootScope.get<OkHttpClient>()
        )
    }
    factory<CommsPreferenceApi> {
        RetrofitUtils.getApi(
            CommsPreferenceApi::class.java,
            PreferenceManager.getInstance().commsPreferenceDomain,
            GlobalContext.get().scopeRegistry.rootScope.get<OkHttpClient>()
        )
    }
    factory<PALApi> {
        RetrofitUtils.getApi(
            PALApi::class.java,
            PreferenceManager.getInstance().palCatalogDomain,
            GlobalContext.get().scopeRegistry.rootScope.get<OkHttpClient>()
        )
    }
}

fun getApiModule(): Module? {
    return try {
        apiModule
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getApiModule", e, "Login")
        null
    }
}
