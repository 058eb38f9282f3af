/*
 * Gathers the cart APIs, shipping service and feature config into one object that cart code reads.
 * Construction calls each API provider once and then initialises the shipping service.
 * alignWithCluster calls the providers again and swaps the stored instances, so the cartApiV2 and
 * cartApiV3 getters return whatever was built last. Most members catch exceptions, report them and
 * fall back to false, 0, null or doing nothing.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2

class CartDomainManager(
    private val cartApiV2Provider: () -> CartApiV2,
    private val cartApiV3Provider: () -> CartApiV3,
    private val configProvider: () -> PrepayConfig,
    private val storeProvider: () -> CartStore
) {
    val shippingService: CartShippingService = CartShippingService()
    /**
     * If construction throws, the error is reported and null is cached, so later reads return null
     * without retrying.
     */
    val cartItemStateFactory: CartItemStateFactory? by lazy {
        try {
            CartItemStateFactoryImpl()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cartItemStateFactory_delegate\$lambda\$0", e, "Checkout")
            return@lazy null as CartItemStateFactory?
        }
    }

    /**
     * Built once here; only alignWithCluster replaces it.
     */
    private var nonSplitShipmentCartApi: CartApiV2 =
        cartApiV2Provider()

    private var splitShipmentCartApi: CartApiV3 =
        cartApiV3Provider()

    /**
     * Runs after the property initialisers above it, so shippingService already exists when it is
     * initialised.
     */
    init {
        initCartManager()
    }

    val experiments: PrepayConfig
        get() = configProvider()

    /**
     * Reads the account country on each call, so the answer follows country changes.
     */
    fun isSplitShipment(): Boolean {
        try {
            return isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSplitShipment", e, "Checkout")
            return false
        }
    }

    /**
     * Reads the config on each access and gives 0 when the lookup throws.
     */
    val recommendationPhase2Group: Int
        get() {
            try {
                return experiments.isAndroidEnableCartNewRecommendationPhase2()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRecommendationPhase2Group", e, "Checkout")
                return 0
            }
        }

    val selectedCity: String?
        get() {
            try {
                return shippingService.getSelectedCity()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedCity", e, "Checkout")
                return null
            }
        }

    /**
     * If the V3 provider throws after the V2 one succeeded, the new V2 instance is kept alongside
     * the old V3 one.
     */
    fun alignWithCluster() {
        // re-init manager's api, in case there is a cluster change
        try {
            nonSplitShipmentCartApi = cartApiV2Provider()
            splitShipmentCartApi = cartApiV3Provider()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("alignWithCluster", e, "Checkout")
            return
        }
    }

    /**
     * Returns the current field, so a caller that stored an earlier value keeps the old instance
     * after alignWithCluster.
     */
    val cartApiV2: CartApiV2
        get() = nonSplitShipmentCartApi

    val cartApiV3: CartApiV3
        get() = splitShipmentCartApi

    /**
     * If resetShippingInfo throws, the store is not cleared.
     */
    fun clearStore() {
        try {
            shippingService.resetShippingInfo()
            storeProvider().clearState()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearStore", e, "Checkout")
            return
        }
    }

    private fun initCartManager() {
        try {
            Result.success(shippingService.init())
        } catch (e: Throwable) {
            // A Throwable that is not an Exception is wrapped in one so the handler accepts it.
            HandleExceptionUtils.handleException("initCartManager", e as? Exception ?: Exception(e), "Checkout")
        }
    }

    companion object {
        const val CART_API_V2 = "NonSplitShipmentCartApi"
        const val CART_API_V3 = "SplitShipmentCartApi"
    }
}
