package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.app.Application
import android.location.Geocoder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.PaymentMethodType
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.ProductService
import java.util.Locale
import org.koin.core.context.GlobalContext
import timber.log.Timber
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Maps an Address onto PonyExpressLockerInfo field by field. addressLine1 becomes the pickup
 * address and addressLine3 the pickup name; addressLine2 is not carried over.
 */
internal fun Address.convertToPonyExpressInfo() = PonyExpressLockerInfo(
    pickupAddress = this.addressLine1,
    pickupCity = this.city,
    pickupId = this.pickupId,
    pickupName = this.addressLine3,
    pickupPostalCode = this.postalCode,
    pickupRegion = this.regionName
)

/**
 * View model of the order review page of the older checkout (OrderReviewFragmentR, BuyNow and the
 * place-order interceptors). It keeps the previewed order, the choices the shopper made on the page
 * (shipping service, payment, credit card, terms) and the one-shot events the page listens to.
 */
open class OrderReviewViewModelR(
    val orderReviewService: IOrderReviewService,
    val checkoutCartService: ICheckoutCartService,
    val shippingAddressService: IShippingAddressServicePrepay,
    val productService: ProductService,
    val paymentMethodService: IPaymentMethodService
) : ViewModel(), CheckoutComponent {

    /** The order sections shown on the page. */
    val orderLiveData = MutableLiveData<Order>()

    /** The customs information section; UNSET while the shopper has not filled it in. */
    val customsInfoLiveData = MutableLiveData<CheckoutSection<CustomsInfoSectionModel>>()

    /** Posted with true when the page must show the terms and conditions. */
    val termsAndConditionsLiveData = MutableLiveData<Boolean>()

    /** The section the page scrolls to (scrollToPosition). */
    internal val scrollLiveData = MutableLiveData<ScrollPositionType>()

    /** The last order preview the backend returned. */
    var orderReviewResult: OrderReviewModel? = null

    /** The payment the shopper chose; null until one is chosen. */
    var paymentType: PaymentMethodType? = null

    var orderShippingServiceId: String? = null
    var orderShippingAddressId: String? = null

    /** The pickup address chosen for the order; placed orders use it before orderShippingAddressId. */
    var pickupAddressId: String? = null
    var orderCreditCardId: String? = null

    /** The gift card ids applied to the order. */
    val selectedGiftCards = ArrayList<String>()

    /** The shipping method list filter (Option.type) the method page opens with. */
    var option: Int = Option.All.type

    /** True once the shopper was asked about a currency change on this page. */
    var hadCheckCurrency = false

    /** Cleared while an order is being placed, so a second tap places nothing. */
    var isPlaceOrderEnable = true

    /** The BoxBerry pickup point and the customs form sent with the order; null when none. */
    var boxBerryInfoId: String? = null
    var customsInfoId: String? = null
    var toShowCheckoutErrors = false
    var isTermsAndConditionsConfirmed = true

    /** False once a single pickup service was pinned, so the cart address is not checked again. */
    var shouldCheckCartAddress = true

    /** The address and pickup service waiting for the shopper to confirm a pickup location. */
    var pendingShippingAddress: ShippingAddress? = null
    var pendingShippingMethod: ShippingMethodModel? = null

    private var madaCvvValid = false

    val actionctionDelegate: Delegate1<CheckoutAction> = Delegate1.create<CheckoutAction>()!!
    val onOpenCustomsInfo: Delegate = Delegate.create()!!
    val onOpenShippingMethod: Delegate = Delegate.create()!!
    val onOpenPaymentMethod: Delegate = Delegate.create()!!
    val onOpenPickupLocation: Delegate = Delegate.create()!!
    val onLoading: Delegate = Delegate.create()!!
    val onLoaded: Delegate = Delegate.create()!!

    /** Fired when the page is to close and the shopper leaves checkout. */
    val onLeaveCheckout: Delegate = Delegate.create()!!
    val placeOrderErrorLiveData: Delegate1<PlaceOrderErrorType> = Delegate1.create<PlaceOrderErrorType>()!!

    /** true opens the saved-address picker, false the new-address form. */
    val onPopupShippingAddressDelegate: Delegate1<Boolean> = Delegate1.create<Boolean>()!!
    val onPopupShippingInfo: Delegate2<ShippingAddress?, NearbyLocationEntry> = Delegate2.create<ShippingAddress?, NearbyLocationEntry>()!!

    /** Carries the pickup service id whose nearby lockers are to be shown. */
    val onPopupNearbyLocker: Delegate2<String?, NearbyLocationEntry> = Delegate2.create<String?, NearbyLocationEntry>()!!
    val onPopupPickupAddressMap: Delegate2<ShippingAddress, Pair<Cart.ShippingMethodV2, NearbyLocationEntry>> =
        Delegate2.create<ShippingAddress, Pair<Cart.ShippingMethodV2, NearbyLocationEntry>>()!!

    /** The destination of the order: the previewed shipping address, else the shared CCL country. */
    val shippingCountryCode: String
        get() = orderReviewResult?.shippingAddress?.countryCode ?: SharedShippingRegionalInfo.countryCode.orEmpty()

    val isEnableSplitShipment: Boolean
        get() = isKSASplitEnabled(shippingCountryCode)

    /** Merged shipping addresses are enabled for the destination, or the order is split (KSA). */
    val isMergeOrKsa: Boolean
        get() = config.enableMergeShippingAddress(shippingCountryCode) || isEnableSplitShipment

    internal fun scrollToPosition(type: ScrollPositionType) {
        scrollLiveData.postValue(type)
    }

    fun onPlaceOrderError(type: PlaceOrderErrorType) {
        placeOrderErrorLiveData(type)
    }

    /** The total is zero and no auto-ship frequency needs a payment to back it. */
    fun isZeroTotalWithoutAS(): Boolean = orderLiveData.value?.isZeroTotalWithoutAS2() == true

    /** Hides the loading state (onLoaded). */
    fun onDismissLoading() {
        onLoaded()
    }

    fun isMadaCvvValid(): Boolean = madaCvvValid

    fun updateMadaCvvValid(isValid: Boolean) {
        madaCvvValid = isValid
    }

    /**
     * Opens the saved-address picker. title and countryCode name the destination the picker is
     * opened for; the page reads them from this view model (shippingCountryCode).
     */
    fun openAddressBook(title: String? = null, countryCode: String? = null) {
        Timber.i("openAddressBook title=$title countryCode=$countryCode")
        onPopupShippingAddressDelegate(true)
    }

    fun popupPickupAddressMap(data: ShippingAddress, shippingMethod: Cart.ShippingMethodV2, entry: NearbyLocationEntry) {
        onPopupPickupAddressMap(data, Pair(shippingMethod, entry))
    }

    fun popupNearbyLocker(data: ShippingAddress, shippingMethod: ShippingMethodModel?, entry: NearbyLocationEntry) {
        pendingShippingAddress = data
        onPopupNearbyLocker(shippingMethod?.serviceId ?: orderShippingServiceId, entry)
    }

    /**
     * The address is in a one-locker country and its pickup service (by default the one waiting
     * for confirmation) is known to be unavailable; an unknown service gives false.
     */
    fun isOneLockerCountryAndLockerUnavailable(
        address: ShippingAddress,
        shippingMethod: ShippingMethodModel? = pendingShippingMethod
    ): Boolean = CheckoutEvents.oneLockerCountries?.contains(address.countryCode) == true &&
        shippingMethod?.isAvailable == false

    /** Geocodes the address; null when the device geocoder finds nothing. */
    fun convertAddress(address: ShippingAddress): android.location.Address? {
        val context: Application = GlobalContext.get().get()
        val text = listOfNotNull(address.addressLine1, address.city, address.postalCode, address.countryCode)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        if (text.isEmpty() || !Geocoder.isPresent()) return null
        @Suppress("DEPRECATION")
        return Geocoder(context, Locale.getDefault()).getFromLocationName(text, 1)?.firstOrNull()
    }

    /**
     * The pickup point saved with a pickup address (ShippingAddress.lockerInfo, JSON): its name, its
     * carrier and its kind (1 locker, 2 store, 3 post office).
     */
    data class LockerInfo(
        val pickupName: String? = null,
        val carrierName: String? = null,
        val pickupType: Int? = null
    )

    /** Filters of the shipping method list; a missing value (0) means All. */
    enum class Option(val type: Int) {
        All(0),
        Pickup_Only(1),
        Home_Delivery_Only(2)
    }

    companion object {
        /** Whether the destination uses the locker (IL) flow; any failure counts as not. */
        @JvmStatic
        fun shouldUseILFlow(countryCode: String): Boolean = try {
            CheckoutEvents.lockerCountries?.contains(countryCode) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
            false
        }

        /** Logs a click on the checkout pages: label, the page or drawer, the destination. */
        @JvmStatic
        @JvmOverloads
        fun logClickEvent(label: String, location: String, countryCode: String?, serviceName: String? = null) {
            try {
                val bundle = Bundle().apply {
                    putString("label", label)
                    putString("location", location)
                    countryCode?.let { putString("destination_country", it) }
                    serviceName?.let { putString("shipping_method", it) }
                }
                CheckoutEvents.applyCheckoutAbTestEvent(countryCode, bundle)
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("checkout_button_click").withBundle(bundle).build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logClickEvent", e, "Checkout")
            }
        }

        val config: PrepayConfig
            get() = GlobalContext.get().get()

        @JvmStatic
        fun getConfig(): PrepayConfig = config

        /** The pickup service as the cart's shipping method model. */
        @JvmStatic
        fun convertShippingMethod(model: ShippingMethodModel): Cart.ShippingMethodV2 =
            Cart.ShippingMethodV2(
                serviceId = model.serviceId,
                displayName = model.serviceDisplayName,
                imageUrl = model.logoFullyQualifiedURL,
                hideServiceLogo = model.hideServiceLogo,
                isFree = model.isFree,
                shippingFreeDisplayName = model.shippingFreeDisplayName,
                shippingRules = model.shippingRules,
                additionalInfoList = model.additionalInfoList,
                isClimateControl = model.isClimateControl,
                serviceName = model.serviceName,
                actualServiceId = model.actualServiceId?.toString()
            )
    }
}
