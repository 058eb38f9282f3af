/*
 * Cart screen view model that loads shipping-region data, applies coupon codes, fetches similar
 * products and cart line item ids, and decides whether Google Pay express checkout is offered.
 * Coroutine work runs in `scope`, whose blocks start on the main thread, and `scope` is cancelled
 * in onCleared; the Rx chains subscribed here are run through schedulers(). loadData records the
 * matched address id, country, city and postal code in SharedShippingRegionalInfo through reduce
 * intents. applyCoupon later reads that shared region to send country, postal code and city with
 * the coupon request. Results go back through LiveData, an Rx subject and caller-supplied
 * callbacks.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.commons.views.toast.CustomToast
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartRequest
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartResponse
import com.melvovan.mobile.prepay.carticl.usecase.getIHCity
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.service.prepay.ShippingInfo
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.Module

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList
import java.util.Hashtable
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

import retrofit2.Response

import timber.log.Timber
import com.melvovan.mobile.prepay.ShippingRegionalState

/**
 * This CartViewModel class is deprecated by [CartSplitShipmentViewModel]s
 */
@Deprecated("Per checkout business change CartViewModel ViewModel is deprecated, replace with CartSplitShipmentViewModel")
open class CartViewModel constructor(
    private val paymentMethodService: IPaymentMethodService = CheckoutKoinContext.get().scopeRegistry.rootScope.get(),
    private val shippingAddressService: IShippingAddressServicePrepay,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : LifecycleViewModel(), ICartViewModel, CheckoutComponent {

    /**
     * Plain flag that is only stored and returned by the accessors below; no other code in this
     * class reads it.
     */
    private var fromNewIntent: Boolean = false

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and set values on it.
     */
    fun getCountries(): MutableLiveData<List<ShippingDestination>> {
        return countries
    }

    private val countries = MutableLiveData<List<ShippingDestination>>()

    val onSetShippingMethod = Delegate.create()

    val onCloseShipToDrawer = Delegate.create()
    fun getFromNewIntent(): Boolean = fromNewIntent

    fun setFromNewIntent(fromNewIntent: Boolean) {
        this.fromNewIntent = fromNewIntent
    }

    fun getPaymentMethodService() = paymentMethodService
    fun getShippingAddressService() = shippingAddressService

    /**
     * Live Data to notify the data set change of City/State drop down list
     */
    val cityLiveData = MutableLiveData<Hashtable<String, List<CityStateItem>>>()

    /**
     *
     * Live Data to notify if the given country needs a city input box
     */
    val isCityNeededLiveData = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Cache for country:city mapping
     *
     */
    private val cityCache = Hashtable<String, List<CityStateItem>>()

    /**
     * Shipping info of the cart
     */
    private var cartShippingInfo: ShippingInfo? = object : ShippingInfo {
        // All four fields start as null, so getShippingInfo returns a non-null object until
        // setShippingInfo(null) is called; trackCouponCodeFromDeeplink then falls back to the
        // account country because shippingCountry is null.
        override val shippingAddressID: String? = null
        override val zipCode: String? = null
        override val shippingCountry: String? = null
        override val shippingServiceID: String? = null
    }
    override fun getShippingInfo(): ShippingInfo? = cartShippingInfo
    override fun setShippingInfo(shippingInfo: ShippingInfo?) {
        cartShippingInfo = shippingInfo
    }
    /**
     * A BehaviorSubject replays the most recent value to each new subscriber of getCclSynced;
     * before the first cclChanged call, subscribers receive nothing.
     */
    private val _ccySynced = BehaviorSubject.create<String>()

    fun getOnGreenHouseToastMessage() = onGreenHouseToastMessage
    private val onGreenHouseToastMessage = Delegate2.create<String, ToastVariation?>()

    fun getSupportGooglePayStatus() = supportGooglePayStatus
    fun setSupportGooglePayStatus(supportGooglePayStatus: GooglePayStatus) {
        this.supportGooglePayStatus = supportGooglePayStatus
    }

    /**
     * Starts as UNKNOW and changes only through the setter or the Google Pay check inside
     * getAydenPaymentMethod.
     */
    private var supportGooglePayStatus: GooglePayStatus = GooglePayStatus.UNKNOW
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Main.immediate runs a launched block at once when the caller is already on the main thread;
     * onCleared cancels this scope and every coroutine still running in it.
     */
    val scope = CoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
    )

    fun getSimilarProductsLiveData() = similarProductsLiveData
    /**
     * Filled only by fetchSimilarProducts, with one entry per requested product id.
     */
    private val similarProductsLiveData = MutableLiveData<List<SimilarProducts>>()

    /**
     * Toasts of the cart, cleared when the view model is cleared.
     */
    private val cartToasts: ArrayList<CustomToast> = ArrayList()

    /**
     * Line item ids of the cart, filled by [getLineItemIds].
     */
    fun getCartItemIds() = cartItemIds
    fun setCartItemIds(cartItemIds: MutableLiveData<List<Int>>) {
        this.cartItemIds = cartItemIds
    }

    /**
     * setCartItemIds swaps the whole LiveData object, and getLineItemIds writes to whichever
     * instance is current, so observers still attached to a replaced instance stop receiving
     * updates.
     */
    private var cartItemIds: MutableLiveData<List<Int>> = MutableLiveData()

    override fun getKoin(): Koin {
        // Picks CheckoutComponent's getKoin implementation explicitly, so dependency lookups
        // through this view model use the checkout Koin instance.
        return super<CheckoutComponent>.getKoin()
    }

    /**
     * Returns the cached city list of a country or loads it, giving up after 3 seconds.
     */
    private suspend fun getCityList(country: String): List<CityStateItem>? {
        return try {
            // withTimeoutOrNull turns a timeout into a null result instead of throwing, so a slow
            // server returns null after 3000 ms while the coroutine goes on.
            withTimeoutOrNull(3000L) {
                // A cached country returns without a network call; for example, a second call for
                // the same country after a successful load reads cityCache directly.
                cityCache[country] ?: getCityStateListFromServer(country)
            }
        } catch (e: CancellationException) {
            // rethrow cancellation
            throw e
        } catch (e: Exception) {
            // any other failure yields null
            null
        }
    }

    /**
     * Loads the city list of a country from the server and caches it in cityCache
     */
    private suspend fun getCityStateListFromServer(country: String): List<CityStateItem> {
        // A null response returns an empty list and is not cached, so the next call for that
        // country asks the server again; a non-null list, even an empty one, is cached.
        val array = CartComponents.domainManager.cartApiV2.getCityList(country)
        if (array != null) {
            cityCache[country] = array
            return array
        } else
            return emptyList()
    }

    /**
     * Emits the synced CCL values.
     */
    override fun getCclSynced(): Observable<String> {
        // hide() gives callers an Observable they cannot push values into; only cclChanged emits.
        return _ccySynced.hide()
    }

    /**
     * Publishes a changed CCL value to the [getCclSynced] subscribers.
     */
    fun cclChanged(value: String) {
        _ccySynced.onNext(value)
    }

    /**
     * Loads the city list of a country and posts the whole city cache
     */
    fun getCityListFromChangeDestinationFragment(country: String) {
        // Runs on the injectable ioDispatcher. The returned list is not used; the call matters for
        // filling cityCache.
        scope.launch(ioDispatcher) {
            // load from cache or server
            getCityList(country)

            // Posts the shared cityCache object, which holds every country loaded so far; after a
            // timeout or failure, the cache as it already was is still posted. postValue is used
            // because this runs off the main thread.
            cityLiveData.postValue(cityCache)
        }
    }

    /**
     * Loads the locker countries, giving up after 15 seconds
     */
    fun getLockerCountries(successCallBack: (() -> Unit)? = null, failureCallBack: (() -> Unit)? = null) {
        // Runs on Dispatchers.IO directly rather than on the injected ioDispatcher.
        scope.launch(Dispatchers.IO) {
            // runCatching also catches the TimeoutCancellationException thrown by withTimeout
            // after 15000 ms, so a timeout ends in failureCallBack.
            val result = runCatching {
                withTimeout(15000) {
                    fetchCountryAddressInfo()
                }
            }
            if (result.isSuccess) {
                val info = result.getOrThrow()
                // Success is handled on the main thread, while failureCallBack below is invoked on
                // the IO thread.
                withContext(Dispatchers.Main) {
                    saveLockerCountries(info, successCallBack)
                }
            } else {
                failureCallBack?.invoke()
            }
        }
    }

    /**
     * Returns the shared address id when it is set. When it is blank, the default address id is
     * returned only if that address's country equals the account country and the zip code is null
     * or, ignoring case, is a prefix of the default address's postal code. Any exception is reported
     * and yields null.
     */
    private fun matchDefaultAddress(addressList: List<Address>?, zipCode: String?): String? {
        return try {
            val sharedAddressId = SharedShippingRegionalInfo.addressId
            // A missing list, or a list with no default entry, leaves defaultAddress null.
            val defaultAddress = addressList?.find { it.isDefault == true }
            return if (sharedAddressId.isNullOrBlank().not()) {
                sharedAddressId
            } else if (MelvoVanAccountManager.getCountryCode() != defaultAddress?.countryCode) {
                sharedAddressId
            } else if (zipCode == null || defaultAddress?.postalCode?.lowercase()?.startsWith(zipCode.lowercase()) == true) {
                defaultAddress?.addressId
            } else {
                sharedAddressId
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("matchDefaultAddress", e, "Checkout")
            null
        }
    }

    /**
     * Deep link coupon tracking runs synchronously before the coroutine starts, so it uses the
     * shipping info as it stands when loadData is called.
     */
    override fun loadData(isFromPrefetch: Boolean) {
        trackCouponCodeFromDeeplink()
        scope.launch {
            val myAccountDomainManager =
                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
            // The postal code already held in the shared region wins over the account's CCL zip
            // code for address matching.
            val cclZipCode = SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode
                    ?: myAccountDomainManager.getCclZipCode()

            // The address list is fetched only once. Later calls reuse it through
            // SharedShippingRegionalInfo.addressList, and only a strict false triggers the
            // fetch.
            if (SharedShippingRegionalInfo.shippingRegionalState.isAddressLoaded == false) {
                val addressList = ShippingRegionalInfoApi.getAddressInfo()
                // Stores the address list together with the address id matched against it, using
                // the zip code chosen above.
                SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
                    copy(
                            shippingRegionalInfo = shippingRegionalInfo.copy(
                                    addressId = matchDefaultAddress(addressList, cclZipCode)
                            ),
                            addressList = addressList
                    )
                })
            }
            // City code and display name come from preferences, the display name under the
            // "cityName" key.
            val cccInfo = PreferenceManager.getCclCityCode()
            val cityName = PreferenceManager.getInstance().getStringValue("cityName")

            val countryNameFromCclPref = GlobalContext.get().scopeRegistry.rootScope
                    .get<CclPrefs>()
                    .countryName
            // This second reduce runs on every call. It recomputes addressId from the stored
            // address list, so this value, not the one from the first reduce, is what remains in
            // the shared state.
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalInfo {
                copy(
                        countryCode = MelvoVanAccountManager.getCountryCode(),
                        countryName = countryNameFromCclPref ?: "",
                        cityValue = cccInfo,
                        cityDisplayName = cityName,
                        postalCode = if (myAccountDomainManager.getCclZipCode().isNotNullOrBlank())
                            myAccountDomainManager.getCclZipCode()
                        else
                            postalCode,
                        addressId = matchDefaultAddress(SharedShippingRegionalInfo.addressList, cclZipCode)
                )
            })
        }
    }

    /**
     * Tracks the promo and rewards codes that came from a deep link
     */
    private fun trackCouponCodeFromDeeplink() {
        try {
            val result = kotlin.runCatching {
                val promoCode = PreferenceManager.getInstance().getStringValue("promoCode")
                val rewardsCode = PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
                // A linked map keeps the insertion order promo_code, rewards_code,
                // destination_country; absent values are left out, and the event is still tracked
                // when both codes are null.
                val eventDataMap = linkedMapOf<String, String>()
                promoCode?.let { eventDataMap.put("promo_code", it) }
                rewardsCode?.let { eventDataMap.put("rewards_code", it) }
                  // Example: with promo code "SAVE10", no rewards code, no shipping country and
                  // account country "FR", the event data is {promo_code=SAVE10,
                  // destination_country=FR}.
                  val destinationCountry = getShippingInfo()?.shippingCountry ?: MelvoVanAccountManager.getCountryCode()
                destinationCountry?.let { eventDataMap.put("destination_country", it) }
                OptimizeEventManager.getInstance().trackCommonEvent(
                        AnalyticsEvent.EventType.CHECKOUT_APPLY_DEEPLINK_PROMO_CODE,
                        eventDataMap
                )
            }
            // Errors inside the tracking block are only logged at debug level; they never reach
            // the caller.
            if (result.isFailure) {
                Timber.d("Track CouponCode Apply From Deeplink Failure")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCouponCodeFromDeeplink", e, "Checkout")
        }
    }

    override fun getCartCount(callBack: (count: Int) -> Unit) {
        try {
            // CheckoutService is looked up from the root Koin scope on each call.
            val checkoutService = GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>()
            checkoutService.getCartCount(
                    {
                        try {
                            // A null availableQuantity is reported as 0, and an exception thrown
                            // by the caller's callback is reported here instead of propagating.
                            callBack(it.availableQuantity ?: 0)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getCartCount", e, "Checkout")
                        }
                    },
                    MelvoVanAccountManager.getAccessToken()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartCount", e, "Checkout")
        }
    }

    override fun applyCouponCode(couponCode: String, source: Module, onResponseSuccess: ((String) -> Unit)?, onResponseFail: ((String) -> Unit)?) {

        // Runs on the main-thread scope, so both callbacks are invoked on the main thread; source
        // is sent by its name.
        scope.launch {
            // The interface callbacks take a non-null text; a missing response or message is
            // passed on as an empty string.
            applyCoupon(
                couponCode,
                source.name,
                onResponseSuccess?.let { callback -> { text: String? -> callback(text.orEmpty()) } },
                onResponseFail?.let { callback -> { text: String? -> callback(text.orEmpty()) } }
            )
        }
    }

    /**
     * Returns the request unsubscribed; the caller chooses threads and handles the response.
     */
    fun deleteRCodeWithLightAPI(): Single<Response<Void>> {
        return CartComponents.domainManager.cartApiV2.deleteRCode()
    }

    override fun onCleared() {
        try {
            // Cancelling scope stops any coroutine still loading cities, locker countries or
            // coupons, so their callbacks are not invoked after this point.
            super.onCleared()
            scope.cancel()

            try {
                // Has its own try, so a failure while clearing toasts is swallowed here and does
                // not reach the outer handler.
                cartToasts.clear()
            } catch (throwable: Throwable) {
                // ignored
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e, "Checkout")
        }
    }

    fun fetchCountryDescription(countryCode: String, callback: (String) -> Unit) {
        scope.launch {
            // Fully qualified so the call reaches the package-level function of the same name; an
            // unqualified call would resolve to this member and call itself.
            com.melvovan.mobile.prepay.carticl.domain.fetchCountryDescription(countryCode, callback)
        }
    }

    fun fetchSimilarProducts(pIds: List<String>) {
        val data = ArrayList<SimilarProducts>()
        data.clear()

        // One replacement-product request per id, each asking for 3 items with the "WishListPage"
        // source; zip emits once, after every request has produced a value.
        Observable.zip(
                pIds.map { id ->
                    CheckoutKoinContext.get().scopeRegistry.rootScope.get<CatalogV3Api>()
                            .getReplacementProduct(id, 3, "WishListPage")
                            .map { fetchedItems ->
                                SimilarProducts(id, fetchedItems)
                            }.onErrorReturn {
                                // A failed request becomes an entry with a null response, so one
                                // bad id does not fail the whole zip.
                                SimilarProducts(id, null)
                            }
                }

        ) {
            // The zip function receives an untyped array, so each element is type-checked; output
            // order follows pIds.
            it.forEach {
                if (it is SimilarProducts) {
                    data.add(it)
                }
            }
            data
        }.compose(
                schedulers()
        ).subscribe {
            // With an empty pIds list, zip completes without emitting, and the LiveData keeps its
            // previous value.
            similarProductsLiveData.value = it
        }
    }

    override fun clearShippingInfo() {
        try {
            // Clears the domain store and removes the stored "cclZipCode" preference by setting it
            // to null.
            CartComponents.domainManager.clearStore()
            PreferenceManager.getInstance().setStringValue("cclZipCode", null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearShippingInfo", e, "Checkout")
        }
    }

    fun getLineItemIds(onResponseSuccess: (() -> Unit)? = null, onResponseFail: (() -> Unit)? = null) {
        CartComponents.domainManager.cartApiV2.getLineItemIds()
                .compose(
                        schedulers()
                ).subscribe(
                        {
                            // Writes to the current cartItemIds instance, then notifies the
                            // caller; a failed request only invokes onResponseFail.
                            cartItemIds.value = it
                            onResponseSuccess?.invoke()
                        },
                        {
                            onResponseFail?.invoke()
                        }
                )
    }

    /**
     * Loads the Adyen payment methods of the current country and currency and stores the Google Pay method.
     * @param isPrefetch when true, ExpressGooglePay is not added as checkout type even if Google Pay is enabled
     */
    fun getAydenPaymentMethod(isPrefetch: Boolean = false) {
        val applicationContext = GlobalContext.get().scopeRegistry.rootScope.get<Application>()
        paymentMethodService.getAdyenPaymentMethods(
                PreferenceManager.getInstance().getCountryCode(),
                PreferenceManager.getInstance().getCurrencyCode()
        )
                .compose(schedulers())
                .subscribe({
                    runCatching {
                        // Only the first payment method whose type is exactly "googlepay" is used;
                        // when none exists, nothing is saved, no event is logged and the status
                        // stays unchanged.
                        val googlePayMethod = it?.paymentMethods?.find { it.type == "googlepay" }
                        if (googlePayMethod != null) {
                            val googlePayMethodJson = Gson().toJson(googlePayMethod)
                            // The method is stored as Gson JSON under the "adyen_payment_method"
                            // preference key.
                            PreferenceManager.getInstance().setStringValue("adyen_payment_method", googlePayMethodJson)
                            Timber.d("ExpressGooglePay Save AdyenPaymentMethod Success")

                            // Availability is checked through a callback, so the success event
                            // below may be logged before the status is updated.
                            GooglePayUtil.isGooglePayEnable(applicationContext) { enable ->
                                supportGooglePayStatus = if (enable) GooglePayStatus.ENABLED else GooglePayStatus.DISENABLED
                                // Enabled with isPrefetch true sets the status to ENABLED without
                                // adding the checkout type; disabled removes the type whatever
                                // isPrefetch is.
                                if (supportGooglePayStatus == GooglePayStatus.ENABLED) {
                                    if (!isPrefetch) {
                                        CheckoutUtils.addCheckoutType(CheckoutType.ExpressGooglePay)
                                    }
                                } else {
                                    CheckoutUtils.removeCheckoutType(CheckoutType.ExpressGooglePay)
                                }
                                Timber.d("ExpressGooglePay Update GooglePay Status Success, SupportGooglePayStatus :${supportGooglePayStatus.status}")
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder().asName("express_google_pay_enable_judgement_in_get_adyen_method")
                                                .withBundle(
                                                        Bundle().apply {
                                                            putString("support_google_pay_status", supportGooglePayStatus.status)
                                                            putString("get_adyen_method_country", PreferenceManager.getInstance().getCountryCode())
                                                            putString("get_adyen_method_currency", PreferenceManager.getInstance().getCurrencyCode())
                                                        }
                                                ).build()
                                )
                            }
                            // Logged once per saved Google Pay method, whatever the availability
                            // check later decides.
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder().asName("express_google_pay_get_adyen_payment_method")
                                            .withBundle(
                                                    Bundle().apply {
                                                        putString("get_adyen_method_status", "success")
                                                        putString("get_adyen_method_country", PreferenceManager.getInstance().getCountryCode())
                                                        putString("get_adyen_method_currency", PreferenceManager.getInstance().getCurrencyCode())
                                                    }
                                            ).build()
                            )
                        }
                    }.onFailure {
                        // Reached when the saving or logging above throws; the same event name is
                        // logged with status "failure".
                        Timber.d("Express GooglePay Encounter Exception")

                        AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("express_google_pay_get_adyen_payment_method")
                                        .withBundle(
                                                Bundle().apply {
                                                    putString("get_adyen_method_status", "failure")
                                                    putString("get_adyen_method_country", PreferenceManager.getInstance().getCountryCode())
                                                    putString("get_adyen_method_currency", PreferenceManager.getInstance().getCurrencyCode())
                                                }
                                        ).build()
                        )
                    }
                }, {

                })
    }

    fun WebToAppSync(webToAppCartRequest: WebToAppCartRequest): Observable<WebToAppCartResponse> {
        // Returns the request unsubscribed and unscheduled; the caller subscribes.
        return CartComponents.domainManager.cartApiV2.webToAppSync(webToAppCartRequest)
    }

    fun checkCityZipCodeNeeded(countryCode: String, callback: ((loading: Boolean, needCity: Boolean) -> Unit)? = null) {
        // The request and its callback run inside this IO coroutine.
        scope.launch(Dispatchers.IO) {
            checkCityZipCodeNeededRequest(countryCode, callback)
        }
    }

    /**
     * Applies a coupon with the current shipping region, through the V3 cart API when split shipment is on
     */
    private suspend fun applyCoupon(
        couponCode: String,
        source: String,
        onResponseSuccess: ((String?) -> Unit)?,
        onResponseFail: ((String?) -> Unit)?
    ) {
        val shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalInfo
        // The city is derived only when shared region info exists; otherwise null is sent.
        val ihCity = shippingRegionalInfo?.let { getIHCity(it) }
        val isSplitOn = CartComponents.domainManager.isSplitShipment()
        val cartModelResult = runCatching {
            // Example: with split shipment on and the shared region set to country "US" and postal
            // code "94107", the V3 API receives shippingCountry "US" and zipCode "94107".
            if (isSplitOn) {
                CartComponents.domainManager.cartApiV3.applyCoupon(
                        shippingCountry = shippingRegionalInfo?.countryCode,
                        zipCode = shippingRegionalInfo?.postalCode,
                        couponCode = couponCode,
                        sourceModule = source,
                        city = ihCity
                )
            } else {
                CartComponents.domainManager.cartApiV2.applyCoupon(
                        shippingRegionalInfo?.countryCode,
                        shippingRegionalInfo?.postalCode,
                        couponCode,
                        source,
                        city = ihCity
                )
            }
        }
        if (cartModelResult.isSuccess) {
            // A plain let rather than ?.let, so a null result still goes through the updates
            // below, which treat it as an unknown type.
            cartModelResult.getOrNull().let {
                updateAnonymousToken(it)
                syncCouponCode(it)
                onResponseSuccess?.let { success ->
                    runCatching {
                        // A CartV3 response is converted to CartV2CouponCompact, so success
                        // callbacks get JSON in the V2 shape; if conversion or serialization
                        // throws, the callback receives null.
                        if (it is CartV3) {
                            CartV2CouponCompact(it)
                        } else it
                    }.mapCatching { Gson().toJson(it) }.getOrNull().let(success)
                }
            }
        }

        cartModelResult.exceptionOrNull()?.let {
            // Any failure, including one without a message, reaches onResponseFail with the
            // exception message, which may be null.
            onResponseFail?.invoke(it.message)
        }
    }

    /**
     * Saves the customer id / cart id of the response as anonymous token for guests
     * and tracks whether a coupon code is applied.
     * @param [rawResponse] response of the apply coupon request
     */
    private fun updateAnonymousToken(rawResponse: Any?) {
        try {
            var applySuccess = false
            // Each response shape supplies its own id: customerId for the V2 responses and cartId
            // for CartV3. An AppliedCouponResponse without a cart, or any other type, gives null
            // and leaves applySuccess false.
            val anonymousToken : String? = when(rawResponse){
                is AppliedCouponResponse ->{
                    rawResponse.cart?.let{ cart ->
                        applySuccess = cart.orderDiscount?.couponCode.isNullOrBlank().not()
                        cart.customerId
                    }
                }
                is Cart.CartModel ->{
                    applySuccess = rawResponse.orderDiscount?.couponCode.isNullOrBlank().not()
                    rawResponse.customerId
                }
                is CartV3 ->{
                    // Example: a CartV3 whose coupon code is "  " is blank, so applySuccess stays
                    // false.
                    applySuccess = rawResponse.orderDiscount?.couponCode?.isNotBlank() == true

                    rawResponse.cartId
                }
                else ->{ null}
            }

            // The token is stored only for logged-out users and only when it is non-blank.
            if (!MelvoVanAccountManager.isLoggedIn() && anonymousToken.isNullOrBlank().not()) {
                MelvoVanAccountManager.setAnonymousToken(anonymousToken)
            }
            // The couponCodeApplied attribute is set on every call, logged in or not.
            AnalyticsUtil.getInstance()
                    .getSpecifiedProvider(OptimizelyProvider::class.java)
                    ?.setCustomAttribute("couponCodeApplied", applySuccess)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateAnonymousToken", e, "Checkout")
        }
    }

    /**
     * Saves and broadcasts the promo code of the response
     * @param [rawResponse] response of the apply coupon request
     */
    private fun syncCouponCode(rawResponse: Any?) {
        try {
            // Only AppliedCouponResponse and CartV3 carry a promo code here; any other type,
            // including Cart.CartModel and null, leaves the saved promo code unchanged.
            when(rawResponse){
                is AppliedCouponResponse -> {
                    rawResponse.cart?.promoCode?.let {
                        GlobalContext.get().scopeRegistry.rootScope.get<PromoCodeManager>().saveAndNotify(it)
                    }
                }
                is CartV3 -> {
                    rawResponse.promoCode?.let {
                        GlobalContext.get().scopeRegistry.rootScope.get<PromoCodeManager>().saveAndNotify(it)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncCouponCode", e, "Checkout")
        }
    }

    /**
     * A null response marks a product whose replacement lookup failed.
     */
    data class SimilarProducts(val pid: String, val response: List<SimilarItemModel>?)

    companion object {

        const val CART_ALL = "cart all"
        const val CART_ITEM = "cart item"
        const val CHECKOUT_ALL_UNAVAILABLE = "checkout all unavailable"
        const val RECOMMENDATIONS_FOR_YOU = "Recommendations for you"

    }
}
