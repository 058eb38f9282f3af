/*
 * Sends catalog GraphQL queries with Apollo over one shared OkHttp client, and each method builds
 * a fresh ApolloClient for its call. The server URL is the catalog domain from PreferenceManager
 * followed by a query string of the account's locale settings. The client is built once per
 * instance: it adds GraphqlInterceptor and an app-version header to the Koin-provided
 * OkHttpClient, and every method reuses it. commonQuery supplies the country, language, currency
 * and postal code. The delivery-date and melatonin calls extend that with a city code and the
 * session ID. Each method runs inside async and returns the response's data, which may be null.
 */
package com.melvovan.mobile.product.graphql.service

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.ApolloClient
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.GraphqlInterceptor
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.coroutines.async
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.product.graphql.EstimatedDeliveryDateQuery
import com.melvovan.product.graphql.GetBlogHomeContentQuery
import com.melvovan.product.graphql.GetBlogMenuQuery
import com.melvovan.product.graphql.GetExperimentsInfoQuery
import com.melvovan.product.graphql.GetFreeShippingThresholdQuery
import com.melvovan.product.graphql.GetProductsHighlightInfoQuery
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import com.melvovan.product.graphql.GlobalFreeShippingThresholdQuery
import com.melvovan.product.graphql.ProductFreeShippingThresholdQuery
import com.melvovan.product.graphql.ProductMelatoninQuery
import com.melvovan.product.graphql.ProductPrimaryIndexQuery
import com.melvovan.product.graphql.ProductsQuery
import com.melvovan.product.graphql.type.FreeShippingThresholdInput
import com.melvovan.product.graphql.type.ProductsQueryInput
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.context.GlobalContext

class GraphqlServiceImpl : GraphqlService {
    /**
     * newBuilder starts from the Koin-registered OkHttpClient's settings, so this client shares
     * its configuration and pool. The two interceptors are added after any it already has, and run
     * in the order added.
     */
    private val httpClient =
        GlobalContext.get().get<OkHttpClient>().newBuilder()
            .addInterceptor(GraphqlInterceptor())
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The version name is looked up through the Koin Context on every request, not
                    // cached, so each query carries the app-version header.
                    val request = chain.request().newBuilder()
                        .addHeader("app-version", NetworkUtil.getAppVersionName(GlobalContext.get().get<Context>()))
                        .build()
                    return chain.proceed(request)
                }
            })
            .build()

    override suspend fun queryProductPrimaryIndex(
        id: Int,
        size: String,
        freeShippingThresholdInput: FreeShippingThresholdInput
    ): ProductPrimaryIndexQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()

        // An empty size uses Optional.Absent, which leaves the second variable out of the request
        // entirely instead of sending it as null.
        return@async apolloClient.query(
            ProductPrimaryIndexQuery(
                id,
                if (size.isNotEmpty()) Optional.Present(size) else Optional.Absent,
                freeShippingThresholdInput
            )
        ).execute().data
    }

    override suspend fun queryProductHistory(
        id: String,
        productId: Int
    ): GetRecentPurchaseInfoQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()

        // Sends both identifiers with no extra headers, only those added by httpClient's
        // interceptors.
        return@async apolloClient.query(
            GetRecentPurchaseInfoQuery(id, productId)
        ).execute().data
    }

    override suspend fun getProductHighlightInfo(
        id: String,
        productIds: List<Int>,
        isFirstCustomer: Boolean?,
        promoCode: String?,
        deviceId: String?
    ): GetProductsHighlightInfoQuery.Data? = async {
        val authHeader = MelvoVanAccountManager.getAuthorizationHeader()
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"
        // listOfNotNull drops the Authorization entry when there is no auth header or id fails
        // isNotNullOrBlank. customer-id is always sent, even when id is blank, so a guest call
        // carries only that header.
        val customHeaders = listOfNotNull(
            authHeader?.let { if (id.isNotNullOrBlank()) HttpHeader("Authorization", it) else null },
            HttpHeader("customer-id", id)
        )
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .httpHeaders(customHeaders)
            .serverUrl(url)
            .build()

        // productIds goes in twice: wrapped in ProductsQueryInput and as its own variable.
        // presentIfNotNull turns each null optional argument into Absent, so it is left out of the
        // request.
        return@async apolloClient.query(
            GetProductsHighlightInfoQuery(
                ProductsQueryInput(Optional.Present(productIds)),
                id = id,
                productIds = productIds,
                isFirstCustomer = Optional.presentIfNotNull(isFirstCustomer),
                promoCode = Optional.presentIfNotNull(promoCode),
                deviceId = Optional.presentIfNotNull(deviceId)
            )
        ).execute().data
    }

    override suspend fun getExperimentsInfo(id: String): GetExperimentsInfoQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"
        // The stored experiment value is read on each call, with an empty default when none has
        // been saved.
        val experimentsInfo = PreferenceManager.getInstance().getStringValue(
            "property_experiment_info_base64",
            ""
        )
        // A blank stored value yields no headers at all rather than an empty ih-experiment header.
        val experimentsHeaders = if (experimentsInfo.isBlank()) {
            listOf()
        } else {
            listOf(HttpHeader("ih-experiment", experimentsInfo))
        }
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .httpHeaders(experimentsHeaders)
            .serverUrl(url)
            .build()

        return@async apolloClient
            .query(GetExperimentsInfoQuery(id))
            .execute().data
    }

    override suspend fun hasAvailableProductGroupings(productIds: List<Int>): ProductsQuery.Data? =
        async {
            val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"

            val apolloClient = ApolloClient.Builder()
                .httpEngine(DefaultHttpEngine(httpClient))
                .serverUrl(url)
                .build()

            // Builds the same ProductsQuery input as hasASPrice; the two methods differ only in
            // name, and callers read different fields from the returned data.
            return@async apolloClient.query(
                ProductsQuery(
                    ProductsQueryInput(
                        Optional.Present(
                            productIds
                        )
                    )
                )
            ).execute().data
        }

    override suspend fun hasASPrice(productIds: List<Int>): ProductsQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"

        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()

        // Identical request to hasAvailableProductGroupings, so both return the same data for the
        // same productIds.
        return@async apolloClient.query(ProductsQuery(ProductsQueryInput(Optional.Present(productIds)))).execute().data
    }

    override suspend fun getFreeShippingThreshold(id: Int): ProductFreeShippingThresholdQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"

        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()
        // Only the product id is placed in FreeShippingThresholdInput; the country and postal code
        // reach the server through the URL query string.
        return@async apolloClient.query(
            ProductFreeShippingThresholdQuery(
                FreeShippingThresholdInput(
                    id
                )
            )
        ).execute().data
    }

    override suspend fun getGlobalFreeShippingThreshold(): GlobalFreeShippingThresholdQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"

        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()
        // Takes no variables, so the result depends only on the URL's locale parameters and the
        // headers.
        return@async apolloClient.query(GlobalFreeShippingThresholdQuery()).execute().data
    }

    override suspend fun getBlogHomeContent(): GetBlogHomeContentQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()
        // Like the other no-argument queries, locale comes only from commonQuery in the URL.
        return@async apolloClient.query(GetBlogHomeContentQuery()).execute().data
    }

    override suspend fun getBlogNavigationMenu(): GetBlogMenuQuery.Data? = async {
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()
        return@async apolloClient.query(GetBlogMenuQuery()).execute().data
    }

    override suspend fun getFreeShippingThresholdByCountry(): GetFreeShippingThresholdQuery.Data? =
        async {
            val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${commonQuery()}"

            val apolloClient = ApolloClient.Builder()
                .httpEngine(DefaultHttpEngine(httpClient))
                .serverUrl(url)
                .build()
            // Despite the ByCountry name, no country argument is passed; the country travels in
            // the commonQuery string.
            return@async apolloClient.query(GetFreeShippingThresholdQuery()).execute().data
        }

    // Shared query string with the account's country, language, currency and postal code; null on failure
    private fun commonQuery(): String? {
        return try {
            // A missing postal code becomes an empty value, so the postalCode key is still
            // present, as in "postalCode=".
            val postalCode = GlobalContext.get().get<MyAccountService>().getCclZipCode() ?: ""
            "?country=${MelvoVanAccountManager.getCountryCode()}&" +
                    "language=${MelvoVanAccountManager.getLanguageCode()}&" +
                    "currency=${MelvoVanAccountManager.getCurrencyCode()}&" +
                    "postalCode=${postalCode}"
        } catch (ex: Exception) {
            // Any exception from the Koin lookup or the account getters is reported under the
            // "Product" tag, and null is returned instead of rethrowing.
            HandleExceptionUtils.handleException("commonQuery", ex, "Product")
            null
        }
    }

    override suspend fun getProductDeliveryDate(
        produtId: String,
        splitOrderFlag: Boolean
    ): EstimatedDeliveryDateQuery.Data? = async {
        val common = commonQuery()
        val cclCityCode = PreferenceManager.getCclCityCode()
        // Example: common "?country=US&language=en&currency=USD&postalCode=10001", city "NYC", and
        // a null session give "...postalCode=10001&city=NYC&customerId=". The null session becomes
        // an empty customerId.
        val urlQuery = "$common&city=$cclCityCode&customerId=${MelvoVanAccountManager.getSessionID() ?: ""}"
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${urlQuery}"
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()
        // toIntOrNull maps a non-numeric id to 0 instead of throwing. "42" sends [42], while "abc"
        // sends [0]. The list always holds exactly one id.
        return@async apolloClient.query(EstimatedDeliveryDateQuery(listOf(produtId.toIntOrNull() ?: 0), splitOrderFlag))
            .execute().data
    }

    override suspend fun isMelatoninWarningProduct(produtId: String): ProductMelatoninQuery.Data? = async {
        val common = commonQuery()
        val cclCityCode = PreferenceManager.getCclCityCode()
        val urlQuery = "$common&city=$cclCityCode&customerId=${MelvoVanAccountManager.getSessionID() ?: ""}"
        val url = "${PreferenceManager.getInstance().catalogGraphQLDomain}/${urlQuery}"
        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(httpClient))
            .serverUrl(url)
            .build()
        // Uses the same extended URL as getProductDeliveryDate. The same toIntOrNull fallback
        // sends 0 for an unparsable id.
        return@async apolloClient.query(ProductMelatoninQuery(produtId.toIntOrNull() ?: 0))
            .execute().data
    }
}
