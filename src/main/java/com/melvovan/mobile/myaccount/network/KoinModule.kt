/*
 * Declares the Koin module that builds a Retrofit client for each account, checkout, catalog,
 * payment and order API. Every definition is a factory, so each injection calls RetrofitUtils
 * again and reads the base URL from PreferenceManager or Paths at that moment, not when the module
 * is loaded. Koin must already be started with an OkHttpClient definition before any of these APIs
 * is injected. Callers load the module through getApiModule, which may return null.
 */
package com.melvovan.mobile.myaccount.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.RetrofitUtils
import com.melvovan.mobile.myaccount.network.api.AddressApi
import com.melvovan.mobile.myaccount.network.api.CatalogV3Api
import com.melvovan.mobile.myaccount.network.api.CommsPreferenceApi
import com.melvovan.mobile.myaccount.network.api.ConfigApiInterface
import com.melvovan.mobile.myaccount.network.api.CssApi
import com.melvovan.mobile.myaccount.network.api.CustomerApi
import com.melvovan.mobile.myaccount.network.api.GraphqlCatalogApi
import com.melvovan.mobile.myaccount.network.api.MyAccountV2Api
import com.melvovan.mobile.myaccount.network.api.OrdersOrderApi
import com.melvovan.mobile.myaccount.network.api.PALApi
import com.melvovan.mobile.myaccount.network.api.PALCentralApi
import com.melvovan.mobile.myaccount.network.api.PALCheckoutApi
import com.melvovan.mobile.myaccount.network.api.PaymentApi
import com.melvovan.mobile.myaccount.network.api.PaymentMethodApiV3
import com.melvovan.mobile.myaccount.network.api.SecureCheckoutApi
import com.melvovan.mobile.myaccount.network.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.myaccount.network.api.SecureMyAccountApiInterface
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Every API resolves the shared OkHttpClient from the global root scope.
private val apiModule = module {

    // The domain gets a trailing slash here. Several other definitions, such as PALApi and
    // CommsPreferenceApi, pass their stored domain unchanged, so the value they store decides the
    // final base URL.
    factory {
        RetrofitUtils.getApi(
            PALCheckoutApi::class.java,
            PreferenceManager.getInstance().palCheckoutDomain + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // Factory bodies run only when the API is injected, so a missing domain or OkHttpClient fails
    // at injection time rather than when this module is built.
    factory {
        RetrofitUtils.getApi(
            PALApi::class.java,
            PreferenceManager.getInstance().palCatalogDomain,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    factory {
        RetrofitUtils.getApi(
            PALCentralApi::class.java,
            PreferenceManager.getInstance().palCentralDomain,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // CUSTOMER
    factory(qualifier = named("CustomerApi")) {
        // This definition has only a qualifier, so injecting CustomerApi without
        // named("CustomerApi") will not resolve it.
        RetrofitUtils.getApi(
            CustomerApi::class.java,
            PreferenceManager.getInstance().checkoutWebDomain,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // MyAccountV2Api
    factory {
        // MyAccountV2Api and SecureMyAccountApiInterface share this base URL, but each injection
        // still builds a separate Retrofit instance.
        RetrofitUtils.getApi(
            MyAccountV2Api::class.java,
            Paths.getDomainSecureMyAccountApiUrl() + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // SecureMyAccountApiInterface
    factory {
        RetrofitUtils.getApi(
            SecureMyAccountApiInterface::class.java,
            Paths.getDomainSecureMyAccountApiUrl() + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // The "new-checkout-api" qualifier is required to resolve SecureCheckoutApi, because this is
    // its only definition.
    factory(qualifier = named("new-checkout-api")) {
        RetrofitUtils.getApi(
            SecureCheckoutApi::class.java,
            PreferenceManager.getInstance().checkoutWebDomain + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // SecureMyAccountApiInterface
    factory(qualifier = named("network")) {
        // This is a second SecureMyAccountApiInterface definition, built with the Jackson
        // converter helper. The qualifier keeps it apart from the unqualified one above: callers
        // get the getApi variant by default and this one only when they ask for named("network").
        RetrofitUtils.getJacksonConverterApi(
            SecureMyAccountApiInterface::class.java,
            Paths.getDomainSecureMyAccountApiUrl() + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    factory {
        RetrofitUtils.getApi(
            CommsPreferenceApi::class.java,
            PreferenceManager.getInstance().commsPreferenceDomain,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // ConfigApiInterface is built only through the Jackson converter helper, with no getApi
    // variant defined.
    factory {
        RetrofitUtils.getJacksonConverterApi(
            ConfigApiInterface::class.java,
            Paths.getDomainConfigApiUrl() + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // CATALOG API V3
    factory {
        RetrofitUtils.getApi(
            CatalogV3Api::class.java,
            PreferenceManager.getInstance().catalogV3ApiDomain,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // SecureCheckoutWebsiteInterface
    factory {
        RetrofitUtils.getApi(
            SecureCheckoutWebsiteInterface::class.java,
            Paths.getSecureCheckoutWebUrl() + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // This works like the "network" pair. The unqualified SecureCheckoutWebsiteInterface uses
    // getApi, and this Jackson-converter variant is reachable only with named("deprecated").
    factory(qualifier = named("deprecated")) {
        RetrofitUtils.getJacksonConverterApi(
            SecureCheckoutWebsiteInterface::class.java,
            Paths.getSecureCheckoutWebUrl() + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

        // PaymentMethodApiV3 uses checkoutWebDomain with no slash appended. SecureCheckoutApi
        // appends one to the same preference.
        factory {
            RetrofitUtils.getApi(
                PaymentMethodApiV3::class.java,
                PreferenceManager.getInstance().checkoutWebDomain,
                GlobalContext.get().get<OkHttpClient>()
            )
        }

    factory{
        RetrofitUtils.getApi(
            PaymentApi::class.java,
            PreferenceManager.getInstance().paymentApiDomain,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    factory {
        RetrofitUtils.getApi(
            OrdersOrderApi::class.java,
            Paths.getDomainSecureOrdersOrderApiUrl() + "/",
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    // AddressApi also reads checkoutWebDomain unchanged, like CustomerApi and PaymentMethodApiV3.
    factory {
        RetrofitUtils.getApi(
            AddressApi::class.java,
            PreferenceManager.getInstance().checkoutWebDomain ,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    factory {
        RetrofitUtils.getApi(
            CssApi::class.java,
            PreferenceManager.getInstance().cssApiDomain,
            GlobalContext.get().get<OkHttpClient>()
        )
    }

    factory {
        RetrofitUtils.getApi(
            GraphqlCatalogApi::class.java,
            PreferenceManager.getInstance().graphqlCatalog,
            GlobalContext.get().get<OkHttpClient>()
        )
    }
}

/**
 * This returns the shared module instance, so repeated calls hand back the same Module. A null
 * result means the exception was reported and there is nothing to load.
 */
fun getApiModule(): Module? {
    return try {
        apiModule
    } catch (e: Exception) {
        // Failures are reported under the "getApiModule" label and the "MyAccount" tag instead of
        // propagating, so startup code must handle the null result.
        HandleExceptionUtils.handleException("getApiModule", e, "MyAccount")
        null
    }
}
