/*
 * Hands out the MyAccount network interfaces by looking each one up in the Koin root scope every
 * time a getter is called. Each getter wraps its lookup in try/catch. Any Exception is reported to
 * HandleExceptionUtils under the getter's own name and the "MyAccount" tag, and the getter then
 * returns null, so callers must handle a missing service rather than a crash. The class keeps no
 * state and caches nothing, so whether callers share one instance depends only on the Koin
 * definitions. Three getters resolve by qualifier instead of by type alone: CustomerApi, and the
 * legacy SecureMyAccountApiInterface and SecureCheckoutWebsiteInterface bindings.
 */
package com.melvovan.mobile.myaccount.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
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
import com.melvovan.mobile.myaccount.network.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.myaccount.network.api.SecureMyAccountApiInterface

import org.koin.core.qualifier.named

/**
 * Nine of the eighteen getters are open, so a subclass can return other instances; the other nine
 * are final. getKoin is reached through MyAccountComponent.
 */
open class ApiService : MyAccountComponent {

    /**
     * An unqualified lookup; if the definition is missing or fails, the catch logs under
     * "getPalCheckoutApi" and the getter yields null.
     */
    open fun getPalCheckoutApi():PALCheckoutApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<PALCheckoutApi>()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getPalCheckoutApi", e, "MyAccount")
            null
        }
    }

    /**
     * Needs a definition registered with the qualifier "CustomerApi"; a CustomerApi bound without
     * that name is not matched here and ends in the catch.
     */
    open fun getCustomerApi():CustomerApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<CustomerApi>(named("CustomerApi"))
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getCustomerApi", e, "MyAccount")
            null
        }
    }

    /**
     * Resolves the unqualified SecureMyAccountApiInterface binding, which is kept apart from the
     * one named "network" that getLegacySecureMyAccountApi returns.
     */
    open fun getSecureMyAccountApi():SecureMyAccountApiInterface?{
        return try {
            getKoin().scopeRegistry.rootScope.get<SecureMyAccountApiInterface>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureMyAccountApi", e, "MyAccount")
            null
        }
    }

    /**
     * Same interface as getSecureMyAccountApi, but the "network" qualifier selects its own
     * definition, so the two may be different instances.
     */
    open fun getLegacySecureMyAccountApi():SecureMyAccountApiInterface?{
        return try {
            getKoin().scopeRegistry.rootScope.get<SecureMyAccountApiInterface>(named("network"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLegacySecureMyAccountApi", e, "MyAccount")
            null
        }
    }

    /**
     * An unqualified lookup; after a logged failure callers get null.
     */
    open fun getCommsPreferenceApi():CommsPreferenceApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<CommsPreferenceApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCommsPreferenceApi", e, "MyAccount")
            null
        }
    }

    /**
     * Unlike the secure MyAccount getters, this one is final; it resolves the unqualified binding,
     * not the "deprecated" one.
     */
    fun getSecureCheckoutWebsiteApi():SecureCheckoutWebsiteInterface?{
        return try {
            getKoin().scopeRegistry.rootScope.get<SecureCheckoutWebsiteInterface>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureCheckoutWebsiteApi", e, "MyAccount")
            null
        }
    }

    /**
     * Pairs with getSecureCheckoutWebsiteApi: the interface is the same, but the "deprecated"
     * qualifier picks a separate definition.
     */
    fun getLegacySecureCheckoutWebsiteApi():SecureCheckoutWebsiteInterface?{
        return try {
            getKoin().scopeRegistry.rootScope.get<SecureCheckoutWebsiteInterface>(named("deprecated"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLegacySecureCheckoutWebsiteApi", e, "MyAccount")
            null
        }
    }

    /**
     * A null result means the lookup has already failed and been logged, so callers must not retry
     * getRegionalDomainsRx on it.
     */
    fun getConfigApiInterface():ConfigApiInterface?{
        return try {
            getKoin().scopeRegistry.rootScope.get<ConfigApiInterface>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getConfigApiInterface", e, "MyAccount")
            null
        }
    }

    /**
     * The name passed to handleException matches the method, so a log entry points to the lookup
     * that failed.
     */
    open fun getPALApi():PALApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<PALApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPALApi", e, "MyAccount")
            null
        }
    }

    /**
     * Only resolves the instance and starts no request; if no CatalogV3Api is registered, callers
     * see null rather than a Koin exception.
     */
    fun getCatalogV3Api():CatalogV3Api?{
        return try {
            getKoin().scopeRegistry.rootScope.get<CatalogV3Api>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCatalogV3Api", e, "MyAccount")
            null
        }
    }

    /**
     * This getter is open and its lookup is unqualified, with the same log-and-null fallback as
     * the others.
     */
    open fun getPaymentMethodApiV3():PaymentMethodApiV3?{
        return try {
            getKoin().scopeRegistry.rootScope.get<PaymentMethodApiV3>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentMethodApiV3", e, "MyAccount")
            null
        }
    }

    /**
     * This getter is final and has no override hook, unlike getPaymentMethodApiV3.
     */
    fun getPaymentApi():PaymentApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<PaymentApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentApi", e, "MyAccount")
            null
        }
    }

    /**
     * Open; it resolves OrdersOrderApi by type alone.
     */
    open fun getOrdersOrderApi():OrdersOrderApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<OrdersOrderApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrdersOrderApi", e, "MyAccount")
            null
        }
    }

    /**
     * Open; a failure is logged as "getMyAccountV2Api" and the getter returns null.
     */
    open fun getMyAccountV2Api():MyAccountV2Api?{
        return try {
            getKoin().scopeRegistry.rootScope.get<MyAccountV2Api>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMyAccountV2Api", e, "MyAccount")
            null
        }
    }

    /**
     * Returns the AddressApi instance only; whether a request runs on Call or Observable is
     * decided by the method the caller then picks.
     */
    fun getAddressApi():AddressApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<AddressApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressApi", e, "MyAccount")
            null
        }
    }

    /**
     * A Koin error here is logged as "getCssApi" and turned into null.
     */
    fun getCssApi():CssApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<CssApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCssApi", e, "MyAccount")
            null
        }
    }

    /**
     * A final, unqualified lookup of PALCentralApi.
     */
    fun getPALCentralApi():PALCentralApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<PALCentralApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPALCentralApi", e, "MyAccount")
            null
        }
    }

    /**
     * Like every getter here, it catches Exception only, so an Error thrown during resolution
     * still propagates.
     */
    fun getGraphqlCatalogApi():GraphqlCatalogApi?{
        return try {
            getKoin().scopeRegistry.rootScope.get<GraphqlCatalogApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGraphqlCatalogApi", e, "MyAccount")
            null
        }
    }




}
