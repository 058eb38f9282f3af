/*
 * Gives product code one place to get network API clients and the catalog repository from Koin.
 * Each getter resolves its type through ProductComponent, which the imported Koin get() needs to
 * be a KoinComponent. On any exception it reports to HandleExceptionUtils under its own method
 * name with the "Product" tag, then returns null instead of throwing. The property forms at the
 * bottom call those getters and apply !!, so a failed lookup is reported first and then becomes a
 * NullPointerException. Getters marked open can be overridden, and because the properties go
 * through the getters, an override changes both paths.
 */
package com.melvovan.mobile.product.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiConstants
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.api.CatalogApiInterfaceV2
import com.melvovan.mobile.product.network.api.CatalogApiInterfaceV3
import com.melvovan.mobile.product.network.api.CatalogV3Api
import com.melvovan.mobile.product.network.api.SecureUgcApi
import com.melvovan.mobile.product.network.api.SecureUserGeneratedContentApiInterface
import com.melvovan.mobile.product.network.api.Ugc2Api
import com.melvovan.mobile.product.network.api.continuation.CatalogApi
import com.melvovan.mobile.product.network.externalapi.CartApiV2
import com.melvovan.mobile.product.network.externalapi.CommsPreferenceApi
import com.melvovan.mobile.product.network.externalapi.CustomerApi
import com.melvovan.mobile.product.network.externalapi.DataScienceApi
import com.melvovan.mobile.product.network.externalapi.MyAccountV2Api
import com.melvovan.mobile.product.network.externalapi.OrdersSubscriptionApi
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.externalapi.PALCheckoutApi
import com.melvovan.mobile.product.network.externalapi.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.product.network.externalapi.SecureMyAccountApiInterface
import com.melvovan.mobile.product.network.repository.CatalogRepository
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Holds no state, and every call does a fresh Koin lookup, so whether the same instance comes back
 * depends on how each type is bound in the module.
 */
open class ApiService : ProductComponent {

    /**
     * get() takes its type from the declared return type, so Koin is asked for CatalogV3Api with
     * no qualifier; catching Exception turns a missing or failing definition into null, while
     * Errors still propagate.
     */
    fun getCatalogV3Api(): CatalogV3Api? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogV3Api", e, "Product")
        null
    }

    fun getCatalogApiInterfaceV2(): CatalogApiInterfaceV2? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogApiInterfaceV2", e, "Product")
        null
    }

    fun getSecureUgcApi(): SecureUgcApi? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureUgcApi", e, "Product")
        null
    }

    fun getSecureUserGeneratedContentApiInterface(): SecureUserGeneratedContentApiInterface? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureUserGeneratedContentApiInterface", e, "Product")
        null
    }

    /**
     * Open, so a subclass can change where Ugc2Api comes from; the ugcApiV2 property below calls
     * this method and picks up the override.
     */
    open fun getUgcApiV2(): Ugc2Api? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getUgcApiV2", e, "Product")
        null
    }

    /**
     * Resolved by the string qualifier "CustomerApi", so only a definition registered under that
     * name matches and an unqualified CustomerApi binding is not used.
     */
    fun getCustomerApi(): CustomerApi? = try {
        get(named("CustomerApi"))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomerApi", e, "Product")
        null
    }


    fun getDataScienceApi(): DataScienceApi? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDataScienceApi", e, "Product")
        null
    }

    fun getMyAccountV2Api(): MyAccountV2Api? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMyAccountV2Api", e, "Product")
        null
    }

    /**
     * Open like getUgcApiV2; secureCheckoutWebsiteApi delegates here, so overriding this changes
     * both.
     */
    open fun getSecureCheckoutWebsiteApi(): SecureCheckoutWebsiteInterface? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureCheckoutWebsiteApi", e, "Product")
        null
    }

    fun getSecureMyAccountApi(): SecureMyAccountApiInterface? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureMyAccountApi", e, "Product")
        null
    }

    fun getPalApi(): PALApi? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPalApi", e, "Product")
        null
    }

    fun getPalCheckoutApi(): PALCheckoutApi? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPalCheckoutApi", e, "Product")
        null
    }

    fun getCommsPreferenceApi(): CommsPreferenceApi? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCommsPreferenceApi", e, "Product")
        null
    }

    /**
     * Looks up the CartApiV2 definition registered under the ApiConstants.CART_API_R qualifier;
     * the cartApiV2 property gets the same qualifier by calling this open method.
     */
    open fun getCartApiV2(): CartApiV2? = try {
        get(named(ApiConstants.CART_API_R))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCartApiV2", e, "Product")
        null
    }

    fun getOrdersSubscriptionApi(): OrdersSubscriptionApi? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOrdersSubscriptionApi", e, "Product")
        null
    }

    /**
     * Returns the repository rather than a raw API; it is open and backs the catalogRepo property.
     */
    open fun getCatalogRepo(): CatalogRepository? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogRepo", e, "Product")
        null
    }

    fun getCatalogApiServiceV3(): CatalogApiInterfaceV3? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogApiServiceV3", e, "Product")
        null
    }

    /**
     * This getter and those for CatalogApiInterfaceV2, CustomerApi, DataScienceApi, MyAccountV2Api
     * and CommsPreferenceApi have no non-null property form, so callers must handle the null
     * themselves.
     */
    fun getCatalogApi(): CatalogApi? = try {
        get()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogApi", e, "Product")
        null
    }

    // Non-null property forms of the getters above (a failed lookup is reported, then throws).
    val catalogV3Api: CatalogV3Api @JvmName("catalogV3Api") get() = getCatalogV3Api()!!
    val secureUgcApi: SecureUgcApi @JvmName("secureUgcApi") get() = getSecureUgcApi()!!
    val secureUserGeneratedContentApiInterface: SecureUserGeneratedContentApiInterface @JvmName("secureUserGeneratedContentApiInterface") get() = getSecureUserGeneratedContentApiInterface()!!
    val ugcApiV2: Ugc2Api @JvmName("ugcApiV2") get() = getUgcApiV2()!!
    val secureCheckoutWebsiteApi: SecureCheckoutWebsiteInterface @JvmName("secureCheckoutWebsiteApi") get() = getSecureCheckoutWebsiteApi()!!
    val secureMyAccountApi: SecureMyAccountApiInterface @JvmName("secureMyAccountApi") get() = getSecureMyAccountApi()!!
    val palApi: PALApi @JvmName("palApi") get() = getPalApi()!!
    val palCheckoutApi: PALCheckoutApi @JvmName("palCheckoutApi") get() = getPalCheckoutApi()!!
    val cartApiV2: CartApiV2 @JvmName("cartApiV2") get() = getCartApiV2()!!
    val ordersSubscriptionApi: OrdersSubscriptionApi @JvmName("ordersSubscriptionApi") get() = getOrdersSubscriptionApi()!!
    val catalogRepo: CatalogRepository @JvmName("catalogRepo") get() = getCatalogRepo()!!
    val catalogApiServiceV3: CatalogApiInterfaceV3 @JvmName("catalogApiServiceV3") get() = getCatalogApiServiceV3()!!
}
