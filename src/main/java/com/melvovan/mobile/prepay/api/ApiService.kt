/*
 * Gives checkout code its API clients: each getter looks up one client type through getKoin() and
 * returns it, or null when the lookup throws. Nothing is cached here, so every call repeats the
 * lookup, and whether two calls return the same instance depends on how that type is registered.
 * Failures never reach the caller, because each one is reported to HandleExceptionUtils with the
 * getter's name and the "Checkout" tag, so callers must null-check every result. getCartApiV2 is
 * the exception to this path: it reads the shared CartComponents domain manager instead of Koin.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

/**
 * Resolves the checkout API instances from the Koin root scope on each call.
 */
open class ApiService : CheckoutComponent {
    
    /**
     * Koin's get throws when no definition is registered for the type or when building the
     * instance fails. The catch turns that into a reported error and a null result, and every
     * getter below repeats this pattern.
     */
    open fun getCatalogV3Api(): CatalogV3Api? {
        return try {
            getKoin().get<CatalogV3Api>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            // The string passed is this getter's own name, so a copied getter must have it updated
            // to keep reports pointing at the right method.
            HandleExceptionUtils.handleException("getCatalogV3Api", e, "Checkout")
            null
        }
    }
    
    open fun getCartApi(): CartApiForCheckout? {
        return try {
            getKoin().get<CartApiForCheckout>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartApi", e, "Checkout")
            null
        }
    }
    
    /**
     * Skips Koin and reads cartApiV2 from the domain manager, so it depends on that manager being
     * set up rather than on a registered definition. Any exception while reading it is reported
     * and yields null.
     */
    open fun getCartApiV2(): CartApiV2? {
        return try {
            // Get from the shared CartComponents domain manager
            CartComponents.domainManager.cartApiV2
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartApiV2", e, "Checkout")
            null
        }
    }

    open fun getCustomsInformationApi(): CustomsInformationApi? {
        return try {
            getKoin().get<CustomsInformationApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomsInformationApi", e, "Checkout")
            null
        }
    }

    /**
     * Resolves PaymentMethodApiV3, a separate type from the PaymentMethodApi returned by
     * getPaymentMethodApi, so either one can be present or missing without affecting the other.
     */
    open fun getPaymentMethodApiV3(): PaymentMethodApiV3? {
        return try {
            getKoin().get<PaymentMethodApiV3>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentMethodApiV3", e, "Checkout")
            null
        }
    }
    
    /**
     * Unlike the open getters, this one is final, so a subclass of ApiService cannot replace it.
     * The same holds for every getter here declared without open.
     */
    fun getPaymentMethodApi(): PaymentMethodApi? {
        return try {
            getKoin().get<PaymentMethodApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentMethodApi", e, "Checkout")
            null
        }
    }
    
    open fun getSecureUgcApi(): SecureUgcApi? {
        return try {
            getKoin().get<SecureUgcApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureUgcApi", e, "Checkout")
            null
        }
    }
    
    open fun getPALApi(): PALApi? {
        return try {
            getKoin().get<PALApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPALApi", e, "Checkout")
            null
        }
    }

    fun getSecureCheckoutApi(): SecureCheckoutApiInterface? {
        return try {
            getKoin().get<SecureCheckoutApiInterface>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureCheckoutApi", e, "Checkout")
            null
        }
    }

    fun getShippingMethodApi(): ShippingMethodApi? {
        return try {
            getKoin().get<ShippingMethodApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingMethodApi", e, "Checkout")
            null
        }
    }

    fun getOrderReviewApi(): OrderReviewApi? {
        return try {
            getKoin().get<OrderReviewApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrderReviewApi", e, "Checkout")
            null
        }
    }

    fun getAddressApi(): AddressApi? {
        return try {
            getKoin().get<AddressApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressApi", e, "Checkout")
            null
        }
    }

    open fun getUgcApi2(): Ugc2Api? {
        return try {
            getKoin().get<Ugc2Api>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUgcApi2", e, "Checkout")
            null
        }
    }

    fun getPaymentApi(): PaymentApi? {
        return try {
            getKoin().get<PaymentApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentApi", e, "Checkout")
            null
        }
    }

    open fun getSecureCheckoutWebsiteApi(): SecureCheckoutWebsiteInterface? {
        return try {
            getKoin().get<SecureCheckoutWebsiteInterface>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureCheckoutWebsiteApi", e, "Checkout")
            null
        }
    }

    /**
     * Resolves PALCentralApi, a separate type from the PALApi of getPALApi, so the two succeed or
     * fail independently.
     */
    open fun getPAlCentralApi(): PALCentralApi? {
        return try {
            getKoin().get<PALCentralApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPAlCentralApi", e, "Checkout")
            null
        }
    }

    /**
     * Like the other getters, this one returns null rather than throwing, so callers that need the
     * GraphQL catalog client must handle its absence.
     */
    fun getGraphqlCatalogApi(): GraphqlCatalogApi? {
        return try {
            getKoin().get<GraphqlCatalogApi>(qualifier = null, parameters = null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGraphqlCatalogApi", e, "Checkout")
            null
        }
    }

}
