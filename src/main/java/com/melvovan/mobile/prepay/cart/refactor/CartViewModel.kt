/*
 * Holds the state and server calls behind the prepay cart screen. LiveData and Delegate fields
 * carry cart, list, recommendation, promo, city and shipping data to the views. Most cart changes
 * go through the optional ICartServicePrepay and end in onSuccess, which posts a CartDetail to
 * cartLiveData; the others dispatch CartRequest actions to the CartManager.getCart() store. The
 * shipping destination comes from shippingInfo, falling back to the account's country code.
 * loadData writes address, city and postal code into the shared SharedShippingRegionalInfo store.
 * Coroutine work runs on scope and RxJava work goes through schedulers().
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.views.toast.CustomToast
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ICartServicePrepay
import com.melvovan.mobile.prepay.cart.model.ShippingInfoInner
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.cart.refactor.model.MyList
import com.melvovan.mobile.prepay.cart.refactor.model.Recommended
import com.melvovan.mobile.prepay.carticl.model.CartTermsCondition
import com.melvovan.mobile.prepay.carticl.model.GetTermsConditionRequest
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.carticl.view.header.EditModeState
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartTutorialOffset
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartRequest
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartResponse
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.domain.ShippingRegionalInfoApi
import com.melvovan.mobile.prepay.carticl.ksa.CheckoutUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.context.GlobalContext
import retrofit2.Response
import timber.log.Timber
import java.util.Hashtable
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.service.prepay.AddToCartRequest
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.prepay.R
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.commons.utils.NumberUtil

/**
 * paymentMethodService is resolved from the checkout Koin context unless passed in, and it
 * supplies the Adyen payment methods read in getAydenPaymentMethod; shippingAddressService has no
 * default and must be given.
 */
@Deprecated("Per checkout business change CartViewModel ViewModel is deprecated, replace with CartSplitShipmentViewModel")
open class CartViewModel(
    val paymentMethodService: IPaymentMethodService = CheckoutKoinContext.get().get(),
    val shippingAddressService: IShippingAddressServicePrepay
) : LifecycleViewModel(), ICartViewModel, CheckoutComponent {
    var fromNewIntent = false
    val countries = MutableLiveData<List<ShippingDestination>>()
    /**
     * Raised by setShippingMethod after the cart store calls back, on the main dispatcher.
     */
    val onSetShippingMethod = Delegate.create()
    val onCloseShipToDrawer = Delegate.create()

    /**
     * Posted with the whole cityCache table rather than only the country just asked for, so
     * observers see every country fetched so far.
     */
    val cityLiveData = MutableLiveData<Hashtable<String, List<CityStateItem>>>()
    val isCityNeededLiveData = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Starts as an object whose four fields are all null, so every caller that writes
     * shippingCountry ?: getCountryCode() uses the account country until setShippingInfo replaces
     * it.
     */
    internal var shippingInfo: ShippingInfo? = object : ShippingInfo {
        override val shippingAddressID: String? = null
        override val zipCode: String? = null
        override val shippingCountry: String? = null
        override val shippingServiceID: String? = null
    }
    override fun getShippingInfo(): ShippingInfo? = shippingInfo
    /**
     * Accepts null; the cart calls then send an empty ShippingInfoInner in its place.
     */
    override fun setShippingInfo(shippingInfo: ShippingInfo?) {
        this.shippingInfo = shippingInfo
    }
    /**
     * Raised with ToastGeneral by onSuccess, for a non-blank local message, and by
     * showDeleteSingleItemToast.
     */
    val onGreenHouseToastMessage = Delegate2.create<String?, ToastVariation>()
    // Promo code details to show, with where they were asked for ("section" or "drawer").
    val onShowPromoInfo = Delegate2.create<PromoInfo, String>()!!
    // Set when a promo code is rejected, so the promo code section can show the error.
    val onApplyCodeFail = MutableLiveData<ApplyCodeFailState?>()
    // The promo code applied to the cart; null while no code is applied.
    val promoCodeDetails = MutableLiveData<PromoCodeDetails>()
    // Where promo codes are being entered: the cart's input form or the promo code drawer.
    var promoCodeSource: String = "cart input form"
    /**
     * Stays UNKNOW until the Google Pay check in getAydenPaymentMethod sets it to ENABLED or
     * DISENABLED.
     */
    var supportGooglePayStatus: GooglePayStatus = GooglePayStatus.UNKNOW

    // City lists fetched from the server, keyed by country
    internal val cityCache = Hashtable<String, List<CityStateItem>>()

    /**
     * A non-null server list is stored in cityCache under its country before it is returned. A
     * null answer returns an empty list and leaves the cache unchanged.
     */
    internal suspend fun getCityStateListFromServer(country: String): List<CityStateItem> {
        return (CartManager.cartApiV2.getCityList(country)?.let {
            cityCache[country] = it
            it
        } ?: listOf())
    }

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so getCclSynced observers
     * get the last cclChanged value at once and then every later one.
     */
    private val _ccySynced = BehaviorSubject.create<String>()


    /**
     * hide() hands out an Observable that cannot be cast back to the subject, so only cclChanged
     * can push values.
     */
    override fun getCclSynced(): Observable<String> = _ccySynced.hide()


    fun cclChanged(value: String) {
        _ccySynced.onNext(value)
    }

    /**
     * Blocks the calling thread inside runBlocking until the fetch ends or 3000 ms pass. A timeout
     * gives null through withTimeoutOrNull, and a thrown error gives null through runCatching, so
     * callers learn of a success only through cityCache.
     */
    private suspend fun getCityList(country: String): List<CityStateItem>? = runBlocking {
        runCatching {
            // Give up after 3 seconds.
            withTimeoutOrNull(3000) {
                getCityStateListFromServer(country)
            }
        }.getOrNull()
    }

    /**
     * Runs on the IO dispatcher. cityLiveData is posted even when the fetch failed or timed out,
     * and then it carries whatever cityCache already held.
     */
    fun getCityListFromChangeDestinationFragment(country: String) {
        scope.launch(Dispatchers.IO) {
            getCityList(country)
            cityLiveData.postValue(cityCache)
        }
    }


    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate starts a
     * launched block at once when the caller is already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Set once per fetchSimilarProducts call, with one entry per requested pid.
     */
    val similarProducts = MutableLiveData<List<SimilarProducts>>()

    private val cartToasts = arrayListOf<CustomToast>()

    fun getLockerCountries(
        successCallBack: (() -> Unit)? = null,
        failureCallBack: (() -> Unit)? = null
    ) {
        scope.launch(Dispatchers.IO) {
            runCatching {
                withTimeout(15 * 1000) {
                    fetchLockerCountries()
                }
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    saveLockerCountryData(it, successCallBack)
                }
            }.onFailure {
                failureCallBack?.invoke()
            }
        }
    }

    /**
     * Returns the default address id only when no address is selected yet and the default address
     * is in the account's country, and when no post code is given or the default's lowercased
     * postal code starts with the lowercased given one. In every other case the current id is returned
     * unchanged, even if it is null or blank.
     */
    private fun matchDefaultAddress(addressList: List<Address>?, postCode: String?): String? {
        val currentAddressId = SharedShippingRegionalInfo.addressId
        // When the list has no default address, defaultAddress is null, and the country check
        // below passes only if getCountryCode() is also null. In that case a null postCode returns
        // null; any other postCode fails startsWith and returns currentAddressId.
        val defaultAddress = addressList?.firstOrNull { it.isDefault == true }
        if (currentAddressId.isNullOrBlank() && MelvoVanAccountManager.getCountryCode() == defaultAddress?.countryCode) {
            // Both post codes are lowercased, so the match ignores case; for example both "ab1"
            // and "AB1" match "AB12 3CD".
            return if (postCode == null || defaultAddress?.postalCode?.lowercase()
                    ?.startsWith(postCode.lowercase()) == true
            ) {
                defaultAddress?.addressId
            } else {
                currentAddressId
            }

        }
        return currentAddressId
    }

    /**
     * Sends the deeplink promo analytics event first. On scope it then picks the zip code from the
     * shared regional info or from the account's stored zip code, loads the address list if it is
     * not loaded yet, and writes country, city and postal code into SharedShippingRegionalInfo.
     */
    override fun loadData(isFromPrefetch: Boolean) {
        trackCouponCodeFromDeeplink()
        scope.launch {
            val myAccountService: MyAccountService = GlobalContext.get().get()
            var zipCode = SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode
            // zipCode is used only to match the default address. The postalCode written further
            // down is chosen separately.
            if (zipCode ==null) {
                zipCode = myAccountService.getCclZipCode()
            }
            // Load the address info and default address id while it hasn't been loaded yet
            if (SharedShippingRegionalInfo.shippingRegionalInfo?.isAddressLoaded != true) {
                val addressInfo = ShippingRegionalInfoApi.getAddressInfo()
                SharedShippingRegionalInfo.setShippingRegionalInfo {
                    it.copy(isAddressLoaded = addressInfo != null,
                        addressList = addressInfo,
                        addressId = matchDefaultAddress(addressInfo, zipCode),
                        )
                }

            }
            // City code and city name come from preferences, and the country name comes from
            // CclPrefs.
            val cityCode = PreferenceManager.getCclCityCode()
            val cityName = PreferenceManager.getInstance().getStringValue("cityName")
            val save = GlobalContext.get().get<CclPrefs>().countryName
            // postalCode takes the account's stored zip code when it is not null or blank and
            // otherwise keeps the current value. countryName falls back to an empty string when
            // CclPrefs holds none. addressId is matched again against the stored address list.
            SharedShippingRegionalInfo.setShippingRegionalInfo {
                it.copy(countryCode = MelvoVanAccountManager.getCountryCode(),
                    countryName = save ?: "",
                    cityValue = cityCode, cityDisplayName = cityName,
                    postalCode = if (myAccountService.getCclZipCode().isNotNullOrBlank()) myAccountService.getCclZipCode() else it.postalCode,
                    addressId = matchDefaultAddress(it.addressList, zipCode))
            }

        }


    }

    /**
     * Sends one analytics event holding whichever of promo_code, rewards_code and
     * destination_country are known. The event is sent even when none of them is known. Any
     * exception is caught and only logged at debug level.
     */
    private fun trackCouponCodeFromDeeplink() {
        try {
            val promoCode: String? = PreferenceManager.getInstance()
                .getStringValue("promoCode")
            val rewardsCode: String? = PreferenceManager.getInstance()
                .getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")

            val deeplinkApplyMap: MutableMap<String, String> = mutableMapOf()
            promoCode?.let {
                deeplinkApplyMap["promo_code"] = promoCode
            }

            rewardsCode?.let {
                deeplinkApplyMap["rewards_code"] = rewardsCode
            }

            // The cart's shipping country takes priority over the account's country code.
            val shippingCountryCode = shippingInfo?.shippingCountry ?:MelvoVanAccountManager.getCountryCode()
            shippingCountryCode?.let {
                deeplinkApplyMap["destination_country"] = shippingCountryCode
            }

            OptimizeEventManager.getInstance().trackCommonEvent(AnalyticsEvent.EventType.CHECKOUT_APPLY_DEEPLINK_PROMO_CODE, deeplinkApplyMap)
        } catch (ex: Throwable) {
            Timber.d("Track CouponCode Apply From Deeplink Failure")
        }
    }

    /**
     * A null availableQuantity is reported to callBack as 0.
     */
    override fun getCartCount(callBack: (Int) -> Unit){
        GlobalContext.get().get<CheckoutService>().getCartCount({
            callBack.invoke(it.availableQuantity ?: 0)
        }, MelvoVanAccountManager.getAccessToken())
    }

    /**
     * Dispatches an apply request tagged with the module name and the current promoCodeSource. On
     * success it first fills in the shared postal code from the account's zip code when none is
     * set, then passes the message on, with null text turned into an empty string.
     */
    override fun applyCouponCode(
        couponCode: String,
        source: Module,
        onResponseSuccess: ((String)->Unit)?,
        onResponseFail: ((String)->Unit)? ) {

        val cartAction: CartRequest = CartRequest.ApplyCouponRequest(couponCode , source.name, promoCodeSource)
        // onResponseFail is wrapped so that the store's nullable text reaches it as a non-null
        // string. When onResponseFail is null, no fail callback is passed at all.
        CartManager.getCart().dispatch(cartAction, CartEvents.CartCouponCallbackForPrepay({
            if (SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode == null) {
                SharedShippingRegionalInfo.setShippingRegionalInfo {
                    it.copy(
                        postalCode = GlobalContext.get().get<MyAccountService>().getCclZipCode())
                }
            }

            onResponseSuccess?.invoke(it.orEmpty())
        }, onResponseFail?.let { callback -> { text: String? -> callback(text.orEmpty()) } })
        )
    }

    //The light API for delete rcode
    fun deleteRCodeWithLightAPI(): Single<Response<Void>>{
        return CartManager.cartApiV2.deleteRCode()
    }

    /**
     * runCatching keeps a failure while clearing the toast list from escaping onCleared after
     * super.onCleared() has run.
     */
    override fun onCleared() {
        super.onCleared()
        runCatching { cartToasts.clear() }
    }

    /**
     * Launches loadCountryDescription on scope and hands it the callback.
     */
    fun fetchCountryDescription(countryCode: String, callback: (String)->Unit) {
        scope.launch {
            loadCountryDescription(countryCode, callback)
        }
    }

    /**
     * Calls getReplacementProduct once for each pid and zips the answers, so similarProducts is
     * set once, after every request has emitted. A failed request contributes SimilarProducts(pid,
     * null) through onErrorReturn instead of failing the whole zip. The entries keep the order of
     * pIds. With an empty pIds, zip completes without emitting, and similarProducts keeps its old
     * value.
     */
    fun fetchSimilarProducts(pIds: List<String>) {
        val similarProducts = arrayListOf<SimilarProducts>()
        similarProducts.clear()

        val observables: ArrayList<Observable<SimilarProducts>> = ArrayList(
            pIds.size
        )

        // Create observables
        for (item in pIds) {
            val similarItem = CheckoutKoinContext.get().get<CatalogV3Api>()
                .getReplacementProduct(item, 3, "WishListPage")
                .map {
                    SimilarProducts(item, it)
                }

            observables.add(similarItem.onErrorReturn {
                SimilarProducts(item, null)
            })

        }

        Observable
            .zip(
                observables
            ) {
                // The zipper receives an untyped array, so each element is type-checked before it
                // is added.
                for (element in it) {
                    if (element is SimilarProducts) {
                        similarProducts.add(element)
                    }
                }
                return@zip similarProducts as List<SimilarProducts>
            }
            .compose(schedulers())
            .subscribe {
                this.similarProducts.value = it
            }
    }

    /**
     * Empties CartManager's store and writes null over the stored cclZipCode preference.
     */
    override fun clearShippingInfo() {
        CartManager.clearStore()
        PreferenceManager.getInstance().setStringValue("cclZipCode", null)
    }

    var cartItemIds = MutableLiveData<List<Int>>()

    /**
     * cartItemIds is updated before onResponseSuccess runs. A failure leaves it unchanged and only
     * calls onResponseFail.
     */
    fun getLineItemIds(onResponseSuccess: (() -> Unit)? = null,
                       onResponseFail: (() -> Unit)? = null) {
        CartManager.cartApiV2.getLineItemIds()
            .compose(schedulers())
            .subscribe(
                {
                    cartItemIds.value = it
                    onResponseSuccess?.invoke()
                }, {
                    onResponseFail?.invoke()
                }
            )
    }

    /**
     * response is null when the replacement lookup for pid failed.
     */
    data class SimilarProducts constructor (val pid: String, val response: List<SimilarItemModel>?)

    companion object {
        const val CART_ALL = "cart all"
        const val CART_ITEM = "cart item"
        const val CHECKOUT_ALL_UNAVAILABLE = "checkout all unavailable"
        const val RECOMMENDATIONS_FOR_YOU = "Recommendations for you"
    }

    /**
     * Looks for the method of type "googlepay" among the Adyen methods for the stored country and
     * currency. When it is found, the method is saved as JSON under adyen_payment_method, and
     * GooglePayUtil is asked whether Google Pay can run, which sets supportGooglePayStatus. When
     * no method matches, nothing is stored or logged. Errors from the request itself go to the
     * empty error handler.
     */
    fun getAydenPaymentMethod(isPrefetch: Boolean = false) {
        val application: Application = GlobalContext.get().get<Application>()
        paymentMethodService.getAdyenPaymentMethods(PreferenceManager.getInstance().countryCode, PreferenceManager.getInstance().currencyCode)
            ?.compose(schedulers())
            ?.subscribe({
                        try {
                            it?.paymentMethods?.find { it.type == "googlepay" }
                                ?.also {
                                    val toJson = Gson().toJson(it)
                                    PreferenceManager.getInstance()
                                        .setStringValue("adyen_payment_method", toJson)
                                    Timber.d("ExpressGooglePay Save AdyenPaymentMethod Success")

                                    //update google pay available status
                                    GooglePayUtil.isGooglePayEnable(application) {enable ->
                                        supportGooglePayStatus = if (enable) GooglePayStatus.ENABLED else GooglePayStatus.DISENABLED
                                        // An enabled result adds ExpressGooglePay to the checkout
                                        // types except during a prefetch, which leaves them
                                        // unchanged. A disabled result removes ExpressGooglePay
                                        // whether or not this is a prefetch.
                                        if (supportGooglePayStatus == GooglePayStatus.ENABLED) {
                                            if (!isPrefetch) {
                                                CheckoutUtils.addCheckoutType(CheckoutType.ExpressGooglePay)
                                            }
                                        } else {
                                            CheckoutUtils.removeCheckoutType(CheckoutType.ExpressGooglePay)
                                        }
                                        Timber.d("ExpressGooglePay Update GooglePay Status Success, SupportGooglePayStatus :${supportGooglePayStatus.status}")

                                        AnalyticsUtil.getInstance().logNewRelicEvent(
                                            AnalyticsEvent.Builder()
                                                .asName("express_google_pay_enable_judgement_in_get_adyen_method")
                                                .withBundle(Bundle().apply {
                                                    putString(
                                                        "support_google_pay_status",
                                                        supportGooglePayStatus.status
                                                    )
                                                    putString(
                                                        "get_adyen_method_country",
                                                        PreferenceManager.getInstance().countryCode
                                                    )
                                                    putString(
                                                        "get_adyen_method_currency",
                                                        PreferenceManager.getInstance().currencyCode
                                                    )
                                                })
                                                .build())
                                    }


                                    // Records the find-and-save as a success, separately from the
                                    // availability event logged inside the Google Pay callback.
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("express_google_pay_get_adyen_payment_method")
                                            .withBundle(Bundle().apply {
                                                putString("get_adyen_method_status", "success")
                                                putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                                putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                            })
                                            .build())

                                }
                        } catch (e: Throwable) {
                            // Reached only for exceptions thrown while handling the response, and
                            // these are logged as a failure event with the same country and
                            // currency.
                            Timber.d("Express GooglePay Encounter Exception")
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("express_google_pay_get_adyen_payment_method")
                                    .withBundle(Bundle().apply {
                                        putString("get_adyen_method_status", "failure")
                                        putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                        putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                    })
                                    .build())
                        }
                    },
                    {  })
    }

    fun WebToAppSync(webToAppCartRequest: WebToAppCartRequest): Observable<WebToAppCartResponse> {
        return CartManager.cartApiV2.webToAppSync(webToAppCartRequest)
    }

    /**
     * The callback is handed to verifyCityZipCodeNeeded, which runs on the IO dispatcher.
     */
    fun checkCityZipCodeNeeded(countryCode: String, callback: ((isCityNeeded: Boolean, isPostalCodeNeeded: Boolean) -> Unit)? = null){
        scope.launch(Dispatchers.IO) {
            verifyCityZipCodeNeeded(countryCode, callback)
        }
    }

    // region cart screen state read by the ICL cart (CartViewModelICL)

    val cartLiveData = MutableLiveData<CartDetail>()
    /**
     * Replaced by getMyListProducts with the products of the last successful fetch.
     */
    val myListLiveData = MutableLiveData<MyList>()
    // Recommended products shown under the cart.
    val recommendedLiveData = MutableLiveData<Recommended>()
    /**
     * Set by getUpComingDeliveriesWithLoginStatusCheck, and only for a signed-in shopper.
     */
    val upComingDeliveriesLiveData = MutableLiveData<UpComingDeliveries>()
    /**
     * Set by getCouponCodeInfoV2 with the coupon's terms.
     */
    val couponCodeInfoV2LiveData = MutableLiveData<List<CartTermsCondition>>()
    /**
     * Posted by the no-argument fetchCountryDescription.
     */
    val countryDescriptionLiveData = MutableLiveData<String>()
    val batchEditModeLiveData = MutableLiveData<EditModeState>()
    val showTutorialLiveData = MutableLiveData<CartTutorialOffset>()
    // Ids of the products ticked in batch edit mode.
    val selectedProducts = mutableSetOf<String>()
    val navigateToUserAccount = Delegate.create()
    val onLoginRequired = Delegate.create()
    var showAutoPromoCodeForTabSwitched = false
    var showCombinationForTabSwitched = false
    /**
     * Starts null, so the first isShippingAddressChanged call reports a change unless the shared
     * address id is also null.
     */
    private var lastShippingAddressId: String? = null

    // The cart service, when the checkout module registers one.
    private fun cartService(): ICartServicePrepay? = GlobalContext.get().getOrNull()

    /**
     * A new cart from the server: the screen redraws from cartLiveData; a local toast message is
     * shown when given.
     */
    open fun onSuccess(cart: Cart, localToastMsg: String?) {
        // postValue lets this run from any thread. When several posts come before the main thread
        // handles them, only the last cart is delivered.
        cartLiveData.postValue(CartDetail(cart))
        // A blank message is skipped as well as a null one.
        localToastMsg?.takeIf { it.isNotBlank() }?.let { onGreenHouseToastMessage?.invoke(it, ToastGeneral) }
    }

    /**
     * After showing the cart, also refreshes the wish list, which fetches 15 items through
     * fetchWishList.
     */
    fun onSuccessAndFetch(cart: Cart, message: String) {
        onSuccess(cart, message)
        fetchWishList()
    }

    // True once per change of the selected shipping address.
    fun isShippingAddressChanged(): Boolean {
        // For example, successive shared ids null, "A", "A", "B" give false, true, false, true.
        val addressId = SharedShippingRegionalInfo.addressId
        val changed = addressId != lastShippingAddressId
        lastShippingAddressId = addressId
        return changed
    }

    // No product in the cart is on a subscription.
    fun isNoSubscribe(): Boolean = cartLiveData.value?.hasSubscription != true

    /**
     * Does nothing when no cart service is registered. Null items and entries without productInfo
     * are dropped, and an empty list is set when the response carries no items.
     */
    open fun getMyListProducts(limit: Int) {
        cartService()?.getMyListProducts(limit, shippingInfo ?: ShippingInfoInner())
            ?.compose(schedulers())
            ?.subscribe({ items ->
                val products = items?.items?.mapNotNull { it?.productInfo }?.map { Product(it) }.orEmpty()
                myListLiveData.value = MyList("", products)
            }, { Timber.d("getMyListProducts failed: $it") })
    }

    open fun fetchWishList() {
        getMyListProducts(15)
    }

    // Upcoming subscription deliveries are only fetched for a signed-in shopper.
    fun getUpComingDeliveriesWithLoginStatusCheck() {
        // A signed-out shopper gets no request. Without a shipping country or an account country,
        // nothing is fetched either; a missing zip code is sent as empty text.
        if (!MelvoVanAccountManager.isLoggedIn()) return
        val country = shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode() ?: return
        cartService()?.getUpComingDeliveries(country, shippingInfo?.zipCode.orEmpty())
            ?.compose(schedulers())
            ?.subscribe({ upComingDeliveriesLiveData.value = it }, { Timber.d("getUpComingDeliveries failed: $it") })
    }

    // Terms and conditions of a coupon, for the promo code details.
    fun getCouponCodeInfoV2(context: Context, couponCode: String?, discountType: Int?, source: Module, where: String) {
        // discountType is sent as text, or as null when it is absent; failures are only logged,
        // together with where and the module name.
        CartManager.cartApiV2.getCouponCodeInfoV2(GetTermsConditionRequest(discountType?.toString(), couponCode))
            .compose(schedulers())
            .subscribe({ couponCodeInfoV2LiveData.value = it }, { Timber.d("getCouponCodeInfoV2 ($where, ${source.name}) failed: $it") })
    }

    // Shipping description of the current destination country.
    fun fetchCountryDescription() {
        // Returns without a request when neither a shipping country nor an account country is
        // known.
        val country = shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode() ?: return
        fetchCountryDescription(country) { countryDescriptionLiveData.postValue(it) }
    }

    // Autoship discount label for the empty cart, such as "15%"; null when autoship is off.
    val subscriptionDiscountLiveData = MutableLiveData<String?>()

    // Fetches the autoship discount of the given country for the empty cart.
    fun getSubscriptionDiscount(countryCode: String?) {
        // A null country code leaves subscriptionDiscountLiveData unchanged.
        countryCode ?: return
        CheckoutKoinContext.get().get<PALApi>().getSubscriptionDiscount(countryCode)
            .compose(schedulers())
            .subscribe({ response ->
                val discount = response.data
                // The percentage is a fraction that is scaled and truncated: 0.15 gives "15%", and
                // 0.155 gives 15.5, which toInt() truncates to "15%". The label is null when
                // autoship is off or the percentage is 0 or below.
                subscriptionDiscountLiveData.value =
                    if (discount?.isASEnabled == true && discount.discountPercentage > 0) "${(discount.discountPercentage * 100).toInt()}%" else null
            }, { Timber.d("getSubscriptionDiscount failed: $it") })
    }

    // Removes the promo code applied to the order; does nothing when no code is applied.
    fun deleteCouponCode() {
        // The code is read from the last cart set on cartLiveData, and dispatch is called with no
        // callback.
        val couponCode = cartLiveData.value?.cart?.cart?.orderDiscount?.couponCode ?: return
        CartManager.getCart().dispatch(CartRequest.RevokeCouponRequest(couponCode))
    }

    // Countries where autoship is offered; null when the shipping method API is unavailable.
    suspend fun getASCountries(): List<String>? =
        CheckoutKoinContext.get().get<ApiService>().getShippingMethodApi()?.getASCountries()

    // Free shipping progress of the current cart: the ratio towards the threshold and the gap
    // left; null while no cart is loaded.
    fun getFreeShippingProgressLiveData(): LiveData<FreeShippingProgress?> =
        cartLiveData.map { detail ->
            detail.cart.cart?.let { cart ->
                FreeShippingProgress(
                    isFree = (cart.freeShippingRatio ?: 0) >= 100,
                    gap = cart.freeShippingGap,
                    thresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
                    progress = cart.freeShippingRatio
                )
            }
        }

    // Selects every item in the cart, or clears the selection when all are already selected.
    fun selectAll() {
        CartManager.getCart().dispatch(CartRequest.ToggleAllRequest)
    }

    // Sets the chosen shipping method on the cart; the method screen closes on onSetShippingMethod.
    fun setShippingMethod(serviceId: String, serviceName: String, freeShipping: Boolean) {
        // serviceName and freeShipping are only logged; only serviceId goes to the store.
        Timber.d("setShippingMethod $serviceId ($serviceName), free shipping: $freeShipping")
        // The callback moves to the main dispatcher before raising onSetShippingMethod, so views
        // receive it on the main thread.
        CartManager.getCart().dispatch(
            CartRequest.SetShippingMethodRequest(serviceId),
            CartEvents.CartEventCallback { _, _ -> withContext(Dispatchers.Main) { onSetShippingMethod.invoke() } }
        )
    }

    // Raised with (pid, subscriptionId) when a product asks for the subscription frequency dialog.
    val onShowSubscriptionDialog = Delegate2.create<String, String?>()!!

    // Removes one product, or the whole cart when isClearCart is set; cb runs after the new cart
    // is shown. source and cpType name the calling screen and location for the service.
    fun deleteSingleItem(pid: String, source: Module, isClearCart: Boolean, cpType: String, cb: (() -> Unit)? = null) {
        // Without shippingInfo, an empty ShippingInfoInner is sent.
        val info = shippingInfo ?: ShippingInfoInner()
        // For a single delete, pid is turned into a number by NumberUtil.parseString2Int; a clear
        // does not send pid.
        val call = if (isClearCart) cartService()?.deleteAllItems(info, source)
        else cartService()?.deleteSingleItem(info, NumberUtil.parseString2Int(pid), source)
        // cb runs only on success, after onSuccess has posted the new cart. Failures are only
        // logged, with cpType.
        call?.compose(schedulers())
            ?.subscribe({
                onSuccess(it, null)
                cb?.invoke()
            }, { Timber.d("deleteSingleItem ($cpType) failed: $it") })
    }

    // Shows the "item removed" toast after a product left the cart.
    fun showDeleteSingleItemToast() {
        // The message text is read from the application's resources.
        val context: Application = GlobalContext.get().get()
        onGreenHouseToastMessage?.invoke(context.getString(R.string.ids_msg_item_removed), ToastGeneral)
    }

    fun updateQuantity(request: AddUpdateRequest, source: Module) {
        // The returned cart is shown without a toast, and failures are only logged.
        cartService()?.updateQuantity(shippingInfo ?: ShippingInfoInner(), request, source)
            ?.compose(schedulers())
            ?.subscribe({ onSuccess(it, null) }, { Timber.d("updateQuantity failed: $it") })
    }

    fun addToCart(pid: String, qty: Int, source: Module) {
        // A non-numeric pid such as "12a" becomes a null product id through toIntOrNull instead of
        // throwing.
        val request = AddToCartRequest(listOf(AddUpdateRequest(pid.toIntOrNull(), qty)))
        cartService()?.addToCartForCart(shippingInfo ?: ShippingInfoInner(), request, source)
            ?.compose(schedulers())
            ?.subscribe({ onSuccess(it, null) }, { Timber.d("addToCart failed: $it") })
    }

    // Moves a product from the cart to the shopper's lists; cpType names the calling location.
    fun moveToLists(pid: String, cpType: String) {
        // cpType is only logged. The store removes the product with the MoveToList delete type.
        Timber.d("moveToLists $pid from $cpType")
        CartManager.getCart().dispatch(CartRequest.DeleteProductsRequest(listOf(pid), DeleteType.MoveToList))
    }

    // Asks to be told when an out-of-stock product is back.
    fun notifyMe(oosProductInfo: OosProductInfo) {
        // A product without a pid is ignored, and a pid is dispatched as text.
        val pid = oosProductInfo.pid ?: return
        CartManager.getCart().dispatch(CartRequest.AddStockNotificationRequest(pid.toString()))
    }

    // Details of a promo code, raised through onShowPromoInfo.
    fun getCouponCodeInfo(couponCode: String?, discountType: Int?, source: Module) {
        // A null coupon code is sent as empty text. The popup title and message become the
        // PromoInfo, and the module name is raised as its source.
        cartService()?.getCouponCodeInfo(couponCode.orEmpty(), discountType, source)
            ?.compose(schedulers())
            ?.subscribe({ info ->
                onShowPromoInfo.invoke(PromoInfo(info.warningPopupTitle, info.warningPopupMsg), source.name)
            }, { Timber.d("getCouponCodeInfo failed: $it") })
    }

    // Selects or clears one product for checkout.
    fun updateSelectedState(pid: Int, selected: Boolean) {
        // The request carries a single pid. The call is skipped when no country is known or no
        // cart service is registered.
        val country = shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode() ?: return
        cartService()?.changeSelectedState(country, Cart.UpdateSelectedStateRequest(listOf(pid), selected))
            ?.compose(schedulers())
            ?.subscribe({ onSuccess(it, null) }, { Timber.d("updateSelectedState failed: $it") })
    }

    // Turns off the subscription of a product in the cart.
    fun toggleSubscription(pid: String) {
        // Calls unSubscribe for the product in the current country and shows the returned cart.
        val country = shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode() ?: return
        cartService()?.unSubscribe(country, pid)
            ?.compose(schedulers())
            ?.subscribe({ onSuccess(it, null) }, { Timber.d("toggleSubscription failed: $it") })
    }

    // Other buying options (GraphQL products) of the unavailable products; a product listed here
    // with available groupings gets a "more options" link.
    val unavailableMoreOptions = MutableLiveData<List<ProductsQuery.Product>>()

    // Shipping destination and method of the cart, for the sections that show or depend on them.
    val shipping = MutableLiveData<Shipping>()

    // Display text of the shipping destination, shown in the cart's shipping bar and the order summary.
    val shippingDestination = MutableLiveData<String>()

    // Asks the cart screen to scroll back to the top, e.g. after an item was replaced.
    val onScrollToTop = Delegate.create()

    // Whether unavailable items offer the product's other buying options.
    fun enableShowMoreOptions(): Boolean = GlobalContext.get().get<PrepayConfig>().enableShowMoreOptions()

    // Applies the trial offer of a product.
    fun activeTrial(pid: Int) {
        // The pid is dispatched as text, with no callback.
        CartManager.getCart().dispatch(CartRequest.ApplyTrialRequest(pid.toString()))
    }

    // endregion
}
