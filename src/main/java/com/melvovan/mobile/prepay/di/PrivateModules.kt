/*
 * Builds the dependency-injection wiring for the prepay checkout area. One Koin module defines
 * Retrofit API clients, an ApiService, an Apollo service and two OkHttpClient bindings, and it is
 * grouped with the cart, cart pipeline, checkout, wish list and address pipeline modules into a
 * single list that getPrivateCheckoutModules hands out. Most clients come from
 * RetrofitUtils.getApi, which takes a base URL read from PreferenceManager or Paths when the
 * binding is resolved, plus a client resolved from Koin. Factories rebuild their client on every
 * injection, so they pick up the current domain values; singles keep the instance they created
 * first. Resolving any client needs an OkHttpClient to already be registered in the global Koin
 * context.
 */
package com.melvovan.mobile.prepay.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory
import com.melvovan.mobile.commons.network.RetrofitUtils
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.ApolloService
import com.melvovan.mobile.prepay.api.CartApiForCheckout
import com.melvovan.mobile.prepay.api.CatalogApi
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.api.CheckoutComPALApi
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.CommsApi
import com.melvovan.mobile.prepay.api.CustomsInformationApi
import com.melvovan.mobile.prepay.api.GraphqlCatalogApi
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.api.PALCentralApi
import com.melvovan.mobile.prepay.api.PaymentApi
import com.melvovan.mobile.prepay.api.PaymentMethodApi
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterface
import com.melvovan.mobile.prepay.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.prepay.api.SecureUgcApi
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.Ugc2Api
import com.melvovan.mobile.prepay.carticl.di.cartModule
import com.melvovan.mobile.prepay.carticl.di.getCartPipelineModule
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.carticl.domain.CartApiV3
import com.melvovan.mobile.prepay.carticl.domain.CatalogRecommendationsApi
import com.melvovan.mobile.prepay.carticl.domain.PALRecommendationsApi
import com.melvovan.mobile.prepay.checkout.orderreview.di.checkoutModule
import com.melvovan.mobile.prepay.mylist.wishListModule
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.Retrofit

/**
 * Top-level value, so the list is built once and then shared. listOfNotNull drops any null entry,
 * so callers receive only real modules.
 */
private val privateCheckoutModules =
        listOfNotNull(
            module {
                // Re-expose the root OkHttpClient from the global Koin context
                single { GlobalContext.get().get<OkHttpClient>() }

                // Held as a single, so every injection within one Koin application gets the same
                // ApiService.
                single { ApiService() }

                // Appends a trailing slash to the stored UGC URL, while the checkoutWebDomain
                // clients below pass their domain through unchanged.
                factory {
                    RetrofitUtils.getApi<Ugc2Api>(
                        Ugc2Api::class.java,
                        "${PreferenceManager.getInstance().ugcApiUrl}/",
                        get()
                    )
                }

                // As a factory, each injection makes a new proxy with the domain read at that
                // moment, using the unqualified client from the first single.
                factory {
                    RetrofitUtils.getApi<AddressApi>(AddressApi::class.java, PreferenceManager.getInstance().checkoutWebDomain, get())
                }

                factory {
                    RetrofitUtils.getApi<ShippingMethodApi>(
                        ShippingMethodApi::class.java,
                        PreferenceManager.getInstance().checkoutWebDomain,
                        get()
                    )
                }

                factory {
                    RetrofitUtils.getApi<OrderReviewApi>(
                        OrderReviewApi::class.java,
                        PreferenceManager.getInstance().checkoutWebDomain,
                        get()
                    )
                }

                factory {
                    RetrofitUtils.getApi<CustomsInformationApi>(
                        CustomsInformationApi::class.java,
                        PreferenceManager.getInstance().checkoutWebDomain,
                        get()
                    )
                }

                // Uses the "cart" client instead of the root one, as do the two cart APIs and the
                // two recommendation APIs below.
                factory {
                    RetrofitUtils.getApi<CartApiForCheckout>(
                        CartApiForCheckout::class.java,
                        PreferenceManager.getInstance().checkoutApiDomain,
                        get(named("cart"))
                    )
                }

                // Bound under a qualifier, so only a lookup by this name finds this CartApiV2.
                // SplitShipmentCartApi targets the same checkoutApiDomain but with CartApiV3.
                factory(named("NonSplitShipmentCartApi")) {
                    RetrofitUtils.getApi<CartApiV2>(
                        CartApiV2::class.java,
                        PreferenceManager.getInstance().checkoutApiDomain,
                        get(named("cart"))
                    )
                }

                // Uses newCatalogDomain, whereas the PALRec binding points at palCatalogDomain.
                // Both go through the "cart" client.
                factory(named("CatalogRec")) {
                    RetrofitUtils.getApi<CatalogRecommendationsApi>(
                        CatalogRecommendationsApi::class.java,
                        PreferenceManager.getInstance().newCatalogDomain,
                        get(named("cart"))
                    )
                }

                factory(named("PALRec")) {
                    RetrofitUtils.getApi<PALRecommendationsApi>(
                        PALRecommendationsApi::class.java,
                        PreferenceManager.getInstance().palCatalogDomain,
                        get(named("cart"))
                    )
                }

                factory(named("SplitShipmentCartApi")) {
                    RetrofitUtils.getApi<CartApiV3>(
                        CartApiV3::class.java,
                        PreferenceManager.getInstance().checkoutApiDomain,
                        get(named("cart"))
                    )
                }

                factory {
                    RetrofitUtils.getApi<CommsApi>(CommsApi::class.java, PreferenceManager.getInstance().commsPreferenceDomain, get())
                }

                factory {
                    RetrofitUtils.getApi<PaymentMethodApi>(PaymentMethodApi::class.java, PreferenceManager.getInstance().checkoutWebDomain, get())
                }

                // Same checkoutWebDomain as PaymentMethodApi. The two differ only in the interface
                // Retrofit implements.
                factory {
                    RetrofitUtils.getApi<PaymentMethodApiV3>(PaymentMethodApiV3::class.java, PreferenceManager.getInstance().checkoutWebDomain, get())
                }

                factory {
                    RetrofitUtils.getApi<PaymentApi>(PaymentApi::class.java, PreferenceManager.getInstance().paymentApiDomain, get())
                }

                factory {
                    RetrofitUtils.getApi<CatalogV3Api>(
                        CatalogV3Api::class.java,
                        PreferenceManager.getInstance().catalogV3ApiDomain,
                        get()
                    )
                }

                // Takes its base URL from Paths, not from a PreferenceManager property.
                factory {
                    RetrofitUtils.getApi<SecureUgcApi>(
                        SecureUgcApi::class.java,
                        Paths.getUserGeneratedContentSubdomain(),
                        get()
                    )
                }

                // Adds a slash to checkoutApiDomain, while the cart bindings above use that domain
                // as stored.
                factory {
                    RetrofitUtils.getApi<CheckoutPALApi>(
                        CheckoutPALApi::class.java,
                        "${PreferenceManager.getInstance().checkoutApiDomain}/",
                        get()
                    )
                }

                factory {
                    RetrofitUtils.getApi<SecureCheckoutApiInterface>(
                        SecureCheckoutApiInterface::class.java,
                        "${Paths.getDomainSecureCheckoutApiUrl()}/",
                        get()
                    )
                }

                factory {
                    RetrofitUtils.getApi<PALApi>(
                        PALApi::class.java,
                        PreferenceManager.getInstance().palCatalogDomain,
                        get()
                    )
                }

                factory {
                    RetrofitUtils.getApi<PALCentralApi>(
                        PALCentralApi::class.java,
                        PreferenceManager.getInstance().palCentralDomain,
                        get()
                    )
                }

                // Registered under the ApolloService type. Injecting PrivateCheckoutApolloService
                // by its concrete type does not match this binding.
                single<ApolloService> {
                    PrivateCheckoutApolloService()
                }

                // A mapper of its own is built here instead of going through RetrofitUtils.
                // KotlinModule lets Jackson use Kotlin constructors. ACCEPT_SINGLE_VALUE_AS_ARRAY
                // turns a lone JSON value into a one-element list, and unknown JSON fields are
                // ignored rather than failing the parse. The factory builds a fresh mapper on each
                // injection.
                factory {
                    val mapper = ObjectMapper().apply {
                        registerModule(KotlinModule.Builder().build())
                        enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    }

                    // Retrofit tries converter factories in the order they are added, so
                    // NullOnEmptyConverterFactory sees each response body before Jackson does. The
                    // RxJava2 adapter lets the interface methods return RxJava 2 types.
                    Retrofit.Builder()
                        .baseUrl("${Paths.getDomainSecureMyAccountApiUrl()}/")
                        .addConverterFactory(NullOnEmptyConverterFactory())
                        .addConverterFactory(JacksonConverterFactory.create(mapper))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(get())
                        .build()
                        .create(SecureMyAccountApiInterface::class.java)
                }

                // Fetches the OkHttpClient straight from the global Koin context instead of
                // through this module's get(). The GraphQL catalog binding below does the same.
                factory {
                    RetrofitUtils.getApi<SecureCheckoutWebsiteInterface>(
                        SecureCheckoutWebsiteInterface::class.java,
                        Paths.getSecureCheckoutWebUrl(),
                        GlobalContext.get().get()
                    )
                }

                // Shares catalogV3ApiDomain with CatalogV3Api but produces a CatalogApi proxy.
                factory {
                    RetrofitUtils.getApi<CatalogApi>(
                        CatalogApi::class.java,
                        PreferenceManager.getInstance().catalogV3ApiDomain,
                        get()
                    )
                }

                // newBuilder().build() creates a separate OkHttpClient instance. In OkHttp it
                // shares the root client's connection pool, dispatcher and interceptors, because
                // the builder adds nothing here. As a single, it is created lazily on first lookup
                // and then reused by every "cart" consumer.
                single(named("cart")) {
                    GlobalContext.get().get<OkHttpClient>().newBuilder().build()
                }

                factory {
                    RetrofitUtils.getApi<GraphqlCatalogApi>(
                        GraphqlCatalogApi::class.java,
                        PreferenceManager.getInstance().catalogGraphQLDomain,
                        GlobalContext.get().get()
                    )
                }

                // Adds a slash to checkoutWebDomain, unlike the AddressApi, ShippingMethodApi and
                // payment method bindings on the same domain.
                factory {
                    RetrofitUtils.getApi<CheckoutComPALApi>(
                        CheckoutComPALApi::class.java,
                        "${PreferenceManager.getInstance().checkoutWebDomain}/",
                        get()
                    )
                }
            },
            cartModule,
            getCartPipelineModule(),
            checkoutModule,
            wishListModule,
            addressPipelineModule
        )

/**
 * Returns the same prebuilt list on every call. The bindings themselves resolve only after Koin
 * loads these modules, and resolving them needs an OkHttpClient in the global context.
 */
fun getPrivateCheckoutModules(): List<Module> {
    return privateCheckoutModules
}
