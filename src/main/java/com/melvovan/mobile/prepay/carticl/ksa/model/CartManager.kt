/*
 * A singleton that chooses which cart repository serves the current country and holds the two cart
 * API clients resolved from the checkout Koin context. getCart returns the KSA repository when the
 * KSA split is enabled for the country code and the plain repository otherwise; each is built
 * lazily on first use. On creation it resolves both APIs and subscribes to the account manager's
 * login state, re-initialising the chosen repository's cart state on every emission after the
 * first. A split-shipment view model can be attached for others to read through getViewModel, and
 * clearStore resets the cart store and sets the shipping country again.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.carticl.domain.CartApiV3
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import org.koin.core.qualifier.named

import timber.log.Timber

object CartManager {

    /**
     * Koin qualifier names under which the non-split (V2) and split (V3) cart APIs are looked up,
     * both in init and in setCartDomains.
     */
    const val CART_API_V2 = "NonSplitShipmentCartApi"
    const val CART_API_V3 = "SplitShipmentCartApi"

    private val ksaCartRepository by lazy {
        KSACartRepository()
    }

    private val cartRepository by lazy {
        CartRepository()
    }

    @get:JvmName("cartApiV2")
    lateinit var cartApiV2: CartApiV2
        private set
    @get:JvmName("cartApiV3")
    lateinit var cartApiV3: CartApiV3
        private set

    /**
     * Cleared by disableConsumingLoginStatus, so the next login emission only marks registration
     * again instead of re-initialising the cart.
     */
    private var isLoginStateObservableRegistered = false

    init {

        cartApiV2 = CheckoutKoinContext.get().get(named(CART_API_V2))
        cartApiV3 = CheckoutKoinContext.get().get(named(CART_API_V3))

        // The first emission only marks the observer as registered; later ones re-initialise the cart.
        MelvoVanAccountManager.loginStateObservable
            .compose(schedulers())
            .subscribe({
                // A failure in initCartState is logged and not rethrown, so it never reaches the
                // subscription and the flag below is still set.
                kotlin.runCatching {
                    if (isLoginStateObservableRegistered)
                        getCart().initCartState()
                }.onFailure { Timber.tag("CartSplitShipmentDataSource").e(it) }
                Timber.i("cart manager observe login status, is login: $it")
                isLoginStateObservableRegistered = true
            })
    }

    private var currentViewModel: CartSplitShipmentViewModel? = null

    fun getViewModel() = currentViewModel

    fun getCartApiV2() = cartApiV2

    fun getCartApiV3() = cartApiV3

    fun disableConsumingLoginStatus() {
        isLoginStateObservableRegistered = false
    }

    fun getNewProgressBar(): Boolean =
        CheckoutKoinContext.get().get<PrepayConfig>().isPdpPCodeEnabled

    fun isNewRecommendationSectionEnabled(): Boolean =
        CheckoutKoinContext.get().get<PrepayConfig>().isNewRecommendationsSectionEnabled

    fun isWaterfallEnabled(): Boolean =
        CheckoutKoinContext.get().get<PrepayConfig>().isWaterfallEnabled

    fun getSelectedCity(): String? =
        if (isCityNeeded(MelvoVanAccountManager.getCountryCode())) {
            PreferenceManager.getCclCityCode()
        } else
            null

    fun getCart(countryCode: String = MelvoVanAccountManager.getCountryCode()): CartBaseRepository =
        if (isKSASplitEnabled(countryCode)) {
            ksaCartRepository
        } else
            cartRepository

    fun attachViewModel(viewModel: CartSplitShipmentViewModel) {
        currentViewModel = viewModel
    }

    fun detachViewModel() {
        currentViewModel = null
    }

    /**
     * Resolves both APIs from the Koin context again, replacing the instances set in init.
     */
    fun setCartDomains() {
        cartApiV2 = CheckoutKoinContext.get().get(named(CART_API_V2))
        cartApiV3 = CheckoutKoinContext.get().get(named(CART_API_V3))
    }

    fun clearStore() {
        CartStore.clearState()
        // Uses the created regional info or a default one, then takes the aligned version whenever
        // align returns non-null.
        getCart().updateCountry(
            (ShippingRegionalInfo.create() ?: ShippingRegionalInfo()).let { CartChangeShippingDestinationUtils.align(it) ?: it }
        )
    }

}
