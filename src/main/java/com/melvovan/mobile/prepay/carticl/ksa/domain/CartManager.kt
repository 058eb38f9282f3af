/*
 * Singleton that holds the split (V3) and non-split (V2) cart APIs resolved from Koin by qualifier
 * name, and lazily resolves the request dispatcher and the item state factory. It reads config
 * flags on each access and keeps a reference to the attached view model. It also keeps the shared
 * shipping region (country, postal code, city) in line with the account. Attaching a view model
 * re-resolves the APIs, and so does a country change found while aligning the region. From its
 * first use it also listens for login changes to reset or reload the cart store. Most members
 * catch exceptions, report them, and fall back to null or false.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.carticl.domain.CartApiV3
import com.melvovan.mobile.prepay.carticl.ksa.factory.CartItemStateFactory
import com.melvovan.mobile.prepay.carticl.ksa.factory.CartItemStateFactoryImpl
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import org.koin.core.qualifier.named
import timber.log.Timber
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

/**
 * Centralized coordinator for cart management between Android UI and backend API.
 *
 * The CartManager coordinates:
 * - Routing between Split and Non-Split API versions.
 * - Resetting and aligning the shared cart and shipping region state.
 */
object CartManager {
    /**
     * Koin qualifier names for the two API bindings. Both the initial field values and
     * alignWithCluster look the APIs up with these names, so they must match the names the
     * bindings are registered under.
     */
    const val CART_API_V2 = "NonSplitShipmentCartApi"
    const val CART_API_V3 = "SplitShipmentCartApi"

    /**
     * Written only by attachViewModel and detachViewModel. Null means no view model is attached.
     */
    var viewModel: CartSplitShipmentViewModel? = null
        private set

    // ==================== Dependencies ====================
    @get:JvmName("cartItemStateFactoryValue")
    internal val cartItemStateFactory: CartItemStateFactory? by lazy {
        // Built on first access. If construction throws, the delegate caches null, so later reads
        // return null and never retry.
        try {
            CartItemStateFactoryImpl()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cartItemStateFactory_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }
    @get:JvmName("cartCoreRepositoryValue")
    private val cartCoreRepository: CartRequestDispatcher? by lazy {
        // Looked up under the qualifier "CartRequestDispatcher". A failed lookup is cached as null
        // by the lazy delegate, so the dispatcher stays null for the rest of the process.
        try {
            CheckoutKoinContext.get().get<CartRequestDispatcher>(named("CartRequestDispatcher"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cartCoreRepository_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    // ==================== API References ====================

    private var nonSplitShipmentCartApi: CartApiV2 = CheckoutKoinContext.get().get<CartApiV2>(named(CART_API_V2))
    /**
     * Both API fields are resolved when the object first initializes, before the login
     * subscription in init is set up. alignWithCluster replaces both later.
     */
    private var splitShipmentCartApi: CartApiV3 = CheckoutKoinContext.get().get<CartApiV3>(named(CART_API_V3))

    /**
     * The non-split (V2) cart API currently held; re-resolved when the cluster or country changes.
     */
    val cartApiV2: CartApiV2
        /**
         * Returns whatever the field holds at call time, so a caller that keeps the returned
         * instance does not see a later re-resolution.
         */
        @JvmName("cartApiV2") get() = nonSplitShipmentCartApi

    /**
     * The split-shipment (V3) cart API currently held.
     */
    val cartApiV3: CartApiV3
        @JvmName("cartApiV3") get() = splitShipmentCartApi

    // ==================== Public Accessors ====================

    fun getCartItemStateFactory(): CartItemStateFactory? {
        return try {
            // Construction failures are already turned into null inside the delegate, so null here
            // can mean either failed construction or a failed read.
            cartItemStateFactory
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartItemStateFactory", e, "Checkout")
            null
        }
    }

    /** True if the current country supports split shipments. */
    fun isSplitShipment(): Boolean {
        return try {
            // Only the account country code decides, and the check is made again on every call.
            isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSplitShipment", e, "Checkout")
            false
        }
    }

    /** Lazily resolved cart request dispatcher. */
    private fun getCartCoreRepository(): CartRequestDispatcher? {
        return try {
            cartCoreRepository
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartCoreRepository", e, "Checkout")
            null
        }
    }

    /** API reference for non-split shipment cluster. */
    fun getCartApiV2(): CartApiV2? {
        return try {
            nonSplitShipmentCartApi
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartApiV2", e, "Checkout")
            null
        }
    }

    /** API reference for split shipment cluster. */
    fun getCartApiV3(): CartApiV3? {
        return try {
            splitShipmentCartApi
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartApiV3", e, "Checkout")
            null
        }
    }

    /**
     * Backed by the isPdpPCodeEnabled flag of PrepayConfig. PrepayConfig is fetched from Koin on
     * every read rather than cached, and any failure yields false.
     */
    val newProgressBar: Boolean
        get() {
            return try {
                val prepayConfig = CheckoutKoinContext.get().get<PrepayConfig>()
                prepayConfig.isPdpPCodeEnabled
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getNewProgressBar", e, "Checkout")
                false
            }
        }

    /**
     * Same per-read PrepayConfig lookup as newProgressBar, falling back to false.
     */
    val isWaterfallEnabled: Boolean
        get() {
            return try {
                val prepayConfig = CheckoutKoinContext.get().get<PrepayConfig>()
                prepayConfig.isWaterfallEnabled
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isWaterfallEnabled", e, "Checkout")
                false
            }
        }

    /**
     * Same per-read PrepayConfig lookup, falling back to false.
     */
    val isAndroidEnableNewBogoEncourageSection: Boolean
        get() {
            return try {
                val prepayConfig = CheckoutKoinContext.get().get<PrepayConfig>()
                prepayConfig.isAndroidEnableNewBogoEncourageSection
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isAndroidEnableNewBogoEncourageSection", e, "Checkout")
                false
            }
        }

    /** Selected CCL city code, or null when the country needs no city. */
    fun getSelectedCity(): String? {
        return try {
            val countryCode = MelvoVanAccountManager.getCountryCode()
            // Null both when the country needs no city and when something throws, so callers
            // cannot tell these cases apart.
            if (isCityNeeded(countryCode)) {
                PreferenceManager.getCclCityCode()
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCity", e, "Checkout")
            null
        }
    }

    /** Dispatcher for cart events and API calls. */
    fun getCartRequestDispatcher(): CartRequestDispatcher? {
        // Delegates to the private lazy accessor. The result is null for good if the first Koin
        // lookup failed.
        return try {
            getCartCoreRepository()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartRequestDispatcher", e, "Checkout")
            null
        }
    }

    // ==================== Setup / Teardown Methods ====================

    /** Attach the Compose/ViewModel state container. */
    fun attachViewModel(viewModel: CartSplitShipmentViewModel) {
        try {
            // The view model is stored before the APIs are re-resolved, so it stays attached even
            // when alignWithCluster reports an error, because that method catches its own
            // exceptions.
            this.viewModel = viewModel
            alignWithCluster()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("attachViewModel", e, "Checkout")
        }
    }

    /** Detach the current ViewModel. */
    fun detachViewModel() {
        try {
            // Only drops the reference. The APIs, the cart store and the shared region are left as
            // they are.
            this.viewModel = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("detachViewModel", e, "Checkout")
        }
    }

    /** Resets the shared shipping region and wipes the cart store. */
    fun clearStore() {
        try {
            // Replaces the shared region with an aligned, empty ShippingRegionalInfo and ignores
            // its previous value. This happens before the store is wiped.
            SharedShippingRegionalInfo.setShippingRegionalInfo {
                CartChangeShippingDestinationUtils.align(ShippingRegionalInfo())
            }
            CartStore.clearState()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearStore", e, "Checkout")
        }
    }

    /** Re-resolves the split and non-split cart APIs from Koin. */
    fun alignWithCluster() {
        try {
            // Each lookup replaces its field in turn. If the V3 lookup throws, V2 is already
            // updated while V3 keeps its previous instance.
            nonSplitShipmentCartApi = CheckoutKoinContext.get().get<CartApiV2>(named(CART_API_V2))
            splitShipmentCartApi = CheckoutKoinContext.get().get<CartApiV3>(named(CART_API_V3))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("alignWithCluster", e, "Checkout")
        }
    }

    /** Align the shared shipping region (country, postal code, city) with the account settings. */
    fun alignCountry() {
        // Nothing happens while no shared region has been set, because the whole body runs only on
        // a non-null region.
        try {
            // Apart from the account country, the checks below read the region captured here, not
            // the values just written, so a reset earlier in this block does not change later
            // comparisons.
            SharedShippingRegionalInfo.shippingRegionalInfo?.run {
                // A null account country also counts as a change when the stored code is non-null.
                // On a change, the region is reset to an aligned empty value and the APIs are
                // re-resolved for the new country.
                if (countryCode != MelvoVanAccountManager.getCountryCode()) {
                    SharedShippingRegionalInfo.setShippingRegionalInfo {
                        CartChangeShippingDestinationUtils.align(ShippingRegionalInfo())
                    }
                    alignWithCluster()
                }

                // The postal code is copied only when zip codes are required and the captured
                // value differs. For example, a captured null with a stored CCL zip gets that zip.
                // All other fields are kept.
                val zipCode = ZipCodeSyncHelper.getCCLZipCode()
                if (this.postalCode != zipCode && ZipCodeSyncHelper.isZipCodeNeeded()) {
                    SharedShippingRegionalInfo.setShippingRegionalInfo { it.copy(postalCode = zipCode) }
                }

                // The city is synced from the CCL preference only for countries that need a city,
                // and only when the captured value differs.
                if (this.cityValue != PreferenceManager.getCclCityCode()
                    && isCityNeeded(MelvoVanAccountManager.getCountryCode())
                ) {
                    SharedShippingRegionalInfo.setShippingRegionalInfo { it.copy(cityValue = PreferenceManager.getCclCityCode()) }
                }

                // Substring, case-insensitive match on "SA". With no city, the default city is set
                // on the region, keeping the other fields, and the preference is updated to
                // match.
                if (MelvoVanAccountManager.getCountryCode()?.contains("SA", true) == true
                    && this.cityValue.isNullOrEmpty()
                ) {
                    // Runs after the city sync above. So with an empty captured city, a city code
                    // just copied from the preference is overwritten here, and the preference is
                    // set to the same value.
                    SharedShippingRegionalInfo.setShippingRegionalInfo { it.copy(cityValue = "KSARIY") }
                    PreferenceManager.setCclCityCode("KSARIY")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("alignCountry", e, "Checkout")
        }
    }

    // ==================== Internal Life-cycle Wiring ====================

    init {
        // Subscribed once, when the object initializes. distinctUntilChanged drops repeats, and
        // skip(1) drops the first distinct value, so only later login or logout changes reach the
        // handler.
        MelvoVanAccountManager.loginStateObservable
            .distinctUntilChanged()
            .skip(1)
            .compose(schedulers())
            .subscribe {
                try {
                    Timber.tag("CartManager").i("login status changed: $it")
                    // On logout the store is wiped. On login, a successfully loaded cart triggers
                    // a loading effect, an errored cart is set back to Loading, and any other load
                    // state is left alone.
                    if (!it) {
                        CartStore.clearState()
                    } else {
                        if (CartStore.viewState.loadState is DataState.Success) CartEffects.showLoading()
                        if (CartStore.viewState.loadState is DataState.Error) CartStore.setState { copy(loadState = DataState.Loading) }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Checkout")
                }
            }
    }
}
