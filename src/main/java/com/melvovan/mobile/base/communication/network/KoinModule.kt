/*
 * Declares two Koin modules that wire the app's HTTP stack: networkModule builds a DNS resolver
 * and two OkHttpClient singletons, and apiModule turns each Retrofit service interface into a
 * factory bound to a base URL. The Dns singleton and the default client both depend on the client
 * named "doh-bootstrap", so that client is created first whenever either is requested. Koin
 * resolves definitions lazily, so declaration order inside a module does not matter. Each API
 * factory hands Koin's get() result to RetrofitUtils as the third argument, with its type inferred
 * from that helper's parameter.
 */
package com.melvovan.mobile.base.communication.network

import com.melvovan.mobile.base.communication.apiservice.AddressApi
import com.melvovan.mobile.base.communication.apiservice.CartApi
import com.melvovan.mobile.base.communication.apiservice.CartApiR
import com.melvovan.mobile.base.communication.apiservice.CatalogV3Api
import com.melvovan.mobile.base.communication.apiservice.CommsPreferenceApi
import com.melvovan.mobile.base.communication.apiservice.CustomerApi
import com.melvovan.mobile.base.communication.apiservice.CustomsInformationApi
import com.melvovan.mobile.base.communication.apiservice.DataScienceApi
import com.melvovan.mobile.base.communication.apiservice.DomainApi
import com.melvovan.mobile.base.communication.apiservice.GraphqlCatalogApi
import com.melvovan.mobile.base.communication.apiservice.LoginInterface
import com.melvovan.mobile.base.communication.apiservice.OrderReviewApi
import com.melvovan.mobile.base.communication.apiservice.OrdersOrderApi
import com.melvovan.mobile.base.communication.apiservice.PALApi
import com.melvovan.mobile.base.communication.apiservice.PALCentralApi
import com.melvovan.mobile.base.communication.apiservice.PALCheckoutApi
import com.melvovan.mobile.base.communication.apiservice.PaymentApi
import com.melvovan.mobile.base.communication.apiservice.PaymentMethodApi
import com.melvovan.mobile.base.communication.apiservice.PaymentMethodApiV3
import com.melvovan.mobile.base.communication.apiservice.SecureUgcApi
import com.melvovan.mobile.base.communication.apiservice.ShippingMethodApi
import com.melvovan.mobile.base.communication.apiservice.Ugc2Api
import com.melvovan.mobile.base.communication.apiservice.external.IterableApi
import com.melvovan.mobile.base.communication.apiservice.legacy.CatalogV2Api
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import com.melvovan.mobile.base.communication.network.doh.CustomDns
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.HttpClientUtils
import com.melvovan.mobile.commons.network.RetrofitUtils
import com.melvovan.mobile.commons.utils.legacy.enableExperiment
import com.melvovan.mobile.commons.utils.legacy.getDoHPOCBootstrapDns
import com.melvovan.mobile.commons.utils.legacy.getDoHPOCProvider
import com.melvovan.mobile.commons.utils.legacy.isEnablePXRetryRequest
import com.melvovan.mobile.iterable.CommonsIterableApi
import com.evreren.mobile_sdk.main.PXInterceptor

import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule = module {
    // Single Dns for the whole container: CustomDns wraps a DNS-over-HTTPS resolver whose lookups
    // go through the doh-bootstrap client. The provider string is parsed with toHttpUrlOrNull, so
    // a missing or malformed provider reaches buildDoH as null instead of throwing here. The
    // bootstrap DNS setting is passed through unchanged.
    single<Dns>{
        CustomDns(
            HttpClientUtils.buildDoH(
                bootstrapClient = get(named("doh-bootstrap")),
                url = getDoHPOCProvider()?.toHttpUrlOrNull(),
                bootstrapDns = getDoHPOCBootstrapDns())
            )
    }

    // Built once per container, so enableExperiment and isEnablePXRetryRequest are read only on
    // first resolution; toggling them later does not change this client. Despite its name it
    // carries the full app interceptor chain, and the default client below is built on top of it.
    single<OkHttpClient>(named("doh-bootstrap")){
        // Interceptors are collected in a fixed order, and the two conditional ones take their
        // slot only when their flag is true. For example, with both flags false the list is
        // PXCustomizedInterceptor, SynoRioUuidInterceptor, GenericHeaderChangeInterceptor,
        // IncompatibilityInterceptor.
        val interceptorList = mutableListOf<Interceptor>()
        if (enableExperiment()) {
            interceptorList.add(ExperimentInterceptor())
        }
        interceptorList.add(PXCustomizedInterceptor())
        if (isEnablePXRetryRequest()) interceptorList.add(PXInterceptor())
        interceptorList.add(SynoRioUuidInterceptor())
        interceptorList.add(GenericHeaderChangeInterceptor())
        interceptorList.add(IncompatibilityInterceptor())
            // CamIntercepter is passed apart from the list as a network interceptor, not as
            // one of the ordinary interceptors.
            HttpClientUtils.getPresetHttpClient(
                interceptor = interceptorList,
                networkInterceptor = listOf(CamIntercepter())
            )
        }
    // Unqualified OkHttpClient, which an unqualified get<OkHttpClient>() returns instead of the
    // doh-bootstrap one. It combines the bootstrap client with the Dns singleton, so host lookups
    // for this client go through CustomDns.
    single<OkHttpClient> {
        HttpClientUtils.getPresetHttpClientWithDns(
            bootstrapClient = get(named("doh-bootstrap")),
            dns = get(Dns::class),
        )
    }
}

/**
 * Every entry is a factory, so each injection builds a fresh proxy and reads its base URL again. A
 * domain changed in PreferenceManager applies to proxies resolved afterwards, while proxies
 * already injected keep the old host.
 */
val apiModule = module {

    // The trailing '/' meets Retrofit's rule that a base URL must end in a slash. Entries below
    // that pass a getter's value unchanged rely on that value already meeting the rule.
    factory {
         RetrofitUtils.getApi(
            OrdersOrderApi::class.java,
            Paths.getDomainSecureOrdersOrderApiUrl() + "/",
            get()
        )
    }

    factory {
        RetrofitUtils.getApi(
            Ugc2Api::class.java,
            PreferenceManager.getInstance().getUgcApiUrl() + "/",
            get()
        )
    }

    // CustomerApi has two qualified bindings and no unqualified one, so callers must name a
    // qualifier to get it. This binding follows the configured checkout web domain.
    factory(qualifier = named("CustomerApi")) {
        RetrofitUtils.getApi(
            CustomerApi::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }

    // Same interface against a fixed host, so it stays the same whatever domain PreferenceManager
    // holds.
    factory(qualifier = named(ApiConstants.DEFAULT_CUSTOMER_API)) {
        RetrofitUtils.getApi(
            CustomerApi::class.java,
            "https://checkout.store.example",
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            AddressApi::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }

    factory {
        RetrofitUtils.getApi(
            ShippingMethodApi::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }

    factory {
        RetrofitUtils.getApi(
            OrderReviewApi::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            CustomsInformationApi::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }
    // CartApi uses the checkout API domain. CartApiR below is bound twice, once to that same API
    // domain and once to the checkout web domain, and the caller picks one by qualifier.
    factory {
        RetrofitUtils.getApi(
            CartApi::class.java,
            PreferenceManager.getInstance().getCheckoutApiDomain(),
            get()
        )
    }
    factory(qualifier = named(ApiConstants.CART_API_R)) {
        RetrofitUtils.getApi(
            CartApiR::class.java,
            PreferenceManager.getInstance().getCheckoutApiDomain(),
            get()
        )
    }
    // Same CartApiR interface as the previous binding, but built against the web domain; the
    // qualifier alone decides which host a caller gets.
    factory(qualifier = named(ApiConstants.NEW_CART_API_R)) {
        RetrofitUtils.getApi(
            CartApiR::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            PaymentMethodApi::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            PaymentMethodApiV3::class.java,
            PreferenceManager.getInstance().getCheckoutWebDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            PaymentApi::class.java,
            PreferenceManager.getInstance().getPaymentApiDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            CatalogV3Api::class.java,
            PreferenceManager.getInstance().getCatalogV3ApiDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            DataScienceApi::class.java,
            Paths.getDataScienceApiUrl(),
            get()
        )
    }
    // The base URL comes from a Paths constant instead of a preference getter, so later domain
    // changes do not affect it.
    factory {
        RetrofitUtils.getApi(
            IterableApi::class.java,
            Paths.ITERABLE_API_BASE_URL,
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            SecureUgcApi::class.java,
            Paths.getUserGeneratedContentSubdomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            SecureMyAccountApiInterface::class.java,
            Paths.getDomainSecureMyAccountApiUrl() + "/",
            get()
        )
    }
    // Shares the my-account base URL with SecureMyAccountApiInterface. The class is named fully
    // qualified here instead of being imported.
    factory {
        RetrofitUtils.getApi(
            com.melvovan.mobile.base.communication.apiservice.legacy.MyAccountV2Api::class.java,
            Paths.getDomainSecureMyAccountApiUrl() + "/",
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            SecureCheckoutApiInterface::class.java,
            Paths.getDomainSecureCheckoutApiUrl() + "/",
            get()
        )
    }
    // SecureCheckoutWebsiteInterface and LoginInterface both use the secure checkout web URL with
    // no slash appended, unlike the checkout API URL above.
    factory {
        RetrofitUtils.getApi(
            SecureCheckoutWebsiteInterface::class.java,
            Paths.getSecureCheckoutWebUrl(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            LoginInterface::class.java,
            Paths.getSecureCheckoutWebUrl(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            CommsPreferenceApi::class.java,
            PreferenceManager.getInstance().getCommsPreferenceDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            PALApi::class.java,
            PreferenceManager.getInstance().getPALCatalogDomain(),
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            PALCheckoutApi::class.java,
            PreferenceManager.getInstance().getPALCheckoutDomain() + "/",
            get()
        )
    }
    factory {
        RetrofitUtils.getApi(
            DomainApi::class.java,
            PreferenceManager.getInstance().getConfigApiDomain(),
            get()
        )
    }

    factory {
        RetrofitUtils.getApi(
            CommonsIterableApi::class.java,
            PreferenceManager.getInstance().getCommonsIterableDomain(),
            get()
        )
    }
    // Built through getJacksonConverterApi, so this CatalogV2Api proxy gets a Jackson converter
    // instead of whatever getApi configures. It can be reached only through this qualifier.
    factory(qualifier = named(ApiConstants.CATALOG_V2_API_WITH_JACKSON_CONVERTER)) {
        RetrofitUtils.getJacksonConverterApi(
            CatalogV2Api::class.java,
            Paths.getDomainCatalogApiUrl() + "/",
            get()
        )
    }

    factory {
        RetrofitUtils.getApi(
            PALCentralApi::class.java,
            PreferenceManager.getInstance().getPALCentralDomain(),
            get()
        )
    }
    // Provides a plain String, not an API proxy. Code that injects it gets exactly the base URL
    // used for PALCheckoutApi, trailing slash included.
    factory(qualifier = named("PalCheckoutDomain")) {
         PreferenceManager.getInstance().getPALCheckoutDomain() + "/"
    }
    // The GraphQL catalog endpoint has its own preference-driven domain, separate from the domains
    // used by CatalogV3Api and CatalogV2Api.
    factory {
        RetrofitUtils.getApi(
            GraphqlCatalogApi::class.java,
            PreferenceManager.getInstance().getCatalogGraphQLDomain(),
            get()
        )
    }

}
