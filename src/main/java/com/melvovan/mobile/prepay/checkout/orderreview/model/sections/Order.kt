/*
 * Holds the whole order review screen state as one data class ViewState, plus helpers that derive
 * display and subscription flags from it. The body vals are computed once per construction, so
 * every copy() recomputes them. The get() properties and the functions re-read the fields on each
 * call. Most decisions combine three inputs: orderReviewModel for the address, shipping method and
 * subscription restriction; payWithData's payment method models for which payment types exist; and
 * selectedPaymentType for the shopper's choice. The subscription checks all end in
 * isSelectedPaymentSupportAS. The top-level extensions catch exceptions, report them under the
 * Checkout tag and return a fallback.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import retrofit2.HttpException
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.customsinfo.view.CustomsUserInfo
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.orderreview.domain.GetPreviewSource
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isShowMelatoninDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.parseLockerInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.getFormattedEdd
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCart
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.ShipToItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.CustomsInfoItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderSummaryItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getAccountPayLogo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardLogo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.hasGiftCardApplied
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAydenCreditCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isCheckoutComCreditCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isCreditCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isGiftCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isGooglePay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.subTypeSupportAS
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CurrentOrderStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardItemState
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getShippingMethodError
import com.melvovan.mobile.prepay.checkout.revamp.compose.updateemail.UpdateEmailItem
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMADAFlowEnabled
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCard
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

/**
 * True when the shipping country code changed, or when this total is non-null and differs
 * case-insensitively from last's total. For example, "10.00" against "12.00" gives true. A null
 * receiver with a last country set also gives true, because null differs from that code. An
 * exception gives false.
 */
fun OrderReviewModel?.needRefreshPaymentList(last: OrderReviewModel?): Boolean = try {
    listOf(
        this?.shippingAddress?.countryCode != last?.shippingAddress?.countryCode,
        this?.total != null && !this.total.equalsIgnoreCase(last?.total)

    ).any { it }

} catch (e: Exception) {
    HandleExceptionUtils.handleException("needRefreshPaymentList", e, "Checkout")
    false
}
/**
 * Returns the first shipping method whose isPickup() is true. It returns null when the list is
 * null, when no method matches, or when an exception is thrown.
 */
fun ShipToData.getPickup(): ShippingMethodModel? = try {
    shippingList?.find{ it.isPickup() }
}catch (e: Exception){
    HandleExceptionUtils.handleException("getPickup", e, "Checkout")
    null
}

/**
 * An HttpException yields its response code. Any other throwable, or an HttpException without a
 * response, yields 511. An exception thrown inside this check yields 0.
 */
fun Throwable.getHttpCode() = try {
    (this as? HttpException)?.response()?.code() ?: 511
}catch (e: Exception){
    HandleExceptionUtils.handleException("getHttpCode", e, "Checkout")
    0
}



/**
 * Defaults describe a screen that is still loading: loadState is Loading, pickupLocation is NONE,
 * the cart is empty, and most selections are null.
 */
data class Order(
    val loadState: DataState<String> = DataState.Loading,
    val shippingAddress: CheckoutSection<ShippingAddressSectionModel> = CheckoutSection(),
    val shippingMethod: CheckoutSection<ShippingServiceSectionModel> = CheckoutSection(),
    val paymentMethod: CheckoutSection<PaymentMethodSectionModel> = CheckoutSection(),
    val pickupLocation: CheckoutSection<PickupLocationSectionModel> = CheckoutSection(Status.NONE),
    val orderSummary: CheckoutSection<OrderSummarySectionModel> = CheckoutSection(),
    val checkoutErrors: CheckoutSection<List<String>> = CheckoutSection(),
    val paymentErrors: CheckoutSection<List<CheckoutErrorsItem>> = CheckoutSection(),
    val cartErrors: CheckoutSection<List<CheckoutErrorItem>> = CheckoutSection(),
    val cart: CheckoutCart = CheckoutCart(0, emptyList()),
    val unavailableItems: List<CheckoutCartItem>? = null,
    val termsAndConditions: CheckoutSection<TermsAndConditions> = CheckoutSection(),
    val orderTotal: String? = null,
    val popupData: PopupData? = null,
    val lastOrderPickupAddressId: String? = null,
    val orderShippingServiceId: String? = null,
    val lastShippingAddress: ShippingAddress? = null,
    val isSubscription: Boolean? = null,
    val orderReviewModel: OrderReviewModel? = null,
    val lastOrderReviewModel: OrderReviewModel? = null,

    val shipToData: ShipToData? = ShipToData(),
    val addressList: List<Address>? = null,
    val customsInfoSection: CheckoutSection<CustomsInfoSectionModel>? = null,
    val payWithData: PayWithData = PayWithData(),
    val selectedPaymentType: PaymentTypeWrapper = PaymentTypeWrapper(),
    val paymentPanelMethodModels: List<PaymentMethodModel>? = null,
    val supportGooglePayStatus: GooglePayStatus = GooglePayStatus.UNKNOW,
    val giftCards: List<GiftCardItemState>? = null,
    val selectGiftCardsNumber: Int? = null,
    val address: Address? = null,
    val selectedPickupAddressId: String? = null,
    val selectedHomeDeliveryAddress: Address? = null,
    val selectedHomeDeliveryAddressId: String? = null,
    val selectedPickupAddress: Address? = null,
    val selectedPickupLocker: Locker? = null,
    val isAutoPopulatePayment: Boolean? = false,
    val lastPurchaseResponse: LastPurchaseResponse? = null,
    val temporaryCards: MutableSet<CreditCardsItem> = mutableSetOf(),
    val createdMadaCards: MutableSet<CreditCardsItem> = mutableSetOf(),
    val madaCVVErrorMessage: String? = null,
    val showMadaCvvError: Boolean = false,
    val subscriptionAndWarningShowed: Boolean = false,
    val curDrawPaymentMethod: PaymentMethodModel? = null,//the payment on drawer
    val fallBackShippingMethods: List<ShippingMethodModel>? = null,
    val lastServiceIdOfOpenMap: String? = null,
    val customsMapForBilling: Map<String, String>? = null,

    val googleShippingAddress: ShippingAddress? = null,
    val paypalShippingAddress: ShippingAddress? = null,
    val isExpressAddressValidateError: Boolean? = false,
    val customsInfoError: Boolean = false,
    val showHomeDeliveryList: Boolean = false,
    val showSelectPaymentError: Boolean = false,
    /** The CVV the shopper typed for the selected MADA card (old order review page). */
    val cvv: String? = null
) : ViewState {

    // Empty string when the review has no shipping address id.
    val orderAddressId: String =
        orderReviewModel?.shippingAddress?.addressId?.toString() ?: ""

    // The order counts as the express flow as soon as either the Google or the PayPal address is
    // present.
    val isExpressFlow: Boolean =
        googleShippingAddress != null || paypalShippingAddress != null

    //展示在shipTo部分的配送地址id
    val shipToAddressId: String =
        selectedHomeDeliveryAddressId ?: ""

    val lastPurchasedAddressId =
        lastPurchaseResponse?.lastPurchase?.shippingAddressId ?: ""

    // True only when addressType equals 0. A null model or address gives false.
    val isHome: Boolean =
        orderReviewModel?.shippingAddress?.addressType == 0

    val edd: String =
        orderReviewModel?.shippingMethod?.getFormattedEdd() ?: ""

    // Falls back from the review address to the Google address, then the PayPal address, and
    // finally to "".
    val addressLine1 =
        orderReviewModel?.shippingAddress?.addressLine1 ?:
        googleShippingAddress?.addressLine1 ?:
        paypalShippingAddress?.addressLine1 ?: ""

    // Runs on every construction, so every copy() logs the locker info again.
    init {
        Timber.tag("DevCode").i(orderReviewModel?.shippingAddress?.lockerInfo.toString())
    }

    // This snapshot is taken at construction. It reads constructor fields only, so it sees the
    // selectedPaymentType this instance was built with.
    val showSubscriptionPopForAddress: Boolean =
        showSubscriptionAddressPop()

    val lastPurchaseAccountId: String? =
        lastPurchaseResponse?.lastPurchase?.paymentAccountId

    // Prefers the review's country code, then the account manager's, then "".
    val curShippingCountryCode: String =
        orderReviewModel?.shippingAddress?.countryCode
            ?: MelvoVanAccountManager.getCountryCode() ?: ""

    val payMethod =
        selectedPaymentType.externalPay

    val payAccount =
        selectedPaymentType.accountPay

    val selectedPayAccountId =
        selectedPaymentType.paymentAccountId

    val curDrawerPaymentName =
        curDrawPaymentMethod?.paymentTypeDisplayName

    // The order-level and drawer flags are snapshots taken at construction. The private functions
    // they call can also be used for any other PaymentTypeWrapper.
    val showASOption: Boolean =
        showProductLogoInOrderLevel(selectedPaymentType)

    val showASOptionOnDrawer: Boolean =
        showProductLogoInDrawer(selectedPaymentType)

    // Unlike the cardStatus and currentOrderStatus getters, these two values are evaluated once
    // here and do not change for this instance.
    val creditCardStatus =
        cardStatus

    val creditCardCurrentOrderStatus =
        currentOrderStatus

    // Uses the service name of the review's selected shipping method. The result also removes
    // credit cards from getListForPaymentPanelDisplay.
    val isCERIService: Boolean =
        ShippingService.isCERIService(orderReviewModel?.shippingMethod?.serviceName)

    val billingAddressId: String =
        orderReviewModel?.billingAddress?.addressId?.toString() ?: ""

    //billing address is missed
    val missBillingError =
        orderReviewModel?.checkoutErrors
            ?.find { it?.errorCode == CheckoutErrorCode.MISSING_BILLING_ADDRESS.code }
            ?.errorMessage

    // Computed once at construction from the shippingCountryCode getter and customsInfoSection.
    // See getCustomsInfo for when the address id is dropped.
    val customsUserInfo: CustomsUserInfo? =
        getCustomsInfo()

    val pickupMethod =
        orderReviewModel?.shippingMethods?.find {
            // The id is parsed to Int before the comparison. A null or non-numeric id becomes
            // null, so it matches only a method whose serviceID is null. For example, "12" matches
            // serviceID 12.
            it?.serviceID == orderShippingServiceId?.toIntOrNull()
        }

    val isPickup: Boolean =
        orderReviewModel?.shippingAddress?.isPickup() ?: false

    // Read from PrepayConfig once at construction, for the current ship-to country.
    val notHideBillingError: Boolean =
        isShowBillingError()

    // Keeps the whole error item, not just its message, unlike missBillingError.
    val noBillingAddress =
        orderReviewModel?.checkoutErrors
            ?.find { it?.errorCode == CheckoutErrorCode.NO_BILLING_ADDRESS.code }

    // Initialized after the earlier body vals. Any function those vals call during construction
    // must not read this set. Only usingPalCustomerInfoDrawer reads it.
    private val specialShippingIds = setOf("406", "402", "226")

    // Returns "" rather than null when there is no address id.
    fun getOrderReviewShippingAddressId(): String? {
        return orderReviewModel?.shippingAddress?.addressId?.toString() ?: ""
    }

    @Composable
    fun getStickyBarTitle(): String {
        // The template depends only on isHome: a home-delivery string or a pickup-location string.
        val stickyBarTemplate by rememberUpdatedState(
            if (isHome) {
                stringResource(R.string.ids_txt_checkout_home_delivery_sticky_bar)
            } else {
                stringResource(R.string.ids_txt_checkout_pickup_location_sticky_bar)
            }
        )
        // Uses the locker's parsed pickupName when it is not blank, otherwise addressLine3,
        // otherwise "".
        val pickupName = orderReviewModel?.shippingAddress?.lockerInfo?.parseLockerInfo()?.pickupName
            .takeIf { it.isNotNullOrBlank() }
            ?: orderReviewModel?.shippingAddress?.addressLine3 ?: ""
        // With an edd, the template is filled with the place name and the edd. The place name is
        // addressLine1 for home delivery and pickupName otherwise.
        return rememberUpdatedState(
            if (edd.isNotBlank()) {
                if (isHome) {
                    CMSUtils.parameterReplace(stickyBarTemplate, addressLine1, edd)
                } else {
                    CMSUtils.parameterReplace(stickyBarTemplate, pickupName, edd)
                }
            } else {
                // Without an edd, only the text before "{0}" is kept, followed by addressLine1 and
                // a period, for pickup as well. For example, "Ship to {0} by {1}" becomes "Ship to
                // 1 Main St.". A template without "{0}" is kept whole.
                stickyBarTemplate.substringBefore("{0}") + addressLine1 + "."
            }
        ).value
    }

    fun getPaymentAccountsModelList(paymentMethodModel: PaymentMethodModel): List<PaymentAccountsModel> {
        // Returns an empty list when there is no payment wrapper.
        return payWithData.paymentWrapper?.externalPaymentList(paymentMethodModel) ?: emptyList()
    }

    /**
     * Creates one instance of each checkout section item, in display order.
     */
    val orderListItem: List<OrderListItem> get() {
        // Each access builds new instances through reflection. Every listed class therefore needs
        // an accessible no-arg constructor, or newInstance throws.
        return mutableListOf<Class<out OrderListItem>>(
            UpdateEmailItem::class.java,
            ShipToItem::class.java,
            CustomsInfoItem::class.java,
            PayWithItem::class.java,
            OrderSummaryItem::class.java
        ).map { it.getDeclaredConstructor().newInstance() }
    }

    val shippingAddressId: String? get() {
        // A pickup id wins. Otherwise the express flow yields "" and any other flow yields the
        // home-delivery id, which may be null.
        return selectedPickupAddressId ?: if (isExpressFlow) "" else selectedHomeDeliveryAddressId
    }

    /**
     * Uses the country code of shipToData, otherwise the shared shipping region's country code.
     */
    val shippingCountryCode: String? get() {
        return shipToData?.countryCode ?: SharedShippingRegionalInfo.countryCode
    }

    fun usingPalCustomerInfoDrawer(): Boolean {
        // True only for the country "CN" (case-insensitive) combined with one of the ids in
        // specialShippingIds. A null service id gives false.
        return curShippingCountryCode.equals("CN", true) &&
                specialShippingIds.contains(orderShippingServiceId)
    }

    val selectedCardLogo: String? get() {
        // The logo is looked up by the selected card's type. The MADA flag tells getCardLogo
        // whether a checkout.com credit card method is present.
        return payWithData.paymentWrapper?.paymentMethodModels?.getCardLogo(
            isMadaEnabled(),
            selectedPaymentType.creditCardsItem?.cardType
        )
    }

    val accountPayLogo: String? get() {
        val accountPayment = selectedPaymentType.accountPay
        // Matches the payment method whose type equals the selected account payment's type,
        // ignoring case. Null when no method matches.
        return payWithData.paymentWrapper?.paymentMethodModels?.find {
            it.paymentType?.equalsIgnoreCase(selectedPaymentType.accountPay?.paymentType) == true
        }?.getAccountPayLogo(accountPayment)
    }


    // Same check as enableMada: a checkout.com credit card method is present.
    private fun isMadaEnabled(): Boolean {
        return payWithData.paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard() ?: false
    }

    fun isGiftCardEnabled(): Boolean {
        return payWithData.paymentWrapper?.paymentMethodModels?.any { it.isGiftCard() } ?: false
    }

    // Uses the review's country, falling back to the account manager's. It also passes the
    // previous review's address so the dialog logic can compare the two.
    fun showMelatoninDialog(): Boolean {
        val countryCode = orderReviewModel?.shippingAddress?.countryCode
            ?: MelvoVanAccountManager.getCountryCode()
        return isShowMelatoninDialog(
            orderReviewModel, countryCode,
            lastOrderReviewModel?.shippingAddress, GetPreviewSource.Simple
        )
    }


    // True when the country code differs from the previous review. If both are null it returns
    // false.
    fun needRefreshCms(): Boolean {
        return orderReviewModel?.shippingAddress?.countryCode != lastOrderReviewModel?.shippingAddress?.countryCode
    }

    private fun isSupportGooglePay(): Boolean {
        // Only ENABLED counts as supported; UNKNOW and other statuses hide Google Pay.
        return supportGooglePayStatus == GooglePayStatus.ENABLED
    }


    // Builds a placeholder address with only a country and a postal code. The postal code comes
    // from PrepayConfig for that country; a null country is passed as "".
    val addressWhenNoAddressOnPreview: ShippingAddress? get() {
        val shippingCountryCode = this.shippingCountryCode ?: SharedShippingRegionalInfo.countryCode
        return ShippingAddress(countryCode = shippingCountryCode,
            postalCode = CheckoutKoinContext.get().get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(shippingCountryCode.orEmpty()))
    }

    fun hasASProduct(): Boolean {
        return orderReviewModel?.subscriptionRestriction?.hasCustomerSetFrequency == true
    }

    // Zero-total skipping applies and the shopper set no subscription frequency.
    fun isZeroTotalWithoutAS2(): Boolean {
        return shouldSkipPaymentMethod() &&
                orderReviewModel?.subscriptionRestriction?.hasCustomerSetFrequency != true
    }

    // Zero-total skipping applies, a frequency is set, and the selected payment supports
    // subscriptions.
    fun shouldShowZeroNoteOnSelectedPayment(): Boolean {
        return shouldSkipPaymentMethod() &&
                orderReviewModel?.subscriptionRestriction?.hasCustomerSetFrequency == true &&
                isSelectedPaymentSupportAS(selectedPaymentType)
    }

    fun shouldSkipPaymentMethod(): Boolean {
        // Both conditions are needed. A zero total does not skip payment while the config flag is
        // off.
        return isZeroTotalOrder() && skipPaymentMethodForZeroTotal()
    }

    private fun isZeroTotalOrder(): Boolean {
        // Exact comparison with 0.0. A null rawTotal is not treated as zero.
        return orderReviewModel?.rawTotal == 0.0
    }

    private fun skipPaymentMethodForZeroTotal(): Boolean {
        return CheckoutKoinContext.get().get<PrepayConfig>().enableSkipPaymentMethod()
    }

    fun hasShippingMethodError(): Boolean {
        // A null review model gives false. A null or blank error text also gives false.
        return orderReviewModel?.let {
            !it.getShippingMethodError().isNullOrBlank()
        } ?: false
    }

    fun hasHomeDeliveryShipping(): Boolean {
        return orderReviewModel?.shippingMethods?.any {
            // Needs a method that is both home delivery and has isAvailable exactly true.
            it.isHome() && it?.isAvailable == true
        } ?: false
    }

    fun getListForPaymentPanelDisplay(): List<PaymentMethodModel>? {
        // Never returns null despite the nullable type. With no wrapper the result is an empty
        // list.
        return payWithData.paymentWrapper?.paymentMethodModels
            ?.filterNot {
                // Drops gift cards, and drops Google Pay unless the status is ENABLED. It drops
                // Ayden credit cards when a checkout.com card method exists, and all credit cards
                // for a CERI service.
                it.isGiftCard()
                        || (it.isGooglePay() && !isSupportGooglePay())
                        || (enableMada() && it.isAydenCreditCard())
                        || (isCERIService && it.isCreditCard()) //Credit cards aren't shown in the Pay With section with CERI
            }
            ?: emptyList()
    }

    fun enableMada(): Boolean {
        return payWithData.paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard() ?: false
    }

    /**
     *  Show the logos of selected payment in Payment Method drawer
     */
    private fun showProductLogoInDrawer(selectPayment: PaymentTypeWrapper): Boolean {
        val subscriptionRestriction = orderReviewModel?.subscriptionRestriction

        // Shipping and carrier must be subscribable (true). Customs only blocks the logo when it
        // is false, so null passes.
        return if (subscriptionRestriction?.shippingSubscribable == true &&
            subscriptionRestriction.carrierSubscribable == true &&
            subscriptionRestriction.customsSubscribable != false
        ) {
            // An applied gift card hides the logos. No selection shows them. Otherwise the
            // selected payment must support subscriptions.
            val hasGiftCard = orderReviewModel.hasGiftCardApplied()
            when {
                hasGiftCard -> false
                !selectPayment.isPaymentSelected() -> true
                else -> isSelectedPaymentSupportAS(selectPayment)
            }
        } else {
            false
        }
    }

    /**
     *  Show the logos of selected payment in OrderReviewSummarySection,
     *  if AS availability = true
     */
    private fun showProductLogoInOrderLevel(selectPayment: PaymentTypeWrapper): Boolean {
        val subscriptionRestriction = orderReviewModel?.subscriptionRestriction

        // Same rules as the drawer check, but the shopper must also have set a subscription
        // frequency.
        return if (subscriptionRestriction?.hasCustomerSetFrequency == true) {
            if (subscriptionRestriction.shippingSubscribable == true &&
                subscriptionRestriction.carrierSubscribable == true &&
                subscriptionRestriction.customsSubscribable != false
            ) {
                val hasGiftCard = orderReviewModel.hasGiftCardApplied()
                when {
                    hasGiftCard -> false
                    !selectPayment.isPaymentSelected() -> true
                    else -> isSelectedPaymentSupportAS(selectPayment)
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     *  Show warning_subscription_address pop
     */
    fun showSubscriptionAddressPop(): Boolean {
        // Needs a subscribable order and a customer-set frequency. Unlike the logo checks, it
        // ignores the shipping, carrier and customs flags.
        if (orderReviewModel?.subscribable != true) {
            return false
        }

        val subscriptionRestriction = orderReviewModel?.subscriptionRestriction

        if (subscriptionRestriction?.hasCustomerSetFrequency != true) {
            return false
        }

        return when {
            // With nothing selected the pop shows. With a selection, it shows only if that payment
            // supports subscriptions.
            !selectedPaymentType.isPaymentSelected() -> true
            else -> isSelectedPaymentSupportAS(selectedPaymentType)
        }
    }

    /**
     *  Show warning_subscription_payment pop
     *  When payment changed, if the selected payment do NOT support AS, but customer has AS items
     */
    fun showSubscriptionPaymentPop(selectPayment: PaymentTypeWrapper): Boolean {
        // Returns false when the current selection already lacks subscription support, so the pop
        // appears only when moving away from a supporting or empty selection.
        if (isPaymentSelectedButNotSupportAS()) {
            return false
        }

        val subscriptionRestriction = orderReviewModel?.subscriptionRestriction

        if (subscriptionRestriction?.hasCustomerSetFrequency != true) {
            return false
        }

        return if (subscriptionRestriction.shippingSubscribable == true &&
            subscriptionRestriction.carrierSubscribable == true &&
            subscriptionRestriction.customsSubscribable != false
        ) {
            when {
                // Re-selecting the same payment, or an empty selection, never shows the pop. For
                // example, switching from a supporting account to a card type without support
                // returns true.
                selectedPaymentType.equalPayment(selectPayment) -> false
                !selectPayment.isPaymentSelected() -> false
                else -> !isSelectedPaymentSupportAS(selectPayment)
            }
        } else {
            false
        }
    }

    private fun isPaymentSelectedButNotSupportAS(): Boolean {
        return selectedPaymentType.isPaymentSelected() && !isSelectedPaymentSupportAS(selectedPaymentType)
    }

    private fun isSelectedPaymentSupportAS(selectPayment: PaymentTypeWrapper): Boolean {
        // A null wrapper gives an empty list, so every branch below then returns false.
        val methods = payWithData.paymentWrapper?.paymentMethodModels ?: emptyList()
        return when {
            // The flags are checked in order: credit card, then account payment, then external
            // payment. The first one that is true decides.
            selectPayment.isCreditCard == true -> {
                // With MADA enabled, card support is checked against the checkout.com method;
                // otherwise against the Ayden method.
                val specificCardMethod = when {
                    enableMada() -> methods.find { it.isCheckoutComCreditCard() }
                    else -> methods.find { it.isAydenCreditCard() }
                }
                specificCardMethod?.subTypeSupportAS(selectPayment.creditCardsItem?.cardType) == true
            }

            selectPayment.isAccountsPay == true -> {
                // Finds the method whose payment type matches case-insensitively and requires
                // isSubscribable to be exactly true.
                methods.find { payment ->
                    payment.paymentType?.equalsIgnoreCase(selectPayment.accountPay?.paymentType) == true
                }?.isSubscribable == true
            }

            selectPayment.isExternalPay == true -> {
                methods.find { payment ->
                    payment.paymentType?.equalsIgnoreCase(selectPayment.externalPay?.paymentType) == true
                }?.isSubscribable == true
            }

            else -> false
        }
    }

    fun showTC(): Boolean {
        // Terms are shown for a rewards checkbox, a subscribable order, or when the order-level
        // subscription logos show.
        return orderReviewModel?.needRewardsTermsAndConditionsCheckbox == true
                || orderReviewModel?.subscribable == true
                || showSubscribeMsg()
    }

    fun showSubscribeMsg(): Boolean {
        //return true when this order need AS
        return showProductLogoInOrderLevel(selectedPaymentType)
    }

    fun isTemporaryCardSelected(): Boolean {
        // Matches the selected card to the temporary cards by creditCardId. The selection must
        // also be flagged as a credit card.
        val temporaryCardIds = temporaryCards.map { it.creditCardId }
        return selectedPaymentType.isCreditCard == true &&
                temporaryCardIds.contains(selectedPaymentType.creditCardsItem?.creditCardId)
    }

    val cardStatus: CardStatus get() {
        // Recomputed on every access. It falls back to a default CardStatus when there is no
        // wrapper.
        return payWithData.paymentWrapper?.paymentMethodModels?.getCardStatus() ?: CardStatus()
    }

    val currentOrderStatus: CurrentOrderStatus get() {
        // With no review model the result is a default CurrentOrderStatus().
        return orderReviewModel?.let {
            val subscriptionRestriction = it.subscriptionRestriction
            // Any selected pickup id marks the order as a locker and blanks the shipping address
            // id.
            val isPickupAddress = selectedPickupAddressId != null
            val shippingCountryCode = this.shippingCountryCode
            val addressId = if (isPickupAddress.not()) {
                it.shippingAddress?.addressId?.toString() ?: ""
            } else {
                ""
            }
            val hasCustomerSetFrequency =
                subscriptionRestriction?.hasCustomerSetFrequency == true

            // This local reads shippingSubscribable. The hasCustomerSetFrequency passed below is
            // true only when both flags are true.
            val carrierSubscribable =
                subscriptionRestriction?.shippingSubscribable == true

            val subscription = isSubscription == true

            val showMADANote = MADAHelper.showMADANoteOnCreditCardPageR(
                payWithData.paymentWrapper
            )
            val creditCardSelected = payWithData.paymentWrapper?.getDefaultCardOrNull()

            // For a pickup address, the card holder name comes from the customs section name;
            // otherwise from the address's full name.
            val pickupAddressName = if (it.shippingAddress.isPickup()) {
                customsInfoSection?.data?.name
            } else {
                it.shippingAddress?.fullName
            }

            // Prefers the selected method's service name. Otherwise it matches
            // orderShippingServiceId against each serviceID as a string.
            val serviceName = orderReviewModel?.shippingMethod?.serviceName ?:
            orderReviewModel?.shippingMethods?.find { shipping ->
                shipping?.serviceID?.toString() == orderShippingServiceId
            }?.serviceName

            CurrentOrderStatus(
                shippingAddressId = addressId,
                shippingAddress = it.shippingAddress,
                hasSSItems = subscription,
                amount = "",
                hasCustomerSetFrequency = hasCustomerSetFrequency && carrierSubscribable,
                shipToCountryCode = shippingCountryCode,
                isLocker = isPickupAddress,
                isMADAFlow = payWithData.paymentWrapper?.paymentMethodModels.isMADAFlowEnabled(),
                selectedCardId = selectedPaymentType.creditCardsItem?.creditCardId,
                showMadaNote = showMADANote,
                cardHolderName = pickupAddressName ?: "",
                hasDefaultCard = creditCardSelected != null,
                customsMapForBilling = customsMapForBilling,
                creditCardId = selectedPaymentType.creditCardId,
                pickupServiceName = serviceName,
                missingBillingAddressError = it.checkoutErrors?.find { error ->
                    error?.errorCode == CheckoutErrorCode.MISSING_BILLING_ADDRESS.code
                }?.errorMessage
            )
        } ?: CurrentOrderStatus()
    }

    fun getCustomsInfo(): CustomsUserInfo? {
        val shippingCountryCode = this.shippingCountryCode
        val serviceId = orderReviewModel?.shippingMethod?.serviceName
        // The address id is dropped when the review's country differs from shippingCountryCode.
        // For example, a review in "US" with shipToData "CA" gives a null id.
        val shippingAddress = when {
            orderReviewModel?.shippingAddress?.countryCode != shippingCountryCode -> null
            else -> orderReviewModel?.shippingAddress
        }
        return CustomsUserInfo(
            shippingAddressId = shippingAddress?.addressId?.toString(),
            shippingServiceName = serviceId,
            checkoutDomain = PreferenceManager.getInstance().checkoutApiDomain,
            addressCountryCode = orderReviewModel?.shippingAddress?.countryCode,
            checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType(),
            customsInfoResponse = customsInfoSection?.data?.customsInfoResponse
        )
    }

    fun showSubTitle(): Boolean {
        // True when any of the customs summary, name or id is non-empty.
        return !TextUtils.isEmpty(customsInfoSection?.data?.customsInfoResponse?.customsSummary)
                || !TextUtils.isEmpty(customsInfoSection?.data?.name)
                || !TextUtils.isEmpty(customsInfoSection?.data?.id)
    }

    val expressShippingAddress: ShippingAddress? get() {
        // Google Pay's address takes precedence over PayPal's.
        return googleShippingAddress ?: paypalShippingAddress
    }

    fun isShowBillingError(): Boolean {
        // Falls back to the account manager's country when shipToData has none.
        val currentOrderShippingCountry = shipToData?.countryCode ?: MelvoVanAccountManager.getCountryCode()
        val isShow = CheckoutKoinContext.get().get<PrepayConfig>()
            .isShowBillingAddressMissingError(currentOrderShippingCountry!!)
        Timber.i("isShowBillingAddressMissingError: $isShow")
        return isShow
    }

    fun showMadaCvv(): Boolean {
        val selectCard = selectedPaymentType.creditCardsItem
        return when {
            // Only MADA payment types can ask for a CVV. A card already in createdMadaCards, or a
            // zero-total order, needs none.
            isMadaCard(selectedPaymentType.paymentType) -> {
                val needInsertCvv = createdMadaCards.find {
                    TextUtils.equals(selectCard?.creditCardId, it.creditCardId)
                }
                needInsertCvv == null && !isZeroTotalOrder()
            }

            else -> false
        }
    }

    // Same rule as showMadaCvv, but takes the payment type and card id as arguments instead of
    // reading selectedPaymentType.
    fun showMadaCvvForOldUi(paymentType: String?, creditCardId: String?): Boolean {
        return when {
            isMadaCard(paymentType) -> {
                val needInsertCvv = createdMadaCards.find {
                    TextUtils.equals(creditCardId, it.creditCardId)
                }
                needInsertCvv == null && !isZeroTotalOrder()
            }

            else -> false
        }
    }
}
