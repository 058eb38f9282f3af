package com.melvovan.mobile.product.home

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.home.models.CustomerProfile
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.koin.core.context.GlobalContext
import timber.log.Timber

object PalSitewideCodeConfig {
    private val gson = Gson()

    // The list of URL patterns to add query parameters to.
    private val urlsToAddQuery = listOf(
        "api/homepage/**",
        "api/pdp/comprehensive",
        "api/v1/products/curated-bundle-items",
        "api/v1/rec/intermediary",
        "api/v1/products/bestselling/all",
        "api/products/*/plp-unavailable-item-drawer",
    )

    // The list of URL patterns to modify request body for.
    val urlsToModifyRequestBody = listOf(
        "api/*/products/category/{categoryUrlName}",
        "api/*/products/specialty/{storeUrl}",
        "api/*/products/search/**",
        "api/*/products/collections/{prefix}/{name}",
        "api/*/products/brand/{brandUrlName}/categories/{categoryUrlName}",
        "api/*/products/deal/{dealsUrl}",
    )

    /**
     * An OkHttpClient that includes the interceptors for conditionally adding promo query parameters and request body fields.
     */
    val okhttpClient: OkHttpClient = (GlobalContext.get()
        .get<OkHttpClient>())
        .newBuilder()
        .addInterceptor { chain ->
            createQueryInterceptor(chain)
        }
        .addInterceptor { chain ->
            createBodyInjectorInterceptor(chain)
        }
        .build()

    /**
     * Intercepts requests to add promo-related query parameters based on URL matching and A/B test group.
     */
    private fun createQueryInterceptor(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = try {
            val originalUrl = originalRequest.url
            val path = originalUrl.encodedPath
            var request = originalRequest

            // If the A/B test is active, add the query parameters.
            if (PromoCodeManager.isCouponAbTestOnGroup()) {
                // Check if the current path matches any pattern that should have query parameters.
                val shouldAddQuery = urlsToAddQuery.any { pattern -> isMatch(pattern, path) }

                if (shouldAddQuery) {
                    val isFirstCustomer = CustomerState.customerProfile != CustomerProfile.returning
                    val promoCode = GlobalContext.get().get<PromoCodeManager>().loadPromoCode()

                    val newUrl = originalUrl.newBuilder()
                        .addQueryParameter("isFirstCustomer", isFirstCustomer.toString())

                    if (!promoCode.isNullOrEmpty()) {
                        newUrl.addQueryParameter("promoCode", promoCode)
                    }

                    val finalUrl = newUrl.build()
                    Timber.v("Adding query to: %s", finalUrl)
                    request = originalRequest.newBuilder().url(finalUrl).build()
                }
            }
            request
        } catch (e: Exception) {
            Timber.e(e, "Failed to append promo query parameters, falling back to original request.")
            originalRequest // On error, fall back to the original request.
        }

        return chain.proceed(newRequest)
    }


    /**
     * Intercepts requests to inject promo-related data into the JSON body based on URL matching and A/B test group.
     */
    private fun createBodyInjectorInterceptor(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val request = runCatching {
            val originalUrl = originalRequest.url
            val path = originalUrl.encodedPath
            val originalBody = originalRequest.body

            val shouldModifyRequestBody = PromoCodeManager.isCouponAbTestOnGroup() && urlsToModifyRequestBody.any { pattern -> isMatch(pattern, path) }
            if (!shouldModifyRequestBody || originalBody == null) {
                return@runCatching originalRequest
            }

            // Process only JSON requests
            if (originalBody.contentType()?.subtype != "json") {
                return@runCatching originalRequest
            }

            // Rebuild the body
            buildRequest(originalBody, originalRequest)
        }.getOrElse { ex ->
            Timber.e(ex, "fallback to original request")
            originalRequest
        }

        return chain.proceed(request)
    }

    /**
     * Rebuilds the API request with promo code injected in the request body.
     */
    private fun buildRequest(originalBody: RequestBody, originalRequest: Request): Request {
        return runCatching {
            val bufferedSink = Buffer()
            originalBody.writeTo(bufferedSink)
            val bodyString = bufferedSink.readUtf8()

            // Parse JSON body
            val jsonElement = JsonParser.parseString(bodyString)
            if (!jsonElement.isJsonObject) {
                return originalRequest
            }

            val jsonObject = jsonElement.asJsonObject

            // Add required fields
            val isFirstCustomer = CustomerProfile.returning != CustomerState.customerProfile
            val promoCode = GlobalContext.get().get<PromoCodeManager>().loadPromoCode()
            jsonObject.addProperty("promoCode", promoCode)
            jsonObject.addProperty("isFirstCustomer", isFirstCustomer)
            jsonObject.addProperty("deviceId", ClientPresetting.clientInfo?.deviceId)

            // Generate new body
            val newBodyJson = gson.toJson(jsonObject)
            val newBody = newBodyJson.toRequestBody(originalBody.contentType())

            // Rebuild request
            originalRequest.newBuilder()
                .method(originalRequest.method, newBody)
                .build()
        }.getOrElse { exception ->
            Timber.e(exception, "Request modification failed - sending original")
            originalRequest
        }
    }

    /**
     * Checks if a URL path matches a pattern containing wildcards and path variables.
     */
    private fun isMatch(pattern: String, urlPath: String): Boolean {
        return try {
            val patternParts = pattern.trim('/').split('/')
            val pathParts = urlPath.trim('/').split('/')

            if (!pattern.endsWith("**") && patternParts.size != pathParts.size) {
                return false
            }

            for (i in patternParts.indices) {
                val patternPart = patternParts[i]
                when {
                    patternPart == "**" -> {
                        return true
                    }
                    patternPart.startsWith("{") && patternPart.endsWith("}") -> {
                        continue
                    }
                    patternPart == "*" -> {
                        continue
                    }
                    patternPart != pathParts.getOrNull(i) -> {
                        return false
                    }
                }
            }
            true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isMatch", exception, "Product")
            false
        }
    }
}
