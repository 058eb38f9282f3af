/*
 * Runs the order review step of checkout and turns the buyer's address, shipping method, customs
 * data and payment choice into a place-order request. onViewCreated sets up the error and product
 * lists and calls observeViewModel, so every order review result reaches onOrderReviewSuccess,
 * which redraws each panel and caches ids such as orderShippingAddressId, orderShippingServiceId
 * and orderCreditCardId. Selection screens open through startActivityForResult; onActivityResult
 * writes the returned ids into those fields and calls getOrderReview, which sends them all back to
 * the view model. onPlaceOrderClick passes a chain of checks and then hands off to the
 * cash-on-delivery path or the current paymentType. The companion holds request codes, extra keys,
 * error code sets and the AspectJ join point parts that preClinit builds.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.java.KoinJavaComponent
import com.melvovan.R
import android.graphics.Paint
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.views.customview.recyclerviews.UntouchableRecyclerView
import android.content.Context
import android.content.Intent
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse
import com.melvovan.mobile.commons.utils.LayoutUtil
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.payment.alipay.AlipayPaymentActivity
import android.text.Html
import android.text.method.LinkMovementMethod
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker.GlobalAirLockerWebViewActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker.LockerWebViewActivity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.cart.view.sections.subscribe.showProductWarningDialog
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import androidx.appcompat.app.AppCompatDialogFragment
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.updateCountrySelectionRequest
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.primaryColor as themePrimaryColor
import com.melvovan.mobile.commons.utils.parseDateMMDDWithLocalTimezone
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.CustomsInformationType
import java.util.Locale
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem
import java.util.ArrayList
import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION_CODES.M
import android.util.Log
import android.widget.FrameLayout
import android.widget.ListView
import androidx.constraintlayout.widget.Group
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import com.melvovan.aop.CrashGuard
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.cart.view.sections.detail.CartDetailFragment
import android.widget.Button
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.CustomsUtils
import com.melvovan.mobile.prepay.checkout.customsinfo.view.CustomsInfoActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentMethodListActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.ShippingMethodActivity
import timber.log.Timber
import android.os.Handler
import android.app.Application
import android.widget.CheckBox
import com.google.gson.Gson
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.getCustomClientUserAgent
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.DestinationViewModel
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderModel
import android.app.Activity
import com.melvovan.mobile.commons.extentions.convertToPonyExpressInfo
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import androidx.core.content.ContextCompat
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

/**
 * Implements CheckoutCartProductsPreviewCallback because onViewCreated passes this fragment to
 * CartProductsPreviewAdapter and SplitShipmentAdapter, and populateSubOrdersLayout passes it to
 * each sub-order list. Taps in those lists come back through onProductPreviewClick and the
 * onCartClick overloads. Most view work goes through requireView(), so nearly every method here
 * must run between onViewCreated and onDestroyView or it throws IllegalStateException.
 */
class OrderReviewFragment() : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    /**
     * Starts as an empty string, not null, and getOrderReview and onCartClick send it as it is.
     * The shipping method result (request 5) resets it unless the chosen service is the locker
     * service that getBoxBerryInfoId tests for. placeOrder fills it from pickupAddressId for the
     * other locker service.
     */
    private var boxBerryInfoId = ""



    // Adapters
    private lateinit var cartProductsAdapter: CartProductsPreviewAdapter

    /**
     * Each CheckoutErrorsAdapter, and every other lateinit view and adapter here, is assigned in
     * onViewCreated only when a context is present. Any update method that runs before that
     * assignment throws UninitializedPropertyAccessException. This adapter lists the messages from
     * the order review's cartErrors.
     */
    private lateinit var cartErrorsAdapter: CheckoutErrorsAdapter

    /**
     * Holds the payment-side checkout errors that mapErrorCode sends away from the general list
     * (codes 2, 31, 33, 38 and, in most cases, 32). updatePaymentMethodErrorsList can put the
     * billing address line in front of them, and clearPaymentInfo empties the adapter.
     */
    private lateinit var paymentMethodErrorsAdapter: CheckoutErrorsAdapter

    /**
     * Receives the general checkout messages with duplicates removed. scrollToErrorPosition
     * compares its errorAdapter argument with this exact instance to decide whether to reopen the
     * checkout errors panel before scrolling.
     */
    private lateinit var checkoutErrorsAdapter: CheckoutErrorsAdapter

    /**
     * Filled by updateSplitShipmentView only when the map order has more than one order extension.
     * It gets both those extensions and the line items so it can group products per shipment.
     */
    private lateinit var splitShipmentAdapter: SplitShipmentAdapter

    // Views
    private lateinit var cartProductsRecyclerView: RecyclerView

    /**
     * Becomes visible only while updateCartErrorsView has at least one cart error, and is GONE
     * otherwise. It is looked up inside the cart panel as an UntouchableRecyclerView.
     */
    private lateinit var cartErrorsRecyclerView: RecyclerView

    /**
     * Container that updatePaymentMethodWarningView empties and refills with one inflated
     * orderreview_warning_item row per non-blank warning, or hides when there is none.
     */
    private lateinit var paymentMethodWarningView: LinearLayout

    /**
     * Lists the payment method errors inside the payment method panel. Its adapter is
     * paymentMethodErrorsAdapter, and interruptedByErrors scrolls to it through the
     * payment_method_list_errors lookup.
     */
    private lateinit var paymentMethodErrorsRecyclerView: RecyclerView

    /**
     * Assigned once in onViewCreated, but updatePaymentMethodErrorsVisibility and clearPaymentInfo
     * find the same container again from the payment method panel instead of using this field.
     */
    private lateinit var paymentMethodErrorsContainer: View

    /**
     * Panel that wraps the general checkout error list. Only showCheckoutErrors and
     * hideCheckoutErrors change its visibility.
     */
    private lateinit var checkoutErrorsContainer: View

    /**
     * Vertical list of general checkout messages. interruptedByErrors checks it first, before the
     * payment, cart, customs and address errors.
     */
    private lateinit var checkoutErrorsRecyclerView: RecyclerView

    /**
     * Vertical list with a custom divider drawable, used instead of the single cart panel when the
     * order is split into several shipments.
     */
    private lateinit var splitShipmentsRecyclerView: RecyclerView

    /**
     * Internal, not private. getOrderReview turns its spinner on, onOrderReviewPageError turns it
     * off, and a pull gesture calls getOrderReview through the listener set in onViewCreated.
     */
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout

    // View models
    private val orderReviewViewModel by lazy {
       // ViewModelProviders.of(this) scopes this view model to the fragment, so the activity does
       // not share it. The lazy delegate creates it on first access, which is observeViewModel
       // during onViewCreated, and the same instance then keeps every LiveData observed there.
       ViewModelProviders.of(this).get(
            OrderReviewViewModel::class.java)
    }


    // Models
    private var mOrderReviewModel: OrderReviewModel? = null

    /**
     * Set when the payment method screen returns a payment account. checkPaymentMethodSelected
     * counts a non-null value as a chosen payment, and placeOrderWithPaymentAccount reads its id
     * and payment type. clearPaymentInfo does not reset it.
     */
    private var mPaymentAccountsModel: PaymentAccountsModel? = null

    /**
     * Set from the external payment model that the payment method screen returns.
     * placeOrderExternalPayment sends its code, externalPaymentTypeId and paymentSubType, and
     * onPaymentMethodClick sends its id back to the screen.
     */
    private var mOrderExternalPaymentModel: PaymentOptionModel? = null

    /**
     * Cached by setUpCachedStateWithOrderReviewResult only when the address type is 0, so a pickup
     * address of type 6 never replaces it. editCustomsInfo passes it to the customs screen and
     * uses it to generate locker customs data when nothing is cached.
     */
    private var lastShippingAddress: ShippingAddress? = null

    /**
     * Lets onOrderReviewSuccess skip the Prop65 dialog. A new shipping address result (request 2)
     * resets it to false, so the dialog can appear again for the new address.
     */
    internal var didAcceptProp65 = false

    /**
     * Read from the basketUrl argument in onCreateView. It stays null when the fragment was
     * created without arguments or the key is absent.
     */
    internal var mBasketUrlString: String? = null

    /**
     * The chosen delivery address id. Wherever pickupAddressId is null it is the address sent to
     * the view model. A null address in updateShippingAddressView clears it, and so does a country
     * that checkIfSupportNativeCheckout rejects. checkPanelsValid refuses to continue while it is
     * null.
     */
    internal var orderShippingAddressId: String? = null

    /**
     * Takes priority over orderShippingAddressId through the ?: fallback in getOrderReview,
     * placeOrder, onCartClick, onShippingMethodClick and onPaymentMethodClick. The pickup locker
     * result (request 8) sets it; moving away from a pickup method, or to a different pickup
     * service, clears it.
     */
    internal var pickupAddressId: String? = null

    /**
     * Last known shipping service id. updateShippingMethodView and the shipping method and locker
     * results set it. disableShippingMethod and a change of shipping country clear it, so the next
     * review request asks for no particular service.
     */
    private var orderShippingServiceId: String? = null

    /**
     * Text form of the chosen card's creditCardID, set in setPaymentType and cleared by
     * clearPaymentInfo. getOrderReview, onCartClick and placeOrderCreditCard send it as the credit
     * card id.
     */
    private var orderCreditCardId: String? = null

    /**
     * Postal code of the last drawn address. finishActivity passes it, with the country code and
     * service id, to updateCountrySelectionRequest.
     */
    private var shippingZipCode: String? = null

    /**
     * Country code of the last drawn address. updateShippingAddressView compares the incoming code
     * with it before overwriting it, so a country change drops orderShippingServiceId.
     * onPaymentMethodClick and editCustomsInfo also send it.
     */
    private var shippingCountryCode: String? = null

    /**
     * Current payment choice, one of CreditCardPay, ExternalPay or AccountsPay. onPlaceOrderClick,
     * updatePaymentMethodView and the payment panel tap delegate to it. Null means nothing is
     * chosen; clearPaymentInfo sets it to null.
     */
    private var paymentType: PaymentType? = null

    /**
     * Language code read from the account manager in onViewCreated and sent inside the BrowserInfo
     * that placeOrder serializes.
     */
    private var language: String? = null

    /**
     * Card drawn in the payment panel. It is set from the order review response or from the
     * payment screen's result through convertCreditCardsItem. checkPaymentMethodSelected needs its
     * creditCardID, and placeOrderCreditCard reads its type, token and billing address id.
     */
    private var creditCardInfo: CreditCardItem? = null

    /**
     * Gate for updateCheckoutErrorsView: the general errors panel opens only while this is true.
     * onPlaceOrderClick sets it to true on every tap, before any check runs.
     */
    private var toShowCheckoutErrors = true

    /**
     * onPlaceOrderClick goes on only while this is true. placeOrder sets it to false before
     * posting, so further taps are ignored until something sets it true again.
     */
    internal var isPlaceOrderEnable = false

    /**
     * Set by showShippingMethodError when the address contains characters the shipping method does
     * not support, and cleared by hideShippingMethodError. While true, onPlaceOrderClick shows a
     * toast instead of placing the order.
     */
    private var couldNotPlaceOrderByShippingMethod = false

    /**
     * Customs check used by checkPanelsValid. hideCustomsInformation sets it to true and
     * showCustomsInformation to false. onOrderReviewSuccess sets it to true when no shipping
     * method has been selected.
     */
    private var isCustomInfoOK = false

    /**
     * Decides what onCustomsInformationClick does. 2 opens the customs screen in create mode, 1 in
     * edit mode, and 0 returns without opening it; these are the values of CREATE_CUSTOM_INFO,
     * EDIT_CUSTOM_INFO and DEFAULT_CUSTOM_INFO. Any other value, such as the initial one, matches
     * no branch and opens edit mode.
     */
    private var customInfoType = ERROR_CUSTOM_INFO_UNKNOWN

    /**
     * Set true when an address or a pickup location is drawn and false when
     * updateShippingAddressView gets null.
     */
    private var isShippingAddressSelected = false

    /**
     * Read at the end of onOrderReviewSuccess. When false, customs count as OK; when true, the
     * customs name and id texts are blanked.
     */
    private var isShippingMethodSelected = false

    /**
     * Set from shouldValidName whenever updateOtherSections runs for a shipping method, and passed
     * to the customs screen as its last argument.
     */
    private var needValidateName = false

    /**
     * Recomputed by isSplitShipment(mapOrder) at the start of each successful review. When true,
     * onOrderReviewSuccess hides the single cart panel, and the split shipment list shows the
     * products instead.
     */
    private var isSplitShipment = false

    /**
     * Null until a shipping address result arrives. It then becomes true when the returned id
     * differs from the previous orderShippingAddressId and false when they are equal.
     */
    private var isChangedShippingPlace: Boolean? = null

    @Volatile
    private var isSubscription: Boolean? = null

    /**
     * Passed to PlaceOrderModel by placeOrder. Nothing else in this class reads it.
     */
    private var rawTotal: String? = null

    /**
     * Registered in observeViewModel for the customer preferences result, which onViewCreated
     * requests as its last step.
     */
    private val getPreferenceObserver: Observer<ViewData<SecureCheckoutApiInterfaceV3.CustomerPreferences>> = PreferenceObserver(this)

    /**
     * Receives the result of patchCustomerAgreement, which sendAgreement calls when the rewards
     * terms box is checked.
     */
    private val patchCustomerAgreementObserver: Observer<Boolean> = PatchCustomerAgreementObserver

    /**
     * Watches deleteProductListResult with the view's lifecycle. It holds this fragment so the
     * result can act on the screen.
     */
    private val deleteProductListResponseObserver: Observer<Boolean> = `OrderReviewFragment$deleteProductListResponseObserver$1`(this)

    /**
     * Receives customsData. editCustomsInfo reads the same LiveData's current value directly when
     * it opens the customs screen in edit mode.
     */
    private val customsDataObserver: Observer<Map<String, String>> = `OrderReviewFragment$customsDataObserver$1`(this)


    /**
     * Holds shared constants, the error code sets, the join point parts and newInstance. The
     * request-code constants here have the same values as the literals in onActivityResult and the
     * private top-level REQUEST_CODE_* values.
     */
    companion object {

        // The codes getPaymentErrors keeps when it sends checkout errors to the payment method
        // screen. Any other code, including the locally built 999 item, is filtered out of that
        // bundle.
        private val paymentErrors = setOf(
                PaymentErrorConstants.OR_CREDIT_CARD_INVALID,
                PaymentErrorConstants.OR_CREDIT_CARD_EXPIRED,
                ShippingErrorConstants.OR_PAYMENT_PROCESSING_ERROR
        )

        // Payment method code for the external wallet. No method in this class compares against
        // it.
        const val EXTERNAL_PAYMENT_CODE_PAYPAL = "PAYPAL"

        // Extra key for the shipping country. onPaymentMethodClick writes the same text as a
        // literal rather than through this constant.
        const val EXTRA_SHIPPING_COUNTRY_CODE = "EXTRA_SHIPPING_COUNTRY_CODE"
        // onPaymentMethodClick writes this key as a literal, with the pickup id or, when that is
        // null, the delivery address id.
        const val EXTRA_SELECTED_ADDRESS_ID = "EXTRA_SELECTED_ADDRESS_ID"

        // Same value, 2, as REQUEST_CODE_SHIPPING_ADDRESS and as the address branch of
        // onActivityResult.
        const val REQUEST_ADDRESS_BOOK_ACTIVITY = 2
        // Same value, 8, as the onActivityResult branch that reads the chosen pickup locker.
        const val REQUEST_PICK_UP_LOCATION_ACTIVITY = 8

        // Same value, 9, as the branch that shares its handling with 7: any OK or cancel result
        // just refreshes the review.
        const val REQUEST_ADDRESS_FORM_ACTIVITY = 9
        // Key for the order number. handleAlipayResponse uses the different literal key
        // orderNumber for its own intent.
        const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER" //orderNumber

        // Checked as a literal in the request 1 branch: when the cart screen returns it as true,
        // the activity finishes instead of refreshing.
        const val EXTRA_TO_EXIT_ORDER_REVIEW = "EXTRA_TO_EXIT_ORDER_REVIEW"
        // Key under which setPaymentType reads the external payment model, written there as the
        // same literal text.
        const val EXTRA_EXTERNAL_PAYMENT_MODEL = "EXTRA_EXTERNAL_PAYMENT_MODEL" //model
        // Private flag set to true; no method in this class reads it.
        private const val SENDPRODUCTREVIEW = true

        // setPaymentType reads a PaymentAccountsModel under this key's text.
        const val EXTRA_PAYMENT_ACCOUNT_MODEL = "EXTRA_PAYMENT_ACCOUNT_MODEL" //model
        // onPaymentMethodClick sends the current payment account id under this key.
        const val EXTRA_PAYMENT_ACCOUNT_ID = "EXTRA_PAYMENT_ACCOUNT_ID"
        // Sent as true for a CERI shipping service, where card payments are not offered, in place
        // of the card id and verify flag.
        const val EXTRA_HIDE_CREDIT_CARD = "EXTRA_HIDE_CREDIT_CARD"

        // Set to true only when the cached checkout errors contain code 32, which asks the payment
        // list to verify the card.
        const val EXTRA_VERIFY_CREDITCARD = "EXTRA_VERIFY_CREDITCARD"
        // Carries orderCreditCardId to the payment method screen when the service is not CERI.
        const val EXTRA_CREDIT_CARD_ID = "EXTRA_CREDIT_CARD_ID"
        // setPaymentType reads a CreditCardsItem under this key and converts it with
        // convertCreditCardsItem.
        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"
        // Key for a shipping method id. No method in this class uses it.
        const val EXTRA_SHIPPING_METHOD_ID = "EXTRA_SHIPPING_METHOD_ID"

        // Carries the output of getPaymentErrors as an ArrayList to the payment method screen.
        const val EXTRA_PAYMENT_METHOD_ERROR = "EXTRA_PAYMENT_METHOD_ERROR"
        // Read in the cancel path of the pickup locker result. When true, a
        // pickup-location-unavailable toast is shown.
        const val EXTRA_PICKUP_LOCATION_ERROR = "EXTRA_PICKUP_LOCATION_ERROR"
        // Used as a literal in both directions: sent to the address book and shipping method
        // screens, and read back from the address, shipping method and locker results.
        const val EXTRA_SHIPPING_ADDRESS_ID = "EXTRA_SHIPPING_ADDRESS_ID"
        // The locker address parcel. Both locker flows read it in onActivityResult and
        // getBoxBerryInfoId.
        const val EXTRA_SHIPPING_LOCKER_ADDR = "EXTRA_SHIPPING_LOCKER_ADDR"

        // Exact, case-sensitive region names that isShippingCountryUSAndCityCA matches. A null
        // regionName or any other text does not match.
        private val californiaRegionNamesSet = setOf("OFFICE ADDRESS", "RETAIL CHAIN STORES")

        // Same value as the literal 6 that onOrderReviewSuccess, updateOtherSections,
        // isPickupAddress and pickupLocationNotSelectedInPickupFlow compare addressType with.
        private const val PICK_UP_ADDR_TYPE = 6

        // onPaymentMethodClick sends the external payment model's id under this key's text,
        // converted to a String.
        const val EXTRA_EXTERNAL_PAYMENT_ID = "EXTRA_EXTERNAL_PAYMENT_ID"

        // Same value as the -1 that updatePaymentMethodErrorsList puts first in its code list when
        // the billing address is missing.
        private const val CREDIT_CARD_MISS_BILLING_ADDRESS = -1
        private const val OR_CUSTOM_INFO_GLOBAL_AIR_ERROR = 29
        // Same value as one of the codes mapErrorCode moves into the payment panel list.
        private const val OR_CREDIT_CARD_BLACKLISTED = 31
        // Same value as the code 32 that mapErrorCode skips for a CERI card payment and that
        // hasInvalidCreditCardAddressError looks for.
        const val CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED = 32
        // Same value as another payment code (33) that mapErrorCode routes to the payment panel.
        private const val OR_CREDIT_CARD_EXPIRED = 33
        // Same value as the code 37 shown under the shipping address panel and kept out of the
        // general list.
        private const val OR_INVALID_SHIPPING_ADDRESS = 37
        // Same value as code 38, which goes to the payment panel list.
        const val OR_CREDIT_CARD_INVALID = 38
        // Same value as code 39, which mapErrorCode drops and scrollToErrorPosition treats as
        // blocking.
        const val PO_PICKUP_ADDRESS_ERROR = 39
        // Same value as the error code of the item that getInvalidPaymentMethodError builds.
        const val INVALID_PAYMENT_METHOD = 999
        // Same text that isPickupService looks for in the shipping method's serviceAttributes,
        // written there as a literal.
        private const val IS_LOCKER = "IsLocker"


        // Read from the shipping method result. When present it replaces orderShippingServiceId.
        const val EXTRA_SHIPPING_SERVICE_ID = "EXTRA_SHIPPING_SERVICE_ID"
        // Read from the pickup locker result. A non-empty value overrides orderShippingServiceId
        // before the locker checks run.
        const val EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID = "EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID"
        // First argument of trackBlockPlaceOrderEvent for each cart error logged while scrolling
        // to an error.
        const val PO_CART_ERRORS = "PO_CART_ERRORS"

        // Account type names kept as a set for membership tests, read elsewhere through its
        // companion accessor.
        private val KCPAccountType = setOf("InvalidCardNumber", "InvalidExpirationDate", "InvalidSecurityCode")

        // Value of customInfoType that makes onCustomsInformationClick open the customs screen in
        // create mode.
        const val CREATE_CUSTOM_INFO = 2
        // Value of customInfoType for which no customs screen opens; hideCustomsInformation and
        // onOrderReviewSuccess both write 0.
        const val DEFAULT_CUSTOM_INFO = 0

        // Same value as the colour depth placeOrder puts into BrowserInfo.
        private const val COLOR_DEPTH = 24

        // Same value as the width placeOrder puts into BrowserInfo, next to SCREEN_HEIGHT for the
        // height.
        private const val SCREEN_WIDTH = 375
        private const val SCREEN_HEIGHT = 812

        // Value of customInfoType that opens the customs screen in edit mode with the cached
        // customs data.
        const val EDIT_CUSTOM_INFO = 1

        // Key for the ShippingMethodModel parcel read in the shipping method result.
        const val EXTRA_SHIPPING_METHOD = "EXTRA_SHIPPING_METHOD"
        const val EXTRA_SHIPPING_METHOD_NAME = "EXTRA_SHIPPING_METHOD_NAME"
        const val EXTRA_SHIPPING_METHOD_DISPLAY_NAME = "EXTRA_SHIPPING_METHOD_DISPLAY_NAME"

        // Same value, 7, as REQUEST_CODE_CUSTOMS_INFORMATION, used when editCustomsInfo opens the
        // customs screen.
        const val REQUEST_CUSTOMS_INFO_ACTIVITY = 7

        // Same value as the address type that setUpCachedStateWithOrderReviewResult requires
        // before it caches lastShippingAddress.
        private const val SHIPPING_ADDR_TYPE = 0

        const val SUFFIX_LENGTH_ID = 4
        const val SUFFIX_LENGTH_PASSPORT = 3

        // Same value as the code 10 that mapErrorCode filters out of both error lists.
        private const val MISSING_CUSTOMS_INFO = 10

        // Same value as code 2, one of the codes that mapErrorCode moves into the payment list.
        private const val MISSING_CREDIT_CARD_ID = 2

        private const val HOSTURL = "https://checkout.store.example"

        private const val TYPE_ID = 1
        const val EXTRA_SHIPPING_ADDRESS = "EXTRA_SHIPPING_ADDRESS"

        // Three customs info error codes collected into a set for membership tests. toSet removes
        // duplicates and keeps insertion order.
        private val INTERCEPT_CUSTOM_INFO_ERRORS = arrayOf(
            30,
            CustomInfoErrorConstants.ORC_CUSTOMS_INFO_INCOMPLETE_MESSAGE,
            CustomInfoErrorConstants.ORC_CUSTOMS_INFO_INCORRECT_FORMAT
        ).toSet()

        // Same value as the request code onCartClick passes to startActivityForResult and as the
        // first branch of onActivityResult.
        const val REQUEST_CHECKOUT_CART_ACTIVITY = 1
        // Same value, 3, as the payment method branch of onActivityResult, which hands the data to
        // setPaymentType.
        const val REQUEST_CHECKOUT_PAYMENT_METHOD_ACTIVITY = 3
        // Same value, 5, as REQUEST_CODE_SHIPPING_METHOD and the shipping method branch of
        // onActivityResult.
        const val REQUEST_METHOD_BOOK_ACTIVITY = 5
        // Same value, 6, as the branch that calls placeOrderExternalPayment after an OK result.
        const val REQUEST_PAYPAL_ACTIVITY = 6
        // Same value as the agreementTypeId that sendAgreement puts into CustomerAgreementModel.
        private const val REWARDS_AGREEMENT = 2
        private const val TYPE_PASSPORT = 2
        // One JoinPoint.StaticPart per described method execution, from tjp_0 to tjp_194. All
        // start null and only preClinit assigns them, so they stay null until it runs.
        private var tjp_0: JoinPoint.StaticPart? = null
        private var tjp_1: JoinPoint.StaticPart? = null
        private var tjp_2: JoinPoint.StaticPart? = null
        private var tjp_3: JoinPoint.StaticPart? = null
        private var tjp_4: JoinPoint.StaticPart? = null
        private var tjp_5: JoinPoint.StaticPart? = null
        private var tjp_6: JoinPoint.StaticPart? = null
        private var tjp_7: JoinPoint.StaticPart? = null
        private var tjp_8: JoinPoint.StaticPart? = null
        private var tjp_9: JoinPoint.StaticPart? = null
        private var tjp_10: JoinPoint.StaticPart? = null
        private var tjp_11: JoinPoint.StaticPart? = null
        private var tjp_12: JoinPoint.StaticPart? = null
        private var tjp_13: JoinPoint.StaticPart? = null
        private var tjp_14: JoinPoint.StaticPart? = null
        private var tjp_15: JoinPoint.StaticPart? = null
        private var tjp_16: JoinPoint.StaticPart? = null
        private var tjp_17: JoinPoint.StaticPart? = null
        private var tjp_18: JoinPoint.StaticPart? = null
        private var tjp_19: JoinPoint.StaticPart? = null
        private var tjp_20: JoinPoint.StaticPart? = null
        private var tjp_21: JoinPoint.StaticPart? = null
        private var tjp_22: JoinPoint.StaticPart? = null
        private var tjp_23: JoinPoint.StaticPart? = null
        private var tjp_24: JoinPoint.StaticPart? = null
        private var tjp_25: JoinPoint.StaticPart? = null
        private var tjp_26: JoinPoint.StaticPart? = null
        private var tjp_27: JoinPoint.StaticPart? = null
        private var tjp_28: JoinPoint.StaticPart? = null
        private var tjp_29: JoinPoint.StaticPart? = null
        private var tjp_30: JoinPoint.StaticPart? = null
        private var tjp_31: JoinPoint.StaticPart? = null
        private var tjp_32: JoinPoint.StaticPart? = null
        private var tjp_33: JoinPoint.StaticPart? = null
        private var tjp_34: JoinPoint.StaticPart? = null
        private var tjp_35: JoinPoint.StaticPart? = null
        private var tjp_36: JoinPoint.StaticPart? = null
        private var tjp_37: JoinPoint.StaticPart? = null
        private var tjp_38: JoinPoint.StaticPart? = null
        private var tjp_39: JoinPoint.StaticPart? = null
        private var tjp_40: JoinPoint.StaticPart? = null
        private var tjp_41: JoinPoint.StaticPart? = null
        private var tjp_42: JoinPoint.StaticPart? = null
        private var tjp_43: JoinPoint.StaticPart? = null
        private var tjp_44: JoinPoint.StaticPart? = null
        private var tjp_45: JoinPoint.StaticPart? = null
        private var tjp_46: JoinPoint.StaticPart? = null
        private var tjp_47: JoinPoint.StaticPart? = null
        private var tjp_48: JoinPoint.StaticPart? = null
        private var tjp_49: JoinPoint.StaticPart? = null
        private var tjp_50: JoinPoint.StaticPart? = null
        private var tjp_51: JoinPoint.StaticPart? = null
        private var tjp_52: JoinPoint.StaticPart? = null
        private var tjp_53: JoinPoint.StaticPart? = null
        private var tjp_54: JoinPoint.StaticPart? = null
        private var tjp_55: JoinPoint.StaticPart? = null
        private var tjp_56: JoinPoint.StaticPart? = null
        private var tjp_57: JoinPoint.StaticPart? = null
        private var tjp_58: JoinPoint.StaticPart? = null
        private var tjp_59: JoinPoint.StaticPart? = null
        private var tjp_60: JoinPoint.StaticPart? = null
        private var tjp_61: JoinPoint.StaticPart? = null
        private var tjp_62: JoinPoint.StaticPart? = null
        private var tjp_63: JoinPoint.StaticPart? = null
        private var tjp_64: JoinPoint.StaticPart? = null
        private var tjp_65: JoinPoint.StaticPart? = null
        private var tjp_66: JoinPoint.StaticPart? = null
        private var tjp_67: JoinPoint.StaticPart? = null
        private var tjp_68: JoinPoint.StaticPart? = null
        private var tjp_69: JoinPoint.StaticPart? = null
        private var tjp_70: JoinPoint.StaticPart? = null
        private var tjp_71: JoinPoint.StaticPart? = null
        private var tjp_72: JoinPoint.StaticPart? = null
        private var tjp_73: JoinPoint.StaticPart? = null
        private var tjp_74: JoinPoint.StaticPart? = null
        private var tjp_75: JoinPoint.StaticPart? = null
        private var tjp_76: JoinPoint.StaticPart? = null
        private var tjp_77: JoinPoint.StaticPart? = null
        private var tjp_78: JoinPoint.StaticPart? = null
        private var tjp_79: JoinPoint.StaticPart? = null
        private var tjp_80: JoinPoint.StaticPart? = null
        private var tjp_81: JoinPoint.StaticPart? = null
        private var tjp_82: JoinPoint.StaticPart? = null
        private var tjp_83: JoinPoint.StaticPart? = null
        private var tjp_84: JoinPoint.StaticPart? = null
        private var tjp_85: JoinPoint.StaticPart? = null
        private var tjp_86: JoinPoint.StaticPart? = null
        private var tjp_87: JoinPoint.StaticPart? = null
        private var tjp_88: JoinPoint.StaticPart? = null
        private var tjp_89: JoinPoint.StaticPart? = null
        private var tjp_90: JoinPoint.StaticPart? = null
        private var tjp_91: JoinPoint.StaticPart? = null
        private var tjp_92: JoinPoint.StaticPart? = null
        private var tjp_93: JoinPoint.StaticPart? = null
        private var tjp_94: JoinPoint.StaticPart? = null
        private var tjp_95: JoinPoint.StaticPart? = null
        private var tjp_96: JoinPoint.StaticPart? = null
        private var tjp_97: JoinPoint.StaticPart? = null
        private var tjp_98: JoinPoint.StaticPart? = null
        private var tjp_99: JoinPoint.StaticPart? = null
        private var tjp_100: JoinPoint.StaticPart? = null
        private var tjp_101: JoinPoint.StaticPart? = null
        private var tjp_102: JoinPoint.StaticPart? = null
        private var tjp_103: JoinPoint.StaticPart? = null
        private var tjp_104: JoinPoint.StaticPart? = null
        private var tjp_105: JoinPoint.StaticPart? = null
        private var tjp_106: JoinPoint.StaticPart? = null
        private var tjp_107: JoinPoint.StaticPart? = null
        private var tjp_108: JoinPoint.StaticPart? = null
        private var tjp_109: JoinPoint.StaticPart? = null
        private var tjp_110: JoinPoint.StaticPart? = null
        private var tjp_111: JoinPoint.StaticPart? = null
        private var tjp_112: JoinPoint.StaticPart? = null
        private var tjp_113: JoinPoint.StaticPart? = null
        private var tjp_114: JoinPoint.StaticPart? = null
        private var tjp_115: JoinPoint.StaticPart? = null
        private var tjp_116: JoinPoint.StaticPart? = null
        private var tjp_117: JoinPoint.StaticPart? = null
        private var tjp_118: JoinPoint.StaticPart? = null
        private var tjp_119: JoinPoint.StaticPart? = null
        private var tjp_120: JoinPoint.StaticPart? = null
        private var tjp_121: JoinPoint.StaticPart? = null
        private var tjp_122: JoinPoint.StaticPart? = null
        private var tjp_123: JoinPoint.StaticPart? = null
        private var tjp_124: JoinPoint.StaticPart? = null
        private var tjp_125: JoinPoint.StaticPart? = null
        private var tjp_126: JoinPoint.StaticPart? = null
        private var tjp_127: JoinPoint.StaticPart? = null
        private var tjp_128: JoinPoint.StaticPart? = null
        private var tjp_129: JoinPoint.StaticPart? = null
        private var tjp_130: JoinPoint.StaticPart? = null
        private var tjp_131: JoinPoint.StaticPart? = null
        private var tjp_132: JoinPoint.StaticPart? = null
        private var tjp_133: JoinPoint.StaticPart? = null
        private var tjp_134: JoinPoint.StaticPart? = null
        private var tjp_135: JoinPoint.StaticPart? = null
        private var tjp_136: JoinPoint.StaticPart? = null
        private var tjp_137: JoinPoint.StaticPart? = null
        private var tjp_138: JoinPoint.StaticPart? = null
        private var tjp_139: JoinPoint.StaticPart? = null
        private var tjp_140: JoinPoint.StaticPart? = null
        private var tjp_141: JoinPoint.StaticPart? = null
        private var tjp_142: JoinPoint.StaticPart? = null
        private var tjp_143: JoinPoint.StaticPart? = null
        private var tjp_144: JoinPoint.StaticPart? = null
        private var tjp_145: JoinPoint.StaticPart? = null
        private var tjp_146: JoinPoint.StaticPart? = null
        private var tjp_147: JoinPoint.StaticPart? = null
        private var tjp_148: JoinPoint.StaticPart? = null
        private var tjp_149: JoinPoint.StaticPart? = null
        private var tjp_150: JoinPoint.StaticPart? = null
        private var tjp_151: JoinPoint.StaticPart? = null
        private var tjp_152: JoinPoint.StaticPart? = null
        private var tjp_153: JoinPoint.StaticPart? = null
        private var tjp_154: JoinPoint.StaticPart? = null
        private var tjp_155: JoinPoint.StaticPart? = null
        private var tjp_156: JoinPoint.StaticPart? = null
        private var tjp_157: JoinPoint.StaticPart? = null
        private var tjp_158: JoinPoint.StaticPart? = null
        private var tjp_159: JoinPoint.StaticPart? = null
        private var tjp_160: JoinPoint.StaticPart? = null
        private var tjp_161: JoinPoint.StaticPart? = null
        private var tjp_162: JoinPoint.StaticPart? = null
        private var tjp_163: JoinPoint.StaticPart? = null
        private var tjp_164: JoinPoint.StaticPart? = null
        private var tjp_165: JoinPoint.StaticPart? = null
        private var tjp_166: JoinPoint.StaticPart? = null
        private var tjp_167: JoinPoint.StaticPart? = null
        private var tjp_168: JoinPoint.StaticPart? = null
        private var tjp_169: JoinPoint.StaticPart? = null
        private var tjp_170: JoinPoint.StaticPart? = null
        private var tjp_171: JoinPoint.StaticPart? = null
        private var tjp_172: JoinPoint.StaticPart? = null
        private var tjp_173: JoinPoint.StaticPart? = null
        private var tjp_174: JoinPoint.StaticPart? = null
        private var tjp_175: JoinPoint.StaticPart? = null
        private var tjp_176: JoinPoint.StaticPart? = null
        private var tjp_177: JoinPoint.StaticPart? = null
        private var tjp_178: JoinPoint.StaticPart? = null
        private var tjp_179: JoinPoint.StaticPart? = null
        private var tjp_180: JoinPoint.StaticPart? = null
        private var tjp_181: JoinPoint.StaticPart? = null
        private var tjp_182: JoinPoint.StaticPart? = null
        private var tjp_183: JoinPoint.StaticPart? = null
        private var tjp_184: JoinPoint.StaticPart? = null
        private var tjp_185: JoinPoint.StaticPart? = null
        private var tjp_186: JoinPoint.StaticPart? = null
        private var tjp_187: JoinPoint.StaticPart? = null
        private var tjp_188: JoinPoint.StaticPart? = null
        private var tjp_189: JoinPoint.StaticPart? = null
        private var tjp_190: JoinPoint.StaticPart? = null
        private var tjp_191: JoinPoint.StaticPart? = null
        private var tjp_192: JoinPoint.StaticPart? = null
        private var tjp_193: JoinPoint.StaticPart? = null
        private var tjp_194: JoinPoint.StaticPart? = null

        // Builds the AspectJ join point static parts for the method executions of this class.
        private fun preClinit() {
            // Every static part is made by this one Factory. It is given the source file name and
            // this class, so each part reports where its method is declared.
            val factory = Factory("OrderReviewFragment.kt", OrderReviewFragment::class.java)

            // makeMethodSig takes, in order, the modifiers, method name, declaring type, parameter
            // types, parameter names, declared exceptions and return type. Empty strings mean no
            // parameters or no declared exceptions.
            tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "11",
                    "getOrderReviewViewModel",
                    "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment",
                    "",
                    "",
                    "",
                    "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel"
                ),
                0
            )

            // The two Koin-injected view models get their own getter entries, with their return
            // types given as fully qualified class names.
            tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "12",
                    "getShippingAddressViewModel",
                    "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment",
                    "",
                    "",
                    "",
                    "com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel"
                ),
                0
            )

            tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "12",
                    "getPaymentMethodViewModel",
                    "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment",
                    "",
                    "",
                    "",
                    "com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel"
                ),
                0
            )

            // From here on, most entries come in get/set pairs for one property. The setter takes
            // one parameter with the name placeholder <set-?> and returns void.
            tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getToShowCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                224
            )
            tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setToShowCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                224
            )
            tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getOrderShippingServiceId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                243
            )
            tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setOrderShippingServiceId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                243
            )
            tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getOrderCreditCardId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                244
            )
            tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setOrderCreditCardId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                244
            )
            tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isShippingAddressSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                245
            )
            tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setShippingAddressSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                245
            )
            tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isShippingMethodSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                246
            )
            tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setShippingMethodSelected", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                246
            )
            tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCreditCardInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem"),
                247
            )
            tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCreditCardInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "<set-?>", "", "void"),
                247
            )
            tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getRawTotal", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                248
            )
            tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setRawTotal", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                248
            )
            // A name ending in $annotations follows Kotlin's JVM naming for the method that only
            // carries a property's annotations; it takes no parameters and returns void.
            tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "paymentType\$annotations", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPaymentType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.view.PaymentType"),
                250
            )
            tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setPaymentType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.PaymentType", "<set-?>", "", "void"),
                250
            )
            tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getBoxBerryInfoId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                251
            )
            tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setBoxBerryInfoId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "<set-?>", "", "void"),
                251
            )
            tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMOrderReviewModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel"),
                253
            )
            tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMOrderReviewModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "<set-?>", "", "void"),
                253
            )
            tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMOrderExternalPaymentModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel"),
                254
            )
            tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMOrderExternalPaymentModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel", "<set-?>", "", "void"),
                254
            )
            tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getMPaymentAccountsModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel"),
                255
            )
            tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setMPaymentAccountsModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel", "<set-?>", "", "void"),
                255
            )
            tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isCustomInfoOK", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                261
            )
            tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCustomInfoOK", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                261
            )
            tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCustomInfoType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "int"),
                262
            )
            tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCustomInfoType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int", "<set-?>", "", "void"),
                262
            )
            tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "shippingCountryCode\$annotations", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "shippingZipCode\$annotations", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getLastShippingAddress", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress"),
                275
            )
            tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setLastShippingAddress", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress", "<set-?>", "", "void"),
                275
            )
            tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getNeedValidateName", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                276
            )
            tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setNeedValidateName", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "<set-?>", "", "void"),
                276
            )
            // With several parameters, the types and the names are each joined with ':' in
            // declaration order, so the two strings line up position by position.
            tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"),
                0
            )
            tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"),
                0
            )
            tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showContentView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                357
            )
            tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hideContentView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                362
            )
            tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onErrorRefreshClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                367
            )
            tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getOrderReview", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                378
            )
            tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "observeViewModel", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                392
            )

            tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "renderPickupLocationError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "errorMessage", "", "void"),
                612
            )

            tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "handleAlipayResponse", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse", "response", "", "void"),
                618
            )

            tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showShippingMethodError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                632
            )
            tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "hideShippingMethodError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                637
            )
            tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "handleCheckoutLandingAccordingToSelectedAddressAndMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "isPickupAddress", "", "void"),
                652
            )
            tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onPickupLocationClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                681
            )
            tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "cleanCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                710
            )
            tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                715
            )
            tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "hideCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                721
            )
            tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onOrderReviewPageError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                728
            )
            tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onOrderReviewSuccess", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewModel", "", "void"),
                784
            )
            tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateSubscriptionInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "response", "", "void"),
                884
            )
            tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateShippingAddressValidate", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "checkoutErrors", "", "void"),
                904
            )
            tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkIfSupportNativeCheckout", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewResponse", "", "boolean"),
                915
            )
            tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCustomViewByValidateCustomInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "checkoutErrors", "", "void"),
                925
            )
            tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setUpCachedStateWithOrderReviewResult", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewModel", "", "void"),
                937
            )
            tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "extractPickUpDesc", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress", "shippingAddress", "", "java.lang.String"),
                943
            )
            tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isShippingCountryUSAndCityCA", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress", "shippingAddress", "", "boolean"),
                957
            )
            tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showRestrictedInCaliforniaDialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "lineItems", "", "void"),
                962
            )
            tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showProp65Dialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "lineItems", "", "void"),
                998
            )
            tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isSplitShipment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder", "mapOrder", "", "void"),
                1028
            )
            tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateSplitShipmentView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder:java.util.List", "mapOrder:lineItems", "", "void"),
                1036
            )
            tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodErrorsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:java.util.List:boolean", "paymentMethodErrorList:paymentMethodErrorCodeList:missBillingAddress", "", "void"),
                1048
            )
            // A name ending in $default follows Kotlin's JVM naming for the static method that
            // fills in omitted default arguments. Its parameters are the receiver, the declared
            // parameters, an int bit mask and an Object, named arg0 upward.
            tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updatePaymentMethodErrorsView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.util.List:java.util.List:boolean:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"),
                0
            )
            tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodErrorsList", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:java.util.List:boolean", "paymentMethodErrorList:paymentMethodErrorCodeList:missBillingAddress", "", "void"),
                1057
            )
            tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updatePaymentMethodErrorsList\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.util.List:java.util.List:boolean:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"),
                0
            )
            tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodErrorsVisibility", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "visible", "", "void"),
                1086
            )
            tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateShippingAddressView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface", "shippingAddress", "", "void"),
                1098
            )
            tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updateShippingAddressView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface:int:java.lang.Object", "arg0:arg1:arg2:arg3", "", "void"),
                0
            )
            tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showProceedDialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:java.lang.String", "countryName:countryCode", "", "void"),
                1142
            )
            tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "finishActivity", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1177
            )
            tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateShippingMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface:java.lang.String", "shippingMethod:total", "", "void"),
                1188
            )
            tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updateShippingMethodView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface:java.lang.String:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4", "", "void"),
                0
            )
            tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateOtherSections", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface", "shippingMethod", "", "void"),
                1269
            )
            tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "shouldValidName", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Integer", "customsInfoType", "", "boolean"),
                1288
            )
            tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1296
            )
            tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateEmptyPaymentMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1311
            )
            tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodCod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1316
            )
            tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePaymentMethodCreditCard", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "info", "", "void"),
                1331
            )
            tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCreditCardLogo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "info", "", "void"),
                1355
            )
            tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "showEmptyCustomsInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "show", "", "void"),
                1369
            )
            tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePaymentMethodExternalPayment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel", "externalPaymentModel", "", "void"),
                1376
            )
            tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePaymentMethodWithPaymentAccount", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel", "paymentAccount", "", "void"),
                1389
            )
            tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCheckoutErrorsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "checkoutErrorList:creditCardInfo", "", "void"),
                1418
            )
            tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "mapErrorCode", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List:boolean", "checkoutErrorList:missBillingAddress", "", "kotlin.Pair"),
                1443
            )
            tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updatePaymentMethodWarningView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "warningMessage", "", "void"),
                1486
            )
            tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCartErrorsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "cartErrorList", "", "void"),
                1506
            )
            tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCartTitleView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "cartCount", "", "void"),
                1529
            )
            tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateCartProductsView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "cartProductsList", "", "void"),
                1534
            )
            tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getPNList", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "productPreviewList", "", "java.util.ArrayList"),
                1542
            )
            tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateOrderSummaryView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "orderReviewResponse", "", "void"),
                1551
            )
            tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "showDutyAndTaxSection", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "model", "", "void"),
                0
            )
            tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isCod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                1675
            )
            tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "updateBottomBarView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "orderTotal", "", "void"),
                1680
            )
            tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "updateBottomBarView\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String:int:java.lang.Object", "arg0:arg1:arg2:arg3", "", "void"),
                0
            )
            // A name ending in "$com_melvovan_app" is how Kotlin encodes an internal member for its
            // module. Pointcuts that match by name must use this encoded form, not the bare name.
            tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateTermsAndConditionsViewSeparatorView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean:java.lang.Boolean:java.lang.Boolean", "shippingMethodAgreement:customerAgreement:subscribable", "", "void"),
                1692
            )
            tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "removeHref", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "html", "", "java.lang.String"),
                1701
            )
            tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateSubscribeTermsAndConditionsView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean", "customerNeedTermsAgreement", "", "void"),
                1708
            )
            tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateShippingMethodTermsAndConditionsView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean", "customerNeedTermsAgreement", "", "void"),
                1723
            )
            tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updateTermsAndConditionsView\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Boolean", "customerNeedTermsAgreement", "", "void"),
                1739
            )
            tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "reportTermsOfUserEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1760
            )
            tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setupTermsAndConditionHtmlText\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int:java.lang.Boolean:boolean", "stringId:isDap:isSS", "", "android.text.SpannableString"),
                1767
            )
            tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "setupTermsAndConditionHtmlText\$com_melvovan_app\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:int:java.lang.Boolean:boolean:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "android.text.SpannableString"),
                0
            )
            tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "gotoDapContentPage", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1827
            )
            tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "goToTermsAndCondition", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1834
            )
            tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setClickListener", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1844
            )
            tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onShippingAddressClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1884
            )
            tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onShippingMethodClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1903
            )
            tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onCustomsInformationClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1925
            )
            tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "editCustomsInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "boolean", "isCreate", "", "void"),
                1956
            )
            tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onPaymentMethodClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                1979
            )
            tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onPlaceOrderClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2026
            )
            tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showBlockedByPickupLocationNotSelectedInPickupFlow", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2064
            )
            tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "pickupLocationNotSelectedInPickupFlow", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2068
            )
            tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "interruptedByErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2089
            )
            tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "scrollToErrorPosition", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.view.View:android.view.View:com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutErrorsAdapter", "panel:errorView:adapter", "", "boolean"),
                2097
            )
            tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "scrollToErrorPosition\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:android.view.View:android.view.View:com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutErrorsAdapter:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "boolean"),
                0
            )
            tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "trackBlockPlaceOrderEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:java.lang.String:java.lang.String", "errorCode:errorMsg:errorType", "", "void"),
                2137
            )
            tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showBlockedByShippingMethodPopup", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2148
            )
            tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "needShowToast", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.Object:java.lang.Object:int", "input1:input2:message", "", "boolean"),
                2153
            )
            tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "needShowToast\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.Object:java.lang.Object:int:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5", "", "boolean"),
                0
            )
            tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkPaymentMethodSelected\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2165
            )
            tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "checkPanelsValid", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2177
            )
            tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "showCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2197
            )
            tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "hideCheckoutErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2202
            )
            tjp_130 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "startExternalPaymentProcess", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel", "orderExternalPaymentModel", "", "void"),
                2207
            )
            tjp_131 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrderWithPaymentAccount", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2212
            )
            tjp_132 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "placeOrderWithCod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2220
            )
            tjp_133 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrderExternalPayment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2225
            )
            tjp_134 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrderCreditCard", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2232
            )
            tjp_135 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "isTermsAndConditionsChecked\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2241
            )
            tjp_136 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "sendAgreement", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2252
            )
            tjp_137 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getThreatMatrixSessionId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.lang.String"),
                2262
            )
            tjp_138 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "placeOrder", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:java.lang.String:java.lang.Integer:java.lang.String:java.lang.String:java.lang.String", "accountType:creditCardId:externalPaymentType:paymentAccountId:billingId:paymentSubType", "", "void"),
                2274
            )
            tjp_139 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1009", "placeOrder\$default", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String:java.lang.String:java.lang.Integer:java.lang.String:java.lang.String:java.lang.String:int:java.lang.Object", "arg0:arg1:arg2:arg3:arg4:arg5:arg6:arg7:arg8", "", "void"),
                0
            )
            tjp_140 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "areTermsAndConditionsAccepted", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2318
            )
            tjp_141 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "showAcceptTermsAndConditionDialog", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2331
            )
            tjp_142 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onCartClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.ArrayList", "items", "", "void"),
                2352
            )
            tjp_143 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onSavingsRowClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2375
            )
            tjp_144 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"),
                2389
            )
            tjp_145 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getBoxBerryInfoId", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:android.content.Intent:java.lang.String", "shippingServiceId:data:lockerAddressId", "", "boolean"),
                2547
            )
            tjp_146 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "createPonyExpressInfo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String:com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address", "shippingServiceId:address", "", "void"),
                2572
            )
            tjp_147 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "logPickUpSuccessEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2581
            )
            tjp_148 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "convertCreditCardsItem", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem", "creditCardsItem", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem"),
                2592
            )
            tjp_149 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "setPaymentType", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "android.content.Intent", "data", "", "void"),
                2610
            )
            tjp_150 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "clearPaymentInfo\$com_melvovan_app", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2640
            )
            tjp_151 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2649
            )
            tjp_152 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "enableShippingMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2655
            )
            tjp_153 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "disableShippingMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2668
            )
            tjp_154 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "disablePaymentMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2678
            )
            tjp_155 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "enablePaymentMethod", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2689
            )
            tjp_156 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "enableCustomInformation", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2707
            )
            tjp_157 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProductPreviewClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.ArrayList", "items", "", "void"),
                2716
            )
            tjp_158 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "toShowOrderSummary", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2721
            )
            tjp_159 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getPaymentMethods", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.lang.String", "countryCode", "", "void"),
                2725
            )
            tjp_160 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isPickupService", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2771
            )
            tjp_161 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isPickupAddress", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2775
            )
            tjp_162 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "isCERIService", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "boolean"),
                2779
            )
            tjp_163 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getPaymentErrors", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "list", "", "java.util.List"),
                2786
            )
            tjp_164 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "hasInvalidCreditCardAddressError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "java.util.List", "list", "", "boolean"),
                2798
            )
            tjp_165 = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getInvalidPaymentMethodError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem"),
                2804
            )
            tjp_166 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showLoadingBar", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2809
            )
            tjp_167 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dismissLoadingBar", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                2817
            )
            // Names starting with access$ follow Kotlin's JVM naming for static bridges that let
            // lambdas and other classes reach private members. $p marks an instance property
            // accessor and $cp a companion property accessor; each takes the fragment as $this
            // first.
            tjp_168 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$renderPickupLocationError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:errorMessage", "", "void"),
                134
            )
            tjp_169 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getSwipeRefreshLayout\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "androidx.swiperefreshlayout.widget.SwipeRefreshLayout"),
                134
            )
            tjp_170 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setSwipeRefreshLayout\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:androidx.swiperefreshlayout.widget.SwipeRefreshLayout", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_171 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onOrderReviewSuccess", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "\$this:orderReviewModel", "", "void"),
                134
            )
            tjp_172 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onOrderReviewPageError", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_173 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$isPlaceOrderEnable\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "boolean"),
                134
            )
            tjp_174 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setPlaceOrderEnable\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:boolean", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_175 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getKCPAccountType\$cp", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "java.util.Set"),
                134
            )
            tjp_176 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getMBasketUrlString\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "java.lang.String"),
                134
            )
            tjp_177 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setMBasketUrlString\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_178 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$updatePaymentMethodView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_179 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$updateCreditCardLogo", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem", "\$this:info", "", "void"),
                134
            )
            tjp_180 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$logPickUpSuccessEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_181 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$handleAlipayResponse", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse", "\$this:response", "", "void"),
                134
            )
            tjp_182 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$onPickupLocationClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_183 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getDidAcceptProp65\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "boolean"),
                134
            )
            tjp_184 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setDidAcceptProp65\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:boolean", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_185 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getOrderShippingAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "java.lang.String"),
                134
            )
            tjp_186 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setOrderShippingAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:<set-?>", "", "void"),
                134
            )
            tjp_187 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getPNList", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.util.List", "\$this:productPreviewList", "", "java.util.ArrayList"),
                134
            )
            tjp_188 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$gotoDapContentPage", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_189 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$reportTermsOfUserEvent", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "void"),
                134
            )
            tjp_190 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$getPickupAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "\$this", "", "java.lang.String"),
                134
            )
            tjp_191 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1019", "access\$setPickupAddressId\$p", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment:java.lang.String", "\$this:<set-?>", "", "void"),
                134
            )
            // These two entries describe the view cache lookup, which takes an int id and returns
            // a View, and the cache clear method, which takes nothing.
            tjp_192 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "_\$_findCachedViewById", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "int", "arg0", "", "android.view.View"),
                0
            )
            tjp_193 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "_\$_clearFindViewByIdCache", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
            tjp_194 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1001", "onDestroyView", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment", "", "", "", "void"),
                0
            )
        }

        // Passes the bundle through as the fragment's arguments. onCreateView reads basketUrl from
        // it; a null bundle leaves arguments null, and mBasketUrlString then stays null.
        fun newInstance(bundle: Bundle?): OrderReviewFragment {
            return OrderReviewFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Resolved from the Koin container, not from a ViewModelProvider, so its lifetime depends on
     * the Koin module. observeViewModel watches two of its results.
     */
    private val paymentMethodViewModel: PaymentMethodListViewModel by KoinJavaComponent.inject(PaymentMethodListViewModel::class.java)

    /**
     * Also resolved through Koin. Only the join point entry for its getter refers to it in this
     * class.
     */
    private val shippingAddressViewModel: ShippingAddressViewModel by KoinJavaComponent.inject(ShippingAddressViewModel::class.java)

    /**
     * Reads the basket URL from the arguments before inflating. All other setup waits for
     * onViewCreated, because most of it needs the inflated view through requireView().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val args = arguments
        if (args != null) {
            // getString with a null default returns null both when the key is missing and when its
            // stored value is null.
            mBasketUrlString = args.getString("basketUrl", null)
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_review, container, false)
    }

    /**
     * The order matters: observers are registered first, then the refresh listener, the lists and
     * the click listener, and the preferences request goes out last, so its result finds its
     * observer in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<View?>(R.id.shimmer_placeorder_skeleton) as? ShimmerFrameLayout)?.showShimmer(
            true
        )

        // Must run before getCustomerPreferences below so that getPreferenceObserver is already
        // attached when the result is posted.
        observeViewModel()
        swipeRefreshLayout = requireView().findViewById(R.id.orderreview_container_swiperefresh)
        // A pull on the refresh layout repeats the order review request with whatever ids are
        // cached at that moment.
        swipeRefreshLayout.setOnRefreshListener { getOrderReview() }

        // Read once per view creation; placeOrder sends this value inside BrowserInfo.
        language = MelvoVanAccountManager.getLanguageCode()
        val context = context
        // Every list and adapter below is set up only when a context is available. Without one,
        // the lateinit fields stay unset, and later update calls would throw.
        if (context != null) {
            // Checkout errors
            checkoutErrorsContainer = requireView().findViewById<RelativeLayout>(R.id.orderreview_panel_checkouterrors)
            checkoutErrorsRecyclerView = requireView().findViewById(R.id.orderreview_list_checkouterrors)
            // Each list gets its LinearLayoutManager before its adapter; only the cart product
            // preview scrolls horizontally.
            checkoutErrorsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            checkoutErrorsAdapter = CheckoutErrorsAdapter(context, null)
            checkoutErrorsRecyclerView.adapter = checkoutErrorsAdapter

            // Payment method
            paymentMethodErrorsContainer =
                requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
                    .findViewById<LinearLayout>(R.id.payment_method_errors_container)
            // Found inside the payment method panel, so the id only has to be unique within that
            // panel.
            paymentMethodErrorsRecyclerView =
                requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
                    .findViewById(R.id.payment_method_list_errors)
            paymentMethodErrorsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            paymentMethodErrorsAdapter = CheckoutErrorsAdapter(context, null)
            paymentMethodErrorsRecyclerView.adapter = paymentMethodErrorsAdapter
            // The warning rows live in their own container, separate from the error list, so
            // updatePaymentMethodWarningView can clear and rebuild it without touching errors.
            paymentMethodWarningView =
                requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
                    .findViewById(R.id.payment_method_warning_container)

            // Cart
            cartErrorsRecyclerView =
                requireView().findViewById<View>(R.id.orderreview_panel_cart)
                    .findViewById<UntouchableRecyclerView>(R.id.orderreview_list_carterrors)
            cartErrorsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cartErrorsAdapter = CheckoutErrorsAdapter(context, null)
            cartErrorsRecyclerView.adapter = cartErrorsAdapter
            cartProductsRecyclerView =
                requireView().findViewById<View>(R.id.orderreview_panel_cart)
                    .findViewById(R.id.orderreview_list_cartproducts)
            // Horizontal so the product thumbnails scroll sideways within the cart panel.
            cartProductsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // This fragment is the callback, so taps on product previews reach
            // onProductPreviewClick.
            cartProductsAdapter = CartProductsPreviewAdapter(context, null, this)
            cartProductsRecyclerView.adapter = cartProductsAdapter
            splitShipmentsRecyclerView =
                requireView().findViewById<View>(R.id.orderreview_panel_split_shippment)
                    .findViewById(R.id.orderreview_list_split_shipments)
            splitShipmentsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            splitShipmentAdapter = SplitShipmentAdapter(context, null, this)
            // The divider uses the divider_split_shipment drawable instead of the default one, and
            // is added before the adapter is set.
            val itemDecoration =
                DividerItemDecoration(this.context, LinearLayoutManager.VERTICAL).apply {
                    setDrawable(resources.getDrawable(R.drawable.divider_split_shipment))
                }
            splitShipmentsRecyclerView.addItemDecoration(itemDecoration)
            splitShipmentsRecyclerView.adapter = splitShipmentAdapter

            // Underlines the edit address link inside the shipping address error box. The safe
            // calls make this do nothing if any nested view is missing from the layout.
            requireView()
                .findViewById<View>(R.id.orderreview_panel_shippingaddress)
                ?.findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error)
                ?.findViewById<TextView>(R.id.edit_address)
                ?.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        }

        // Attaches the change-price-for-shipping listener; it needs the inflated view, so it runs
        // after the lookups above.
        setClickListener()

        // Start timer on view created
        OptimizeEventManager.getInstance().trackStart(
            OptimizeEventManager.TrackPage.CheckoutPageLoadData,
            System.currentTimeMillis()
        )

        // The result arrives through getPreferenceObserver, which was registered at the start of
        // this method.
        orderReviewViewModel.getCustomerPreferences()
    }

    /**
     * Only calls super; the view lookups here go through requireView() each time, so no view
     * references need releasing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows the duty and tax block only when the model has both a shipping address and a
     * tax-and-duty fee; otherwise nothing in it changes. The amount without duty is the total
     * minus the fee, so a total of 120.00 with 20.00 in fees shows 100.00. The tooltip text is the
     * disclaimer string with customs fee, customs tax and vat filled in.
     */
    fun showDutyAndTaxSection(orderReviewModel: OrderReviewModel) {
        binding.apply {
            orderReviewModel.shippingAddressInterface?.let { shippingAddress ->
                orderReviewModel.totalTaxAndDutyFeesInterface?.let { totalFee ->
                    shippingMethodCard.setProperty(customShippingAddress = shippingAddress, currenySystem = mPriceFormat.mCurrencySystem)
                    // A null total or total cost leaves this null, and the text view then receives
                    // null and shows nothing.
                    val totalWithoutDuty = orderReviewModel.totalCostInterface?.total?.subtract(totalFee.amount)
                    val totalWithoutDutyInfo = totalWithoutDuty?.format(mPriceFormat.mCurrencySystem)
                    tvTotalWithoutDuty.text = totalWithoutDutyInfo?.priceInfoCurrency
                    tvTotalDutyTax.text = totalFee.amount.format(mPriceFormat.mCurrencySystem).priceInfoAmount
                    // replaceSequenceWithStringArray fills the disclaimer's slots with the fee's
                    // customsFee, customsTax and vat, in that order.
                    val tooltipString = TextUtility.replaceSequenceWithStringArray(getString(R.string.duty_and_tax_disclaimer), totalFee.customsFee, totalFee.customsTax, totalFee.vat)
                    // The tooltip opens anchored to ivTooltip even though the tap is registered on
                    // the text view.
                    tvDutyTaxTooltip.setOnClickListener {
                        TooltipUtil.showToolTip(requireActivity(), ivTooltip, tooltipString)

                    }
                    // let is called without a safe call, so this block runs, and the recipient row
                    // becomes visible, for every fee.
                    totalFee.recipientNumber.let { number ->
                        clRecipientNumber.visible()
                        tvRecipientNum.text = number
                    }
                    // The whole duty and tax container shows only after all the fields above are
                    // filled.
                    clDutyTax.visible()
                }
            }
        }
    }

    /**
     * Shows the main order review layout. onOrderReviewSuccess calls it right after the loading
     * skeleton is hidden.
     */
    override fun showContentView() {
        view?.findViewById<ConstraintLayout>(R.id.orderreview_view)?.visibility = View.VISIBLE
    }

    /**
     * Hides the main layout; view?. makes both methods do nothing once the view is gone.
     */
    override fun hideContentView() {
        view?.findViewById<ConstraintLayout>(R.id.orderreview_view)?.visibility = View.GONE
    }

    /**
     * The isAdded guard keeps getOrderReview, which calls requireView(), from running after the
     * fragment is detached.
     */
    override fun onErrorRefreshClick() {
        if (isAdded) {
            getOrderReview()
        }
    }

    /**
     * Shows the spinner, scrolls both the refresh layout and the nested scroll view back to the
     * top, and hides the split shipment panel before asking for a new review.
     * updateSplitShipmentView shows that panel again only if the new result still has several
     * order extensions.
     */
    fun getOrderReview() {
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.scrollTo(0, 0)
        requireView().findViewById<NestedScrollView>(R.id.orderreview_nested_scrollView).scrollTo(0, 0)
        requireView().findViewById<View>(R.id.orderreview_panel_split_shippment).visibility = View.GONE
        // The pickup id is sent in place of the delivery address id whenever it is set. For
        // example, with a locker chosen, the locker's address id goes out and the home address id
        // is ignored. The payment account id and payment type come from paymentType and are null
        // when no payment is chosen.
        orderReviewViewModel.getOrderReview(
            pickupAddressId
                ?: orderShippingAddressId,
            shippingServiceId = orderShippingServiceId,
            boxBerryInfoId = boxBerryInfoId,
            creditCardId = orderCreditCardId,
            paymentAccountId = paymentType?.paymentAccountId,
            paymentType = paymentType?.paymentType
        )
    }

    /**
     * Most observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again by the next onViewCreated. Order review and place order results reach the screen only
     * through these observers.
     */
    private fun observeViewModel() {
        orderReviewViewModel.apply {
            getPreferenceResult.observe(viewLifecycleOwner, getPreferenceObserver)
            patchCustomerAgreementResult.observe(viewLifecycleOwner, patchCustomerAgreementObserver)
            deleteProductListResult.observe(viewLifecycleOwner, deleteProductListResponseObserver)

            // A null message hides the pickup location error box; any string shows it.
            pickupAddressValidationLiveData.observe(viewLifecycleOwner, Observer { errorMessage ->
                renderPickupLocationError(errorMessage)
            })
        }

        // The observers below are registered only while an activity is attached. That activity is
        // the Context handed to the place order manager and to updateOrderReviewPage.
        activity?.let { activity ->
            val context: Context = activity

            // Each new order review result is passed to updateOrderReviewPage together with the
            // activity context.
            orderReviewViewModel.orderReviewResult.observe(viewLifecycleOwner, Observer { result ->
                updateOrderReviewPage(context, result)
            })

            // Place order results go to the place order manager, which also gets this fragment.
            orderReviewViewModel.placeOrderResult.observe(viewLifecycleOwner, Observer {
                mPlaceOrderManager.handlePlaceOrderResult(context, it, this@OrderReviewFragment)
            })

            // Fires after setPaymentType asks for a payment account by id for a bound account.
            paymentMethodViewModel.getSinglePaymentAccountResult.observe(viewLifecycleOwner, Observer { getSinglePaymentAccountResult ->
                mPlaceOrderManager.handleGetSinglePaymentAccountsRst(context, getSinglePaymentAccountResult)
            })

            this@OrderReviewFragment.activity?.let { paymentActivity ->
                val paymentContext: Context = paymentActivity
                // This result uses the activity, not the view, as lifecycle owner, so its delivery
                // follows the activity's lifecycle. It answers the getPaymentMethods request that
                // updateShippingAddressView makes for each drawn address.
                paymentMethodViewModel.getPaymentMethodsResult.observe(paymentActivity, Observer { getPaymentMethodsResult ->
                    mPlaceOrderManager.handlePaymentMethodsRst(paymentContext, getPaymentMethodsResult, this@OrderReviewFragment)
                })
            }

            // Customs data for the current shipping method, requested by updateOtherSections
            // through getCustomsInfoByShippingMethod.
            orderReviewViewModel.customsData.observe(viewLifecycleOwner, customsDataObserver)

            // Continues the locker flow that getBoxBerryInfoId starts in onActivityResult: once
            // the view model returns an id, placeOrder is called with it.
            orderReviewViewModel.boxBerryInfoIdResult.observe(viewLifecycleOwner, Observer { boxBerryInfoId ->
                placeOrder(boxBerryInfoId = boxBerryInfoId)
            })

            // Same pattern for the second locker flow that createPonyExpressInfo starts.
            orderReviewViewModel.ponyExpressLockerId.observe(viewLifecycleOwner, Observer { ponyExpressLockerId ->
                placeOrder(ponyExpressLockerId = ponyExpressLockerId)
            })

            // A null response is ignored; otherwise handleAlipayResponse decides whether to open
            // the payment activity.
            orderReviewViewModel.alipayResponse.observe(viewLifecycleOwner, Observer {
                it?.let {
                    handleAlipayResponse(it)
                }
            })

            // Passed straight to handleDeleteCartResult with the view's lifecycle.
            orderReviewViewModel.deleteCartResult.observe(viewLifecycleOwner, Observer { deleteCartResult ->
                handleDeleteCartResult(deleteCartResult)
            })
        }
    }

  /**
   * Null hides the error box. Any non-null string, even an empty one, shows it with that text.
   */
  fun renderPickupLocationError(error: String?) {
    val visibility = if (error != null) View.VISIBLE else View.GONE
    val pickupLocationValidaError = requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
      .findViewById<ConstraintLayout>(R.id.pickup_location_validate_error)
    pickupLocationValidaError.visibility = visibility
    val pickupLocationValidaErrorMessage = requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
      .findViewById<ConstraintLayout>(R.id.pickup_location_validate_error)
      .findViewById<TextView>(R.id.pickup_location_erroritem_errormessage)
    // Setting the text after the visibility change is fine, because a GONE box just keeps the text
    // unseen.
    pickupLocationValidaErrorMessage.text = error
  }

  /**
   * Opens the payment activity only when both the query and the order number are present and
   * non-empty, passing them as alipayQuery and orderNumber extras. Otherwise the response is
   * dropped with no message to the user.
   */
  fun handleAlipayResponse(alipayPaymentResponse: AlipayPaymentResponse?) {
    alipayPaymentResponse?.let { response ->
      val alipayQuery = response.alipayQuery
      val orderNumber = response.on
      if (!StringUtil.isNullOrEmpty(alipayQuery) && !StringUtil.isNullOrEmpty(orderNumber)) {
        val intent = Intent(context, AlipayPaymentActivity::class.java)
        intent.putExtra("alipayQuery", alipayQuery)
        intent.putExtra("orderNumber", orderNumber)
        startActivity(intent)
      }
    }
  }

  /**
   * The flag is set even when the container is missing from the layout, so the block in
   * onPlaceOrderClick does not depend on the view.
   */
  private fun showShippingMethodError() {
    val containerShippingMethodError = requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod)
      .findViewById<ConstraintLayout>(R.id.shipping_method_error_container)
    if (containerShippingMethodError != null) {
      containerShippingMethodError.visibility = View.VISIBLE
    }
    couldNotPlaceOrderByShippingMethod = true
  }

  /**
   * The counterpart of showShippingMethodError: it hides the container and clears the flag that
   * blocks placing the order.
   */
  private fun hideShippingMethodError() {
    val containerShippingMethodError = requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod)
      .findViewById<ConstraintLayout>(R.id.shipping_method_error_container)
    if (containerShippingMethodError != null) {
      containerShippingMethodError.visibility = View.GONE
    }
    couldNotPlaceOrderByShippingMethod = false
  }

  /**
   * Chooses between the home address panel and the pickup location panel. The pickup branch needs
   * a shipping service id and a cached method that OrderReviewUtil.isPickupShippingMethod accepts;
   * isPickupAddress then picks the chosen location or the empty prompt. Every other case shows the
   * address panel and restores an 8dp top margin on the shipping method panel.
   */
  private fun handleCheckoutLandingAccordingToSelectedAddressAndMethod(isPickupAddress: Boolean) {
    when {
      orderShippingServiceId != null &&
        OrderReviewUtil.isPickupShippingMethod(
          mOrderReviewModel?.shippingMethod?.serviceType,
          mOrderReviewModel?.shippingMethod?.pickupDisplayType
        ) -> {
        // handle pickup location
        requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.GONE
        // Tapping the pickup panel opens the address selection dialog through
        // onPickupLocationClick.
        requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.VISIBLE

        requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).setOnClickListener {
          onPickupLocationClick()
        }
        // With the address panel gone, the shipping method panel's top margin is set to 0 so it
        // sits directly under the pickup panel.
        LayoutUtil.updateRelativeLayoutMarginTop(
          requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod) as? RelativeLayout,
          0
        )

        // When isPickupAddress is true but the model or its shipping method is null, neither inner
        // container changes and the panel keeps its previous state.
        if (isPickupAddress && mOrderReviewModel != null && mOrderReviewModel?.shippingMethod != null) {
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocationempty).visibility = View.GONE
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocation).visibility = View.VISIBLE

          // Shows the pickup address as one comma-separated line built by extractPickUpDesc and
          // trimmed.
          requireView().findViewById<TextView>(R.id.orderreview_pickuplocation_locker_desc).text =
            extractPickUpDesc(mOrderReviewModel?.shippingAddress).trim()

          // A chosen pickup location counts as a selected shipping address.
          isShippingAddressSelected = true
        } else if (!isPickupAddress) {
          // No pickup address yet, so the empty prompt shows in place of the location details.
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocationempty).visibility = View.VISIBLE
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocation).visibility = View.GONE
        }
      }
      else -> {
        requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.GONE
        // The 8dp gap goes back when the home address panel is visible.
        LayoutUtil.updateRelativeLayoutMarginTop(
          requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod) as? RelativeLayout,
          Utils.dpToPx(8)
        )
      }
    }
  }

  /**
   * Opens the address selection dialog with this fragment's view model and true as its last
   * argument. The choice comes back through the pickup address validation LiveData or an activity
   * result.
   */
  fun onPickupLocationClick() {
    showShippingAddressSelectionDialog(orderReviewViewModel, this, true)
  }

    /**
     * Blanks the name and customs id texts but leaves the panel's visibility unchanged.
     */
    private fun cleanCustomsInformation() {
        val view = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
        view.findViewById<TextView>(R.id.orderreview_customsinformation_name).text = ""
        view.findViewById<TextView>(R.id.orderreview_customsinformation_customsid).text = ""
    }

    /**
     * Marks customs as not OK, so checkPanelsValid blocks placing the order until something sets
     * isCustomInfoOK again, then shows the panel and its customs id line.
     */
    private fun showCustomsInformation() {
        isCustomInfoOK = false
        val view = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.orderreview_customsinformation_customsid).visibility =
            View.VISIBLE
    }

    /**
     * No customs are needed: they count as OK, and customInfoType 0 makes
     * onCustomsInformationClick return without opening anything.
     */
    private fun hideCustomsInformation() {
        isCustomInfoOK = true
        customInfoType = 0
        val view = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
        view.visibility = View.GONE
    }

    /**
     * Stops the spinner and shows the base class's no-internet error view. Nothing happens when
     * the fragment is not added, since the view may be gone.
     */
    fun onOrderReviewPageError() {
        if (isAdded) {
            swipeRefreshLayout!!.isRefreshing = false
            // super makes sure the base class version runs, even if this fragment overrides it
            // later.
            super.showNoInternetError()
        }
    }

    /**
     * Draws a new order review. Native checkout support is checked first, then the restricted-item
     * and Prop65 dialogs, and each of these returns early, leaving the rest of the screen as it
     * was. Only after they pass are the cached state, address, shipping method, payment, summary,
     * errors, bottom bar, terms and customs views updated, in that order.
     */
    fun onOrderReviewSuccess(orderReviewModel: OrderReviewModel?) {
        mOrderReviewModel = orderReviewModel
        // A card in the response replaces the local card and switches paymentType to CreditCardPay
        // before anything else is drawn, so updatePaymentMethodView already sees the card.
        if (orderReviewModel?.creditCardInfo != null) {
            creditCardInfo = orderReviewModel.creditCardInfo
            paymentType = CreditCardPay(this)
            updatePaymentMethodView()
        }
        // Both lookups find the same skeleton view: the first hides it and the second stops its
        // shimmer animation.
        val shimmerFrameLayout = view?.findViewById<View>(
            R.id.shimmer_placeorder_skeleton
        ) as? ShimmerFrameLayout
        shimmerFrameLayout?.visibility = View.GONE
        val skeletonLayout = view?.findViewById<View>(
            R.id.shimmer_placeorder_skeleton
        ) as? ShimmerFrameLayout
        skeletonLayout?.hideShimmer()
        showContentView()
        if (orderReviewModel != null) {
            // For a country that is not handled natively, the address id is dropped and the
            // summary hidden, and the proceed dialog becomes the only way onward; none of the
            // panels below are drawn.
            if (!checkIfSupportNativeCheckout(orderReviewModel)) {
                orderShippingAddressId = null
                val orderSummaryView = view?.findViewById<View>(
                    R.id.orderreview_panel_ordersummary
                )
                orderSummaryView?.visibility = View.GONE
                showProceedDialog(
                    orderReviewModel.shippingAddress?.addressCountryName,
                    orderReviewModel.shippingAddress?.addressCountryCode
                )
                return
            } else {
                // Must run before the cart panel choice below, which reads isSplitShipment.
                isSplitShipment(orderReviewModel.mapOrder)
                val lineItems: List<LineItemsItem?>? = orderReviewModel.lineItems
                if (lineItems != null) {
                    val restrictedLineItems: MutableList<LineItemsItem?> = ArrayList()
                    // Collects only items whose product is flagged restrictedInCA; null items and
                    // null products are skipped.
                    for (lineItem in lineItems) {
                        if (lineItem?.product?.restrictedInCA == true) {
                            restrictedLineItems.add(lineItem)
                        }
                    }
                    // Both conditions must hold: restricted items block the flow only when the
                    // address passes isShippingCountryUSAndCityCA.
                    if (restrictedLineItems.isNotEmpty() &&
                        isShippingCountryUSAndCityCA(orderReviewModel.shippingAddress)
                    ) {
                        showRestrictedInCaliforniaDialog(restrictedLineItems)
                        return
                    }
                    val prop65LineItems: MutableList<LineItemsItem?> = ArrayList()
                    for (lineItem in lineItems) {
                        // Any item whose product has a non-blank prop65Message goes into the
                        // Prop65 list; a null item or product counts as blank.
                        if (!lineItem?.product?.prop65Message.isNullOrBlank()) {
                            prop65LineItems.add(lineItem)
                        }
                    }
                    // didAcceptProp65 lets the dialog be skipped once it has been accepted for the
                    // current address.
                    if (prop65LineItems.isNotEmpty() && !didAcceptProp65 &&
                        isShippingCountryUSAndCityCA(orderReviewModel.shippingAddress)
                    ) {
                        showProp65Dialog(prop65LineItems)
                        return
                    }
                    // The title count adds up the quantities, treating null items and null
                    // quantities as 0. For example, quantities 2, null and 3 give the title "Cart
                    // (5)" through updateCartTitleView.
                    if (!isSplitShipment) {
                        var cartCount = 0
                        for (cartItem in lineItems) {
                            if (cartItem != null) {
                                cartCount += if (cartItem.quantity != null) cartItem.quantity!! else 0
                            }
                        }
                        updateCartTitleView("$cartCount")
                        updateCartProductsView(lineItems)
                        val cartSummaryView = view?.findViewById<View>(R.id.orderreview_panel_cart)
                        cartSummaryView?.visibility = View.VISIBLE
                    } else {
                        // In a split shipment the products are shown per shipment by
                        // updateSplitShipmentView, so the single cart panel is hidden.
                        val cartSummaryView = view?.findViewById<View>(R.id.orderreview_panel_cart)
                        cartSummaryView?.visibility = View.GONE
                    }
                }
                // Caches the address for later customs use before the address panel is redrawn.
                setUpCachedStateWithOrderReviewResult(orderReviewModel)
                // Cash on delivery is drawn first, and updatePaymentMethodView below then returns
                // early for it.
                if (isCod()) {
                    updatePaymentMethodCod()
                }
                // Draws the address, which also records zip and country and requests payment
                // methods for that country.
                updateShippingAddressView(orderReviewModel.shippingAddress)
                // Address type 6 is a pickup address
                if (orderReviewModel.shippingAddress != null &&
                    orderReviewModel.shippingAddress!!.addressType != null &&
                    orderReviewModel.shippingAddress!!.addressType == 6
                ) {
                    handleCheckoutLandingAccordingToSelectedAddressAndMethod(true)
                }
                if (orderReviewModel.shippingMethod != null &&
                    orderReviewModel.shippingAddress != null
                ) {
                    // A method whose isAvailable is null is not drawn at all, and the previous
                    // delivery date stays. With no method or no address,
                    // updateShippingMethodView(null, null) only resets the scroll padding.
                    if (orderReviewModel.shippingMethod!!.isAvailable != null) {
                        updateShippingMethodView(
                            orderReviewModel.shippingMethod,
                            orderReviewModel.shippingTotal
                        )
                    }
                } else {
                    updateShippingMethodView(null, null)
                }
                isSplitShipment(orderReviewModel.mapOrder)
                // Runs after the address is drawn, so the enabled or disabled state and
                // orderShippingAddressId are current.
                updatePaymentMethodView()
                updateOrderSummaryView(orderReviewModel)
                updateCheckoutErrorsView(orderReviewModel.checkoutErrors, orderReviewModel.creditCardInfo)
                // The invalid promo code message comes first and the invalid shipping promo
                // message second; nulls are dropped later.
                val warnings = listOf(
                    orderReviewModel.invalidPromoCodeMessage,
                    orderReviewModel.invalidShippingPromoMessage
                )
                updatePaymentMethodWarningView(warnings)
                updateCartErrorsView(orderReviewModel.cartErrors)
                // Shows the total or a placeholder, depending on toShowOrderSummary.
                updateBottomBarView(orderReviewModel.total)
                // The three flags control the separator together, and the three calls below each
                // use one of them.
                updateTermsAndConditionsViewSeparatorView(
                    orderReviewModel.needCustomerAgreementToDAP,
                    orderReviewModel.needRewardsTermsAndConditionsCheckbox,
                    orderReviewModel.subscribable
                )
                updateTermsAndConditionsView(
                    orderReviewModel.needRewardsTermsAndConditionsCheckbox
                )
                updateSubscribeTermsAndConditionsView(orderReviewModel.subscribable)
                updateShippingMethodTermsAndConditionsView(
                    orderReviewModel.needCustomerAgreementToDAP
                )
                updateSplitShipmentView(orderReviewModel.mapOrder, orderReviewModel.lineItems)
                // These two calls hide and then reshow their error boxes only for the matching
                // codes, and they read the same checkoutErrors list as mapErrorCode.
                updateCustomViewByValidateCustomInfo(orderReviewModel.checkoutErrors)
                updateShippingAddressValidate(orderReviewModel.checkoutErrors)
                updateSubscriptionInfo(orderReviewModel)
                // Reset on every successful review, so the customs panel does not open the editor
                // again until something sets a new type.
                customInfoType = 0
                // With no shipping method selected, customs are not checked; otherwise the
                // previous customs texts are blanked for redrawing.
                if (!isShippingMethodSelected) {
                    isCustomInfoOK = true
                } else {
                    cleanCustomsInformation()
                }
            }
        }
    }

    /**
     * Html.fromHtml(...).toString() strips the markup, so the text view shows plain text while
     * contentDescription gets the raw HTML string. When isSubscribeOption is false the view is
     * hidden and its old text stays.
     */
    private fun updateSubscriptionInfo(response: OrderReviewModel) {
        val subscriptTextView = requireView().findViewById<TextView>(
            R.id.orderreview_textview_subscribe_editinfo
        )
        if (response.isSubscribeOption) {
            val subscriptionText = Html.fromHtml(response.subscribeText).toString()
            subscriptTextView.text = subscriptionText
            subscriptTextView.movementMethod = LinkMovementMethod.getInstance()
            subscriptTextView.visibility = View.VISIBLE
            subscriptTextView.contentDescription = response.subscribeText
        } else {
            subscriptTextView.visibility = View.GONE
        }
    }

    /**
     * Hides the address error box, then shows it again with the first error whose code is 37, the
     * value of OR_INVALID_SHIPPING_ADDRESS. A null list or no match leaves it hidden.
     */
    private fun updateShippingAddressValidate(checkoutErrors: List<CheckoutErrorsItem>?) {
        val errorMessageView = requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error)
        errorMessageView.visibility = View.GONE
        val item = checkoutErrors?.find {
            if (it != null) {
                it.errorCode == 37
            } else {
                false
            }
        }
        if (item != null) {
            requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error)
                .findViewById<TextView>(R.id.orderreview_erroritem_errormessage).text = item.errorMessage
        }
    }

    /**
     * Returns true when the review has no address or no country code, so a missing address never
     * brings up the proceed dialog. Otherwise isNativeCheckout decides from the country code.
     */
    fun checkIfSupportNativeCheckout(orderReviewResponse: OrderReviewModel?) : Boolean {
        val shippingAddress = orderReviewResponse?.shippingAddress
        val countryCode = orderReviewResponse?.shippingAddress?.addressCountryCode
        return if(countryCode != null && shippingAddress != null ) {
            isNativeCheckout(countryCode)
        }else true
    }

    /**
     * Needs all three: a non-null address, countryCode equal to USA, and a regionName that is
     * exactly one of californiaRegionNamesSet.
     */
    fun isShippingCountryUSAndCityCA(shippingAddress: ShippingAddress?): Boolean {
        return shippingAddress != null
                && shippingAddress.countryCode == USA
                && shippingAddress.regionName in californiaRegionNamesSet
    }

    /**
     * Same pattern as updateShippingAddressValidate, but for the intercepted customs codes: the
     * box is hidden and then shown with the first matching message.
     */
    private fun updateCustomViewByValidateCustomInfo(checkoutErrors: List<CheckoutErrorsItem>?) {
        val errorMessageView = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).findViewById<ConstraintLayout>(R.id.custom_info_validate_error)
        errorMessageView.visibility = View.GONE
        val item = checkoutErrors?.find { it?.errorCode in INTERCEPT_CUSTOM_INFO_ERRORS }
        if (item != null) {
            requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).findViewById<ConstraintLayout>(R.id.custom_info_validate_error).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).findViewById<ConstraintLayout>(R.id.custom_info_validate_error)
                .findViewById<TextView>(R.id.orderreview_erroritem_errormessage).text = item.errorMessage
        }
    }

    /**
     * Only a regular address (type 0) is cached. A pickup or other type keeps the earlier cached
     * address, which editCustomsInfo needs.
     */
    private fun setUpCachedStateWithOrderReviewResult(orderReviewModel: OrderReviewModel) {
        val shippingAddress = orderReviewModel.shippingAddress
        val addressType = shippingAddress?.addressType
        if(addressType == 0){
            lastShippingAddress = orderReviewModel.shippingAddress
        }
    }

    private fun extractPickUpDesc(shippingAddress: ShippingAddress?): String {
        return shippingAddress?.let { address ->
            val components = listOf(
                address.addressLine1,
                address.addressLine2,
                address.city,
                address.countryName
            )
            components.filter { !it.isNullOrEmpty() }.joinToString(", ")
        } ?: ""
    }

    /**
     * Shows the restricted items in a dialog that cannot be cancelled. On dismiss it records a
     * close event and, when the built product string is not empty, the restricted-product flag and
     * product list, and then lets the base action dismiss.
     */
    private fun showRestrictedInCaliforniaDialog(lineItems: List<LineItemsItem>) {
        val bundle = Bundle().apply {
            putParcelableArrayList("PRODUCT_LIST", ArrayList(lineItems))
        }
        val dialog = DialogFactory.getDialogWithBundle(
            87,
            bundle,
            object : CustomDialogAction2() {
                override fun onDismiss() {
                    val shippingAddress = viewModel.getShippingAddressFromEvent()
                    val isCaOrderProp65EventUseCase = viewModel.getCaOrderProp65EventUseCase()
                    // The close-tracking flag is reset to false before the event fields are
                    // filled.
                    isCaOrderProp65EventUseCase.set(IS_PROP_65_TYPE_CLOSE_EVENT_TRACK, false)
                    // Builds "{sku:qty,...}" from items whose prop65Warning is WARNING_YES or
                    // whose prop65Status is RISKY_PROP_65. For example, skus A with quantity 1 and
                    // B with quantity 2 give "{A:1,B:2}".
                    val riskyProducts = lineItems.filter { it.prop65Warning == WARNING_YES || it.prop65Status == RISKY_PROP_65 }.map { "${it.sku}:${it.quantity}" }.joinToString(prefix = "{", postfix = "}", separator = ",")
                    if (riskyProducts.isNotEmpty()) {
                        isCaOrderProp65EventUseCase.set(IS_PROP65CLICKX_HAS_RESTRICTED_PRODUCTS, true)
                        isCaOrderProp65EventUseCase.set(
                            RESTRICTED_NAMES_PROP65CLICKX, riskyProducts
                        )
                        isCaOrderProp65EventUseCase.sendEvent(IS_PROP_65_TYPE_CLOSE)
                    }
                    // The base onDismiss runs last, after the tracking fields are set.
                    super.onDismiss()
                }
            }
        )
        // Not cancelable, so back or an outside tap cannot close it; only the dialog's own actions
        // can.
        dialog.isCancelable = false
        DialogUtil.showForceDialog(activity, dialog)
    }

    /**
     * Shows the Prop65 items in a dialog that cannot be cancelled, and its confirm button only
     * dismisses it. A null list shows nothing.
     */
    private fun showProp65Dialog(lineItems: List<LineItemsItem>?) {
        lineItems?.let {
            val bundle = Bundle().apply {
                putParcelableArrayList("PRODUCT_LIST", ArrayList(it))
            }
            val dialog = DialogFactory.getDialogWithBundle(
                86,
                bundle,
                object : CustomDialogAction() {
                    override fun onConfirm(dialogFragment: CustomDialogFragment?) {
                        dialogFragment?.dismiss()

                    }
                }
            )
            dialog.isCancelable = false
            DialogUtil.showForceDialog(activity, dialog)
        }
    }

    /**
     * Resets the flag first, so a null map order, or one with zero or one order extension, counts
     * as a single shipment; two or more set it to true.
     */
    private fun isSplitShipment(mapOrder: MapOrder?) {
        isSplitShipment = false
        mapOrder?.let {
            if (it.orderExts != null && it.orderExts!!.size > 1) {
                isSplitShipment = true
            }
        }
    }

    /**
     * Acts only when there is more than one order extension. With one or none, both panels keep
     * the state that getOrderReview and onOrderReviewSuccess gave them.
     */
    private fun updateSplitShipmentView(mapOrder: MapOrder?, lineItems: List<ProdItemInterface>?) {
        mapOrder?.let {
            if (it.orderExts != null && it.orderExts!!.size > 1) {
                requireView().findViewById<View?>(R.id.orderreview_panel_cart)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_split_shippment).visibility = View.VISIBLE
                splitShipmentAdapter.setList(it.orderExts, lineItems)
            }
        }
    }

    /**
     * The container shows when the billing address is missing, even with no payment errors, or
     * when there is at least one error. For example, missBillingAddress false with an empty list
     * hides it.
     */
    private fun updatePaymentMethodErrorsView(
        paymentMethodErrorList: MutableList<String>?,
        paymentMethodErrorCodeList: MutableList<Int>?,
        missBillingAddress: Boolean
    ) {
        updatePaymentMethodErrorsList(paymentMethodErrorList, paymentMethodErrorCodeList, missBillingAddress)

        val isErrorsContainerVisible: Boolean = if(missBillingAddress) {
            true
        } else {
            paymentMethodErrorList != null && paymentMethodErrorList.isNotEmpty()
        }

        updatePaymentMethodErrorsVisibility(isErrorsContainerVisible)
    }

    /**
     * With a missing billing address, the re-enter billing info line always comes first, followed
     * by any payment errors; for example ["Card expired"] becomes [reenter_billing_info, "Card
     * expired"]. Without a missing billing address, the errors are shown as they are, or the
     * adapter is cleared when there are none.
     */
    private fun updatePaymentMethodErrorsList(
        paymentMethodErrorList: MutableList<String>? = null,
        paymentMethodErrorCodeList: MutableList<Int>? = null,
        missBillingAddress: Boolean
    ) {
        val list = mutableListOf<String>()
        val codes = mutableListOf<Int?>()
        if (missBillingAddress && !paymentMethodErrorList.isNullOrEmpty()) {
            list.add(getString(R.string.reenter_billing_info))
            list.addAll(paymentMethodErrorList.toMutableList())
            // -1 is the value of CREDIT_CARD_MISS_BILLING_ADDRESS and keeps the code list in step
            // with the message list.
            codes.add( -1)
            if (paymentMethodErrorCodeList != null) {
                codes.addAll(paymentMethodErrorCodeList.toMutableList())
            }
            paymentMethodErrorsAdapter.setList(list)
            // Returns so the branches below do not overwrite the combined list.
            return
        }

        if (missBillingAddress) {
            list.add(getString(R.string.reenter_billing_info))
            codes.add( -1)
            paymentMethodErrorsAdapter.setList(list)
        } else {
            if (!paymentMethodErrorList.isNullOrEmpty()) {
                paymentMethodErrorsAdapter.setList(paymentMethodErrorList)
            } else {
                paymentMethodErrorsAdapter.clearList()
            }
        }
    }

    /**
     * Looks the container up in the payment panel on each call. visible true shows it and false
     * hides it.
     */
    private fun updatePaymentMethodErrorsVisibility(visible: Boolean) {
        if (visible) {
            val paymentMethodPanel = requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
            val paymentMethodErrorsContainer = paymentMethodPanel.findViewById<LinearLayout>(R.id.payment_method_errors_container)
            paymentMethodErrorsContainer.visibility = View.VISIBLE
        } else if (!visible) {
            val paymentMethodPanel = requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
            val paymentMethodErrorsContainer = paymentMethodPanel.findViewById<LinearLayout>(R.id.payment_method_errors_container)
            paymentMethodErrorsContainer.visibility = View.GONE
        }
    }

    /**
     * A null address puts the screen into the no-address state: the shipping method and payment
     * panels are disabled, which clears both the service id and the payment info, and the empty
     * prompt shows. A real address fills the panel texts, records zip and country, and asks for
     * that country's payment methods.
     */
    private fun updateShippingAddressView(shippingAddress: ShippingAddressInterface? = null) {
        when (shippingAddress) {
            null -> {
                isShippingAddressSelected = false
                orderShippingAddressId = null
                // disablePaymentMethod ends with clearPaymentInfo, so the chosen card and payment
                // type are dropped here as well.
                disablePaymentMethod()
                // disableShippingMethod also sets orderShippingServiceId to null.
                disableShippingMethod()
                requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddressempty).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddress).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_item_defaultaddresslabel).visibility = View.GONE
            }
            else -> {
                isShippingAddressSelected = true
                requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.VISIBLE
                // An address makes the shipping method panel tappable again.
                enableShippingMethod()
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_name).text = "${shippingAddress.addressFullName}"
                // City, region and postal code share one line. For example "Springfield", "IL" and
                // "62701" show as "Springfield, IL 62701".
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_citystatezip).text =
                    "${shippingAddress.addressCity}, " +
                            "${shippingAddress.addressRegionName} " +
                            "${shippingAddress.addressPostalCode}"
                shippingZipCode = shippingAddress.addressPostalCode // Set shipping zipcode by shipping address
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_country).text =
                    "${shippingAddress.addressCountryName}"
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_phoneNumber).text =
                    "${shippingAddress.addressPhoneNumber}"
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline1).text =
                    "${shippingAddress.addressAddressLine1}"
                if (shippingAddress.addressAddressLine2.isNullOrEmpty().not()) {
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                        .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline2).text =
                        "${shippingAddress.addressAddressLine2}"
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                        .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline2).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                        .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline2).visibility = View.GONE
                }
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddressempty).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddress).visibility = View.VISIBLE
                // Reset Shipping Service Id only if new shipping country is different from previous country
                shippingCountryCode?.let { shippingCc ->
                    if (shippingCc != shippingAddress.addressCountryCode) {
                        // Only a change of country clears the service. For the first address,
                        // while shippingCountryCode is still null, the cached service id is kept.
                        orderShippingServiceId = null
                    }
                }
                // Stored after the comparison above, so the next call compares against this
                // address's country.
                shippingCountryCode = shippingAddress.addressCountryCode // Set shippingCountryCode
                // The answer arrives through the getPaymentMethodsResult observer registered with
                // the activity.
                getPaymentMethods(shippingAddress.addressCountryCode)
            }
        }
    }

    /**
     * Only the country name goes into the dialog bundle. ProceedDialogAction gets the country code
     * and this fragment.
     */
    private fun showProceedDialog(countryName: String?, countryCode: String?) {
        val bundleWithCountryName = Bundle()
        bundleWithCountryName.putString("currentCountryName", countryName)

        val dialog = DialogFactory.getDialogWithBundle(
            78,
            bundleWithCountryName,
            ProceedDialogAction(this, countryCode),
        )

        // The dialog is cast to AppCompatDialogFragment before DialogUtil shows it as a force
        // dialog.
        DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
    }

    /**
     * Before finishing, reports the checkout country back through updateCountrySelectionRequest.
     * An HK address is reported as HX when the account's own country code is HX; every other code
     * passes through unchanged.
     */
    override fun finishActivity() {
        var readyCheckoutCountryCode = shippingCountryCode
        if (readyCheckoutCountryCode == "HK" &&
            MelvoVanAccountManager.getCountryCode() == "HX") {
            readyCheckoutCountryCode = "HX"
        }

        updateCountrySelectionRequest(shippingZipCode, readyCheckoutCountryCode, orderShippingServiceId)
        super.finishActivity()
    }

    /**
     * Resets the bottom scroll padding on every call. With no method, the delivery date and free
     * shipping rows are hidden. With a method, its delivery estimate shows, the free shipping row
     * shows when shippingTotal is exactly "$0.00", its id becomes orderShippingServiceId, and the
     * padding is set again.
     */
    private fun updateShippingMethodView(shippingMethod: ShippingMethodInterface? = null, total: String? = null) {
        adjustScrollBottomPadding(reset = true)
        // Calling with both arguments null only resets the padding, which is how
        // onOrderReviewSuccess handles a review with no method or no address.
        if (shippingMethod == null && total == null) return
        if (shippingMethod == null) {
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_container_deliverydate).visibility = View.GONE
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_container_freeshipping).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_container_deliverydate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_summaryitem_deliverydate).text = shippingMethod.deliveryEstimates
            if (shippingMethod.shippingTotal == "$0.00")
                requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_freeshipping).visibility = View.VISIBLE

            // The shipping method result also calls this with the chosen model, so the service id
            // is updated before getOrderReview sends it.
            orderShippingServiceId = shippingMethod.id
            adjustScrollBottomPadding()
        }
    }

    /**
     * Updates everything that depends on the shipping method: customs visibility, name validation,
     * the unsupported-character block, the customs data request and the choice between address and
     * pickup panels.
     */
    private fun updateOtherSections(shippingMethod: ShippingMethodInterface) {
        if (shippingMethod.isCustomsInfoRequired() == true) {
            showCustomsInformation()
        } else {
            hideCustomsInformation()
        }

        // A null customs information type gives false.
        needValidateName = shouldValidName(shippingMethod.customsInformationType())
        if (shippingMethod.addressContainsUnsupportedCharacter() == true) {
            showShippingMethodError()
        } else {
            hideShippingMethodError()
        }

        // The result arrives through customsData and customsDataObserver.
        orderReviewViewModel.getCustomsInfoByShippingMethod(shippingMethod)
        // address type 6 marks a pickup address
        handleCheckoutLandingAccordingToSelectedAddressAndMethod(mOrderReviewModel?.shippingAddress?.addressType == 6)
    }

    /**
     * True only when the type equals CustomsInformationType.CustomIdValidation.type; null gives
     * false.
     */
    fun shouldValidName(customsInfoType: Int?): Boolean {
        return customsInfoType != null && customsInfoType == CustomsInformationType.CustomIdValidation.type
    }

    /**
     * Cash on delivery leaves the panel to updatePaymentMethodCod. A pickup service without a
     * pickup address shows the empty prompt and disables the panel. Otherwise the panel is enabled
     * only when an address id is set, and the current paymentType draws itself, or the empty
     * prompt shows when there is none.
     */
    fun updatePaymentMethodView() {
        if (isCod()) return
        if (isPickupService() && !isPickupAddress()) {
            updateEmptyPaymentMethodView()
            disablePaymentMethod()
        } else {
            if (orderShippingAddressId.isNullOrBlank()) {
                disablePaymentMethod()
            } else {
                enablePaymentMethod()
                paymentType?.updatePaymentMethodView()
                    ?: updateEmptyPaymentMethodView()
            }
        }
    }

    /**
     * The empty prompt is hidden when is2ElectronicOnly() is true and otherwise shows the
     * no_payment_method_selected text. The thumbnail, type, detail and billing alert views are
     * always hidden.
     */
    private fun updateEmptyPaymentMethodView() {
        val value = arrayOf<Any?>(view?.findViewById(R.id.orderreview_panel_paymentmethod))
        (value[0] as View).findViewById<TextView>(R.id.orderreview_paymentmethod_emptyview).apply {
            visibility = if (is2ElectronicOnly()) View.GONE else View.VISIBLE
            setText(R.string.no_payment_method_selected)
        }
        (value[0] as View).apply {
            findViewById<ImageView>(R.id.orderreview_image_paymentmethodthumbnail).visibility = View.GONE
            findViewById<TextView>(R.id.orderreview_paymentmethod_type).visibility = View.GONE
            findViewById<TextView>(R.id.orderreview_paymentmethod_detail).visibility = View.GONE
            findViewById<TextView>(R.id.orderreview_paymentmethod_billingaddressalert).visibility = View.GONE
        }
    }

    /**
     * Disables the panel, which also clears any stored payment, then shows a fixed cash on
     * delivery name and description. The icon comes from the shipping method's logo URL, not from
     * a card or payment logo.
     */
    private fun updatePaymentMethodCod() {
        disablePaymentMethod()

        orderreview_panel_paymentmethod.orderreview_paymentmethod_defaultcardlabel.visibility = View.GONE

        orderreview_panel_paymentmethod.orderreview_paymentmethod_name.text = getString(R.string.cash_on_delivery)

        orderreview_panel_paymentmethod.orderreview_paymentmethod_numberexpiration.apply {
            visibility = View.VISIBLE

            text = getString(R.string.cash_on_delivery_desc)
        }

        orderreview_panel_paymentmethod.orderreview_container_paymentmethodempty.visibility = View.GONE
        orderreview_panel_paymentmethod.orderreview_container_paymentmethod.visibility = View.VISIBLE

        orderreview_panel_paymentmethod.orderreview_image_paymentmethod.visibility = View.GONE

        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context,
                mOrderReviewModel?.shippingMethod?.logoFullyQualifiedURL,
                orderreview_panel_paymentmethod.orderreview_image_paymentmethodicon)
    }

    /**
     * A CERI service with a card payment shows the empty prompt, matching onPaymentMethodClick,
     * which hides cards for that service. A card with an id is drawn with its display name, masked
     * digits and expiry; anything else shows the empty prompt.
     */
    fun updatePaymentMethodCreditCard(info: CreditCardItem?) {
        if (isCERIService() && paymentType is CreditCardPay) {
            updateEmptyPaymentMethodView()
        } else if (info != null && info.creditCardID?.toInt() != null) {
            enablePaymentMethod()

            orderreview_panel_paymentmethod.orderreview_paymentmethod_name.text = info.cardTypeDisplayName
            // The expiry is the month followed by the last two digits of the year. For example,
            // month 7 and year 2027 give "7/27" after the exp_cc label and three leading spaces.
            val expirationYear = "   " + "${context?.getString(R.string.exp_cc)}. ${info.expirationMonth}/${info.expirationYear?.toString()?.takeLast(2)}"


            // Four bullet characters come before the card digits, for example "•••• 1234". The
            // expiry part is left out when the month or the year is 0.
            orderreview_panel_paymentmethod.orderreview_paymentmethod_numberexpiration.text = "\u2022\u2022\u2022\u2022 ${info.cardDigit}${expirationYear.takeIf { info.expirationMonth != 0 && info.expirationYear != 0 } ?: ""}"
            orderreview_panel_paymentmethod.orderreview_paymentmethod_numberexpiration.visibility = View.VISIBLE

            orderreview_panel_paymentmethod.orderreview_container_paymentmethodempty.visibility = View.GONE
            orderreview_panel_paymentmethod.orderreview_container_paymentmethod.visibility = View.VISIBLE

            // The image container becomes visible before updateCreditCardLogo loads the icon into
            // it.
            orderreview_panel_paymentmethod.orderreview_image_paymentmethod.visibility = View.VISIBLE

            updateCreditCardLogo(info)
        } else {
            updateEmptyPaymentMethodView()
        }
    }

    // Loads the logo of the first payment sub type whose name matches the card type.
    fun updateCreditCardLogo(info: CreditCardItem?) {
        // The card type is upper-cased with Locale.US so the match does not depend on the device
        // locale. With no payment methods, an empty list or no matching sub type, the icon keeps
        // its current image.
        preferenceManager.paymentMethods?.let {
            if (it.isNotEmpty()) {
                it.firstOrNull {
                    it.paymentSubType?.firstOrNull { it.paymentSubType == info?.cardType?.toUpperCase(Locale.US) }?.let { true }
                            ?: false
                }?.paymentSubType?.firstOrNull { it.paymentSubType == info?.cardType?.toUpperCase(Locale.US) }?.let {
                    ImageLoadHolder.instance.loadImageWithoutPlaceHolder(activity, it.logo, orderreview_panel_paymentmethod.orderreview_image_paymentmethodicon)
                }
            }
        }
    }

    /**
     * show true swaps in the empty customs prompt; false shows the filled customs details.
     */
    fun showEmptyCustomsInformation(show: Boolean) {
        orderreview_panel_customsinformation.orderreview_container_customsinformationempty.visibility = if (show) View.VISIBLE else View.GONE
        orderreview_panel_customsinformation.orderreview_container_customsinformation.visibility = if (show) View.GONE else View.VISIBLE
    }

    // Checkout error codes left out of both error lists
    private lateinit var INTERCEPT_CUSTOM_INFO_ERRORS: Set<Int>

    /**
     * Shows the external option's name and logo. Unlike the card view there is no number or expiry
     * row, and the default card label is hidden.
     */
    fun updatePaymentMethodExternalPayment(externalPaymentModel: PaymentOptionModel?) {
        enablePaymentMethod()

        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_defaultcardlabel).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_name).text = externalPaymentModel?.name
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_numberexpiration).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethodempty).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethod).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<View>(R.id.orderreview_image_paymentmethod).visibility = View.VISIBLE
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, externalPaymentModel?.logo, requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById(R.id.orderreview_image_paymentmethodicon))
    }

    /**
     * The title is the payment type followed by one account detail chosen by type: the phone
     * number for KONBINI_PAYMENTS types, the user email or the first and last name for the two
     * ExternalPaymentType entries matched with equalsIgnoreCase, and the nickname otherwise. For
     * example, a konbini account shows "<type> - <phone>".
     */
    fun updatePaymentMethodWithPaymentAccount(paymentAccount: PaymentAccountsModel?) {
        enablePaymentMethod()
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_defaultcardlabel).visibility = View.GONE
        val paymentTypeTitle: String
        if (paymentAccount?.paymentType in ExternalPaymentType.KONBINI_PAYMENTS)
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.phoneNumber}"
        else if (ExternalPaymentType.Adyen_DokuWallet.name.equalsIgnoreCase(paymentAccount?.paymentType)){
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.userEmail}"
        }
        else if (ExternalPaymentType.Adyen_Boleto.name.equalsIgnoreCase(paymentAccount?.paymentType)){
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.firstName} ${paymentAccount?.accountData?.lastName}"
        }
        else {
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.nickName}"
        }
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_name).text = paymentTypeTitle
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_numberexpiration).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethodempty).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethod).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<View>(R.id.orderreview_image_paymentmethod).visibility = View.VISIBLE
        // The first payment method whose paymentType equals the account's type supplies the logo.
        // With no match, logoName is null and the loader gets no image.
        val logoName = preferenceManager.paymentMethods?.find { it.paymentType == paymentAccount?.paymentType }?.logo
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, logoName, requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById(R.id.orderreview_image_paymentmethodicon))
    }

    /**
     * A billingAddressID of 0 marks a missing billing address; a null card or null id does not.
     * mapErrorCode also redraws the payment errors. Only the general messages, with duplicates
     * removed, reach the checkout list, so ["A","A","B"] shows as ["A","B"].
     */
    private fun updateCheckoutErrorsView(checkoutErrorList: List<CheckoutErrorsItem?>?, creditCardInfo: CreditCardItem?) {
        val isMissingBillingAddress = creditCardInfo?.billingAddressID == 0
        val stringMessagesList = ArrayList<String?>()
        stringMessagesList.addAll(mapErrorCode(checkoutErrorList, isMissingBillingAddress).first.distinct())
        checkoutErrorsAdapter.setList(stringMessagesList)
        // The panel opens only when onPlaceOrderClick has allowed it and there is at least one
        // general message.
        if (toShowCheckoutErrors && stringMessagesList.isNotEmpty()) {
            showCheckoutErrors()
        } else {
            hideCheckoutErrors()
        }
    }

    /**
     * Sorts errors three ways. Code 10, 37, 39 and the intercepted customs codes are dropped here
     * because other panels show them. Codes 2, 31, 33, 38 and 32 (except for a CERI card payment)
     * go to the payment panel, and everything else, null items included, stays in the returned
     * general list. For example, codes [37, 33, 5] give payment [33] and general [5].
     */
    private fun mapErrorCode(checkoutErrorList: List<CheckoutErrorsItem?>?, missBillingAddress: Boolean): Pair<List<String?>, List<Int?>> {
        val stringMessagesList = ArrayList<String?>()
        val stringCodesList = ArrayList<Int?>()

        val paymentMethodErrorList = ArrayList<String>()
        val paymentMethodErrorCodeList = ArrayList<Int>()
        checkoutErrorList?.filterNot {
            it?.errorCode == 10
                    || INTERCEPT_CUSTOM_INFO_ERRORS.contains(it?.errorCode)
                    || it?.errorCode == 37
                    || it?.errorCode == 39
        }?.forEach {
            when (it?.errorCode) {
                // Code 32 is left out of both lists for a CERI card payment, where the payment
                // panel already shows the empty prompt.
                32 -> {
                    // Skipped for credit card payments on the CERI service
                    if (!(isCERIService() && paymentType is CreditCardPay)) {
                        paymentMethodErrorList.add(it.errorMessage)
                        paymentMethodErrorCodeList.add(it.errorCode)
                    }
                }
                2,
                31,
                33,
                38 -> {
                    paymentMethodErrorList.add(it.errorMessage)
                    paymentMethodErrorCodeList.add(it.errorCode)
                }
                else -> {
                    stringMessagesList.add(it?.errorMessage)
                    stringCodesList.add(it?.errorCode)
                }
            }
        }
        // For cash on delivery no payment errors are shown, even though the payment codes were
        // already sorted.
        if (isCod()) {
            paymentMethodErrorList.clear()
            paymentMethodErrorCodeList.clear()
        }
        // Called on every mapping, so the payment panel is redrawn even when no payment codes were
        // found.
        updatePaymentMethodErrorsView(paymentMethodErrorList, paymentMethodErrorCodeList, missBillingAddress)

        return Pair(stringMessagesList, stringCodesList)
    }

    private fun updatePaymentMethodWarningView(warningMessage: List<String>?) {
    }

    /**
     * Null and blank warnings are dropped. With none left the view is hidden; otherwise the old
     * rows are removed and one row is inflated per warning, in the given order.
     */
    private fun updatePaymentMethodWarningView(warningMessages: List<String?>) {
        warningMessages.filter { warning ->
            warning.isNotNullOrBlank()
        }.let {
            if (it.isEmpty()) {
                paymentMethodWarningView.visibility = View.GONE
                // let is inline, so this return leaves updatePaymentMethodWarningView itself, not
                // just the lambda.
                return
            }
            paymentMethodWarningView.visibility = View.VISIBLE
            paymentMethodWarningView.removeAllViews()
            for (warning in it) {
                val messageView =
                    View.inflate(context, R.layout.orderreview_warning_item, null)
                messageView.findViewById<TextView>(R.id.message_text).text = warning
                paymentMethodWarningView.addView(messageView)
            }
        }
    }

    /**
     * A null or empty list clears the adapter and hides the list. Otherwise the messages are shown
     * in order, with a null item adding a null message.
     */
    private fun updateCartErrorsView(cartErrorList: List<CartErrorsItem?>?) {
        if (!cartErrorList.isNullOrEmpty()) {
            val errorList = ArrayList<String?>()
            val errorCodeList = ArrayList<Int?>()
            for (cartError in cartErrorList) {
                errorList.add(cartError?.errorMessage)
                errorCodeList.add(cartError?.errorCode)
            }
            cartErrorsAdapter.setList(errorList)
            cartErrorsRecyclerView.visibility = View.VISIBLE
        } else {
            cartErrorsAdapter.clearList()
            cartErrorsRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Builds the title from the cart string and the count, for example "Cart (5)".
     */
    private fun updateCartTitleView(cartCount: String?) {
        requireView().findViewById<View>(R.id.orderreview_panel_cart)
                .findViewById<TextView>(R.id.orderreview_title_cart).let {
                    it.text = getString(R.string.cart) + " (" + cartCount + ")"
                }
    }

    /**
     * The tap listener captures this call's list, so a later update replaces both the adapter's
     * data and the listener.
     */
    private fun updateCartProductsView(cartProductsList: List<ProdItemInterface?>?) {
        cartProductsAdapter.setList(cartProductsList)
        requireView().findViewById<View>(R.id.orderreview_panel_cart)
                .setOnClickListener {
                    onCartProductsPanelClick(cartProductsList)
                }
    }

    /**
     * Strips dashes from each product number, so "123-456-7" becomes "1234567". let is called
     * without a safe call, so a missing number adds null and the result always has one entry per
     * input item.
     */
    fun getPNList(productPreviewList: List<ProdItemInterface?>?): ArrayList<String?> {
        val pnList = ArrayList<String?>()
        productPreviewList?.forEach {
            val pnString = it?.productNumber
            pnString?.replace("-","").let {pn->
                pnList.add(pn)
            }
        }
        return pnList
    }

    /**
     * Update views in checkout order summary panel by response data
     */
    private fun updateOrderSummaryView(orderReviewResponse: OrderReviewModel?) {
    }

    //region Adapter Support - Development

    private fun toUseOrderReviewAdapter() = Build.VERSION.SDK_INT >= M

    //endregion Adapter Support

    //region Brand Protection

    private fun onShowBrandProtection(isShow: Boolean) {
        // Hands the flag straight to the brand protection module.
        brandProtectionModule.onShowBrandProtection(isShow)
    }

    private fun checkBrandProtectionAndShowHideBrands(orderReviewModel: OrderReviewModel) {
        // Logs the total price in plain notation under the tag "test" and changes nothing on
        // screen.
        Log.d("test", orderReviewModel.totalPrice.toPlainString())
    }

    //endregion Brand Protection

    //region Flex Array

    private var flexArrayLayout: View? = null

    /**
     * Looks the flex array layout up only while the field is null, then reuses the cached view.
     */
    private fun getFlexArrayLayout() {
        flexArrayLayout ?: run {
            flexArrayLayout = requireView().findViewById(R.id.orderreview_layout_flexarray)
        }
    }

    /**
     * isShow true shows the flex array with an up or down arrow chosen by isTop; false hides it,
     * and for a main order that needs a top margin it shows the cushion view instead.
     */
    private fun showHide(isShow: Boolean, isTop: Boolean) {

        getFlexArrayLayout()

        if (isShow) {
            if (viewModel.shouldSetTopMargin()) {
                // The margin is only applied when the view model asks for it, and the layout
                // params must be FrameLayout params for this cast to work.
                val flexArrayTopMargin = getObsoleteTopBottomMargin()
                val flexArrayLayoutParams = flexArrayLayout?.layoutParams as FrameLayout.LayoutParams
                flexArrayLayoutParams.setMargins(0, flexArrayTopMargin, 0, 0)
            }

            flexArrayLayout?.setVisibility(View.VISIBLE)

            val flexArrayArrow = requireView().findViewById<ImageView>(R.id.checkout_flexarray_arrow)
            flexArrayArrow.setImageResource(if (isTop) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)

            // Blocks repeated taps on the arrow for a while after it is shown.
            flexArrayArrow.disableViewAndEnableAfterDelay()

            val flexArrayMessage = requireView().findViewById<TextView>(R.id.checkout_flexarray_message)
            // With a promo code the message switches to the promo code error title, and only then
            // does a tap open the promo code dialog.
            if (viewModel.hasPromoCode()) flexArrayMessage.setText(R.string.checkout_flexarray_promocode_error_title)

            flexArrayLayout!!.setOnClickListener { if (viewModel.hasPromoCode()) openOrderNotEligiblePromoCodeDialog() }
        } else {
            //show the cushion view in place of the flex array
            if (viewModel.isMainOrder() && viewModel.shouldSetTopMargin()) {
                requireView().findViewById<View>(R.id.orderreview_panel_cushion).visibility = View.VISIBLE
            }

            flexArrayLayout?.setVisibility(View.GONE)
        }
    }

    private fun openOrderNotEligiblePromoCodeDialog() {
        if (viewModel.isMainOrder() && requireView().findViewById<View>(R.id.orderreview_layout_flexarray).visibility == View.VISIBLE) {

            val textViewPromoCode = requireView().findViewById<TextView>(R.id.checkout_flexarray_message)
        }
    }

    //endregion Flex Array

    //region Sub Orders

    private fun isShowContinueButton() = viewModel.isNotSubOrder()

    /**
     * Builds the sub-order panel only when subOrders is non-null and non-empty.
     */
    private fun checkAndSetupSubOrderPanel(orderReviewModel: OrderReviewModel?) {
        if (orderReviewModel?.subOrders?.isNotEmpty() == true) {
            populateSubOrdersLayout(orderReviewModel.subOrders!!, orderReviewModel.currencyId)
        }
    }

    /**
     * Clears the container, then inflates one panel per sub-order with its own product list. The
     * first panel gets 8dp bottom padding and the rest 12dp.
     */
    private fun populateSubOrdersLayout(subOrders: List<SubOrderModel>, currencyId: String?) {

        val subordersContainer = requireView().findViewById<LinearLayout>(R.id.orderreview_menu_subordersContainer)
        subordersContainer.removeAllViews()

        val inflater = LayoutInflater.from(context)

        for (i in subOrders.indices) {

            val subOrder = subOrders[i]

            val subOrderView = inflater.inflate(R.layout.checkout_subordermenu_panel, subordersContainer, false)
            // For example, with three sub-orders the paddings are 8, 12 and 12 dp.
            subOrderView.setPadding(0, 0, 0, Utils.dpToPx(requireContext(), if (i == 0) 8 else 12))
            subordersContainer.addView(subOrderView)

            val listView = subOrderView.findViewById<ListView>(R.id.orderreviewmenu_suborders_listView)
            listView.setAdapter(CartProductsPreviewAdapter(requireContext(), subOrder.orderDetails, currencyId, this))
            listView.divider = null

            // Tapping a sub-order panel opens the prepay flow through onClickSubOrder.
            subOrderView.setOnClickListener { onClickSubOrder(subOrder.url) }

            val listViewContainer = subOrderView.findViewById<ConstraintLayout>(R.id.orderreviewmenu_suborders_listView_container)

            // Returning true consumes every touch on the list container, so the inner list cannot
            // scroll or take taps of its own.
            listViewContainer.setOnTouchListener { v, event -> true }
        }

        // Runs once after all sub-order panels have been added.
        updateSubOrderPanel()
    }

    /**
     * Opens PrepayActivity, plays the right-to-left slide and finishes the main activity, so the
     * user cannot go back to it.
     */
    private fun onClickSubOrder(url: String?) {
        val intent = intent(mainActivity, PrepayActivity::class.java)
        val prompt = ""

        intentValue(intent, prompt)
        startActivity(intent)

        overridePendingTransitionSlideRightToLeft(mainActivity)
        mainActivity.finish()
    }

    /**
     * Needs at least two details. After the first non-null detail, it returns true at the first
     * later one that is neither a clone/child order nor a free product. For example [A, clone, B]
     * gives true at B, while [A, free] gives false.
     */
    private fun shouldShowCartDetailsSubOrderDivider(subOrderModel : SubOrderModel?) : Boolean {

        subOrderModel?.let {
            val subOrderDetailsList = it.orderDetails
            if (subOrderDetailsList.size < 2) {
                return false
            }
            var foundFirstItem = false
            for (orderDetailsModel in subOrderDetailsList) {
                if (orderDetailsModel != null) {
                    if (!foundFirstItem) {
                        foundFirstItem = true
                    } else {
                        if ((orderDetailsModel.cloneOrChildOrder)
                            || (orderDetailsModel.freeProduct)) {
                            continue
                        } else {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    //endregion Sub Orders


    //region Order Summary

    fun toShowOrderSummary() = Build.VERSION.SDK_INT < M || viewModel.shouldShowOrderSummary()

    /**
     * When toUseOrderReviewAdapter is true (SDK M or newer), the summary is updated with null;
     * below that, it gets the model.
     */
    private fun checkAndUpdateOrderSummaryView(orderReviewModel: OrderReviewModel) {
        if (toUseOrderReviewAdapter()) {
            updateOrderSummaryView(null)
        } else {
            updateOrderSummaryView(orderReviewModel)
        }
    }

    //endregion Order Summary

    val isCod: Boolean

        /**
         * Reads the shipping method's isCod flag; the isCod() function below reads the early
         * payment method instead.
         */
        @CrashGuard
        get() {
            return mOrderReviewModel?.shippingMethod?.isCod == true
        }

    /**
     * Shows the total only when toShowOrderSummary() is true; otherwise the placeholder "--,--".
     */
    @CrashGuard
    private fun updateBottomBarView(orderTotal: String? = null) {
        if (toShowOrderSummary()) {
            orderreview_bottombar_totalprice?.text = orderTotal
        } else {
            orderreview_bottombar_totalprice?.text = "--,--"
        }
    }

    /**
     * The separator hides only when none of the three flags is true, with null counting as not
     * true.
     */
    @CrashGuard
    internal fun updateTermsAndConditionsViewSeparatorView(
        shippingMethodAgreement: Boolean?,
        customerAgreement: Boolean?,
        subscribable: Boolean?
    ) {
        if (true != shippingMethodAgreement && true != customerAgreement && true != subscribable) {
            separator.visibility = View.GONE
        } else {
            separator.visibility = View.VISIBLE
        }
    }

    /**
     * --------------- Subscribe && Save ---------------------
     */
    @CrashGuard
    private fun removeHref(html: String): String {
        // Removes only that exact href opening and leaves a bare "<a", so Html.fromHtml creates no
        // URL span for it and the clickable span added later handles the tap.
        return html.replace("<a href=/info/terms-of-use", "<a")
    }

    /**
     * For true, fills the subscribe terms with a clickable span in Subscribe and Save mode (isSS
     * true) and shows the container; null or false hides it.
     */
    @CrashGuard
    internal fun updateSubscribeTermsAndConditionsView(customerNeedTermsAgreement: Boolean?) {
        if (true == customerNeedTermsAgreement) {
            orderreview_subscribe_tandc1
                .text = this.setupTermsAndConditionHtmlText(R.string.ids_txt_subscribe_save_terms_msg_a, false, true)
            orderreview_subscribe_tandc1.movementMethod = LinkMovementMethod.getInstance()
            orderreview_subscribe_tandc1
                .setBackgroundResource(R.drawable.transparent_rectangle)
            orderreview_subscribe_tandc_container
                .visibility = View.VISIBLE
        } else {
            orderreview_subscribe_tandc_container
                .visibility = View.GONE
        }
    }

    /**
     * Same pattern for the shipping method terms, with the DAP link that opens the additional
     * shipping terms page.
     */
    @CrashGuard
    internal fun updateShippingMethodTermsAndConditionsView(customerNeedTermsAgreement: Boolean?) {
        if (true == customerNeedTermsAgreement) {
            orderreview_shipping_method_tandc
                .text =
                this.setupTermsAndConditionHtmlText(R.string.terms_message, true)
            orderreview_shipping_method_tandc
                .movementMethod =
                LinkMovementMethod.getInstance()
            orderreview_shipping_method_tandc
                .setBackgroundResource(R.drawable.transparent_rectangle)
            orderreview_shipping_method_tandc
                .visibility = View.VISIBLE
        } else {
            orderreview_shipping_method_tandc
                .visibility = View.GONE
        }
    }

    /**
     * Same pattern for the rewards checkbox. isTermsAndConditionsChecked and
     * areTermsAndConditionsAccepted read this view's visibility and checked state.
     */
    @CrashGuard
    internal fun updateTermsAndConditionsView(customerNeedTermsAgreement: Boolean?) {
        if (true == customerNeedTermsAgreement) {
            orderreview_radiobutton_tandc
                .text =
                this.setupTermsAndConditionHtmlText(R.string.place_order_rewards_credit_terms)
            orderreview_radiobutton_tandc
                .movementMethod =
                LinkMovementMethod.getInstance()
            orderreview_radiobutton_tandc
                .setBackgroundResource(R.drawable.transparent_rectangle)
            orderreview_radiobutton_tandc
                .visibility = View.VISIBLE
        } else {
            orderreview_radiobutton_tandc
                .visibility = View.GONE
        }
    }

    /**
     * Logs an autoship intent event whose category, action and label identify the terms-of-use
     * link tap.
     */
    @CrashGuard
    fun reportTermsOfUserEvent() {
        val builder =
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_AUTOSHIP_INTENT)
        val bundle = Bundle()
        bundle.putString("category", "autoship and save")
        bundle.putString(
            "action",
            "autoship terms cta"
        )
        bundle.putString("label", "terms of use")
        val event = builder.withBundle(bundle)
            .build()
        AnalyticsUtil.getInstance().logEvent(event)
    }

    /**
     * Finds the first tag in the raw string and treats the text up to the next "<" as the link.
     * Example: "Read <a>terms</a> now" gives firstIndex 5, secondIndex 7, thirdIndex 13 and
     * clickableEndIndex 13-(7-5+1)=10, so in the parsed "Read terms now" the spans cover 5 to 10,
     * the word "terms". When the indices do not fit the parsed text, the span starts at 0.
     */
    @CrashGuard
    internal fun setupTermsAndConditionHtmlText(
        stringId: Int,
        isDap: Boolean? = false,
        isSS: Boolean = false
    ): SpannableString {
        var htmlString = this.getString(stringId)
        if (isSS) {
            // Stripping the href first changes the raw indices, so it must happen before the
            // positions below are taken.
            htmlString = removeHref(htmlString)
        }
        val firstIndex = htmlString.indexOf('<')
        val secondIndex = htmlString.indexOf('>', firstIndex)
        val thirdIndex = htmlString.indexOf('<', secondIndex)
        // Position of the closing tag once the opening tag has been stripped by the HTML parser
        val clickableEndIndex = thirdIndex - (secondIndex - firstIndex + 1)
        val clickableText = htmlString.substring(secondIndex + 1, thirdIndex)
        // The parsed text drops the tags, which is why the raw opening-tag length is subtracted
        // above.
        val spannableSetupText: Spanned = Html.fromHtml(htmlString)
        val spanStartIndex: Int
        val spanEndIndex: Int
        val spannableString: SpannableString = SpannableString(spannableSetupText)
        if (firstIndex >= 0 && firstIndex < spannableSetupText.length &&
            clickableEndIndex in 0..spannableSetupText.length && firstIndex < clickableEndIndex
        ) {
            spanStartIndex = firstIndex
            spanEndIndex = clickableEndIndex
        } else {
            spanStartIndex = 0
            spanEndIndex = spannableSetupText.length
        }
        val start = spanStartIndex
        // The end comes from the link text's own length, not from spanEndIndex, so in the fallback
        // case the span covers the first clickableText.length characters.
        val end = spanStartIndex + clickableText.toSpannedString().length
        val newSpannableText = SpannableString(spannableString)
        // DAP links open the additional shipping terms page and log an autoship event labelled
        // Additional Shipping Terms. The other two cases open the terms of use page, and only the
        // case without isSS also calls reportTermsOfUserEvent.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (isDap == true) {
                    gotoDapContentPage()
                    val builder =
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_AUTOSHIP_INTENT)
                    val bundle = Bundle()
                    bundle.putString(
                        "category",
                        "autoship and save"
                    )
                    bundle.putString(
                        "action",
                        "autoship terms cta"
                    )
                    bundle.putString("label", "Additional Shipping Terms")
                    val event = builder.withBundle(bundle).build()
                    AnalyticsUtil.getInstance().logEvent(event)
                } else if (isSS) {
                    goToTermsAndCondition()
                } else {
                    goToTermsAndCondition()
                    reportTermsOfUserEvent()
                }
            }

            // Turns off ClickableSpan's default underline; the colour comes from the
            // ForegroundColorSpan added below.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }
        // All three spans share the same start and end, so the clickable region, the medium
        // typeface and the green colour line up.
        newSpannableText.setSpan(
            clickableSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        newSpannableText.setSpan(
            TypefaceSpan("sans-serif-medium"),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Flags 0, unlike the other two spans, which use SPAN_EXCLUSIVE_EXCLUSIVE.
        newSpannableText.setSpan(
            ForegroundColorSpan(Utils.getColor(this.context, R.color.green_pdp)),
            start,
            end,
            0
        )
        return newSpannableText
    }

    @CrashGuard
    private fun gotoDapContentPage() {
        // Opens the DAP content page with the additional shipping terms string as its title.
        val intent = Intent(this.context, DapContentActivity::class.java)
        intent.putExtra(
            "title",
            this.getString(R.string.additional_shipping_terms)
        )
        startActivity(intent)
    }

    @CrashGuard
    fun goToTermsAndCondition() {
        // Opens the terms of use web page. The extras set the title, the navigation task root and
        // a back-button-only toolbar.
        val intent = Intent(this.context, WebView2Activity::class.java)
        intent.putExtra("url", Paths.getTermsOfUseWebviewUrl(this.context))
        intent.putExtra("title", this.getString(R.string.information))
        intent.putExtra(
            "navigation_task_root_id",
            R.id.myaccount_dest
        )
        intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
        startActivity(intent)
    }

    @CrashGuard
    private fun setClickListener() {
        // The change-price link logs the change with the value "address" and then opens the
        // fill-in screen.
        this.requireView().findViewById<TextView>(R.id.orderreview_change_price_shipping_only).setOnClickListener {
            reportChangePriceForShipping("address")
            openFillInFragment()
        }
    }

    /**
     * Logs add shipping info as step 2 and opens the address book with the current delivery
     * address id. The result comes back under request code 2, which refreshes the review.
     */
    fun onShippingAddressClick() {
        if (!isAdded) return
        val context = context ?: return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddShippingInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData(),
                        "step 2"
                    )
                )
                .build()
        )
        val bundle = Bundle()
        bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", orderShippingAddressId)
        startActivityForResult(
            AddressBookActivity.newIntent(context, bundle),
            REQUEST_CODE_SHIPPING_ADDRESS
        )
    }

    /**
     * Logs add shipping info as step 3. It needs an address, the pickup id first and then the
     * delivery id; with neither it only shows a toast. The chosen method and service return under
     * request code 5.
     */
    fun onShippingMethodClick() {
        if (!isAdded) return
        val context = context ?: return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddShippingInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData(),
                        "step 3"
                    )
                )
                .build()
        )


        val addressId = pickupAddressId ?: orderShippingAddressId

        addressId?.let {
            val bundle = Bundle()
            bundle.putString(
                "EXTRA_SHIPPING_ADDRESS_ID",
                it
            )
            bundle.putString(
                "shippingMethod",
                orderShippingServiceId
            )
            startActivityForResult(
                ShippingMethodActivity.newIntent(context, bundle),
                REQUEST_CODE_SHIPPING_METHOD
            )
        } ?: run {
            Utils.showToastMessage(
                context,
                context.getString(R.string.please_select_a_shipping_address)
            )
        }
    }

    /**
     * Logs step 3.5, then acts on customInfoType: 2 opens the editor in create mode, 1 in edit
     * mode, 0 returns, and any other value opens edit mode.
     */
    fun onCustomsInformationClick() {
        if (!isAdded) return
        if (context == null) return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddShippingInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData(),
                        "step 3.5"
                    )
                )
                .build()
        )
        var create = false
        when (customInfoType) {
            2 -> {
                create = true
                Timber.d("create customs info")
            }
            1 -> {
                Timber.d("edit customs info")
            }
            0 -> {
                Timber.d("no need to jump")
                return
            }
        }

        editCustomsInfo(create)
    }

    /**
     * Create mode passes no existing data. In edit mode the cached customsData value is used,
     * except for a locker that CustomsUtils.isSaudiPostLocker accepts with nothing cached, where
     * data generated from lastShippingAddress is passed instead. The result comes back under
     * request code 7.
     */
    fun editCustomsInfo(isCreate: Boolean) {
        context?.let {
            val customInfoJsonObj: Map<String, String>? = if (isCreate) null else orderReviewViewModel.customsData.value
            val realCustomInfoJsonObj: Map<String, String>? = if (CustomsUtils.isSaudiPostLocker(mOrderReviewModel) && customInfoJsonObj == null) {
                val data = hashMapOf<String, String>()
                CustomsUtils.generateSaudiPostLockerCustomsInfoByLastShippingAddress(
                    lastShippingAddress,
                    data
                )
                data
            } else {
                customInfoJsonObj
            }

            startActivityForResult(
                CustomsInfoActivity.newIntent(
                    it,
                    lastShippingAddress,
                    shippingCountryCode,
                    mOrderReviewModel?.shippingMethod?.serviceName,
                    orderShippingServiceId,
                    realCustomInfoJsonObj,
                    isCreate,
                    needValidateName
                ),
                REQUEST_CODE_CUSTOMS_INFORMATION
            )
        }
    }

    /**
     * Bundles what the payment list needs to show and check the current choice: filtered payment
     * errors, the subscription flag, address ids, country and current selections. For a CERI
     * service the card option is hidden and getPaymentErrors adds the locally built 999 item.
     * Otherwise the card id is sent, and a code 32 error asks the list to verify the card.
     */
    fun onPaymentMethodClick() {
        if (!isAdded) return
        val context = context ?: return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_PAYMENT_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddPaymentInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData()
                    )
                )
                .build()
        )
        val bundle = Bundle()
        mOrderReviewModel?.checkoutErrors?.let {
            // The cast holds because Kotlin's filter builds an ArrayList.
            bundle.putParcelableArrayList("EXTRA_PAYMENT_METHOD_ERROR", getPaymentErrors(it) as ArrayList<CheckoutErrorsItem>)
        }
        isSubscription?.let {
            bundle.putBoolean("hasSSItems", it)
        }
        bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", orderShippingAddressId)
        // The selected id prefers the pickup address, while EXTRA_SHIPPING_ADDRESS_ID above always
        // carries the delivery address.
        bundle.putString("EXTRA_SELECTED_ADDRESS_ID", pickupAddressId ?: orderShippingAddressId)
        bundle.putString("EXTRA_SHIPPING_COUNTRY_CODE", shippingCountryCode)
        bundle.putString("EXTRA_EXTERNAL_PAYMENT_ID", mOrderExternalPaymentModel?.id?.toString())
        bundle.putString("EXTRA_PAYMENT_ACCOUNT_ID", mPaymentAccountsModel?.paymentAccountId)
        if (isCERIService()) {
            // CERI service hides the credit card option.
            bundle.putBoolean("EXTRA_HIDE_CREDIT_CARD", true)
        } else {
            // Only set outside the CERI service, so the payment screen is not given a card it
            // cannot show.
            bundle.putString("EXTRA_CREDIT_CARD_ID", orderCreditCardId)
            mOrderReviewModel?.checkoutErrors?.let {
                if (hasInvalidCreditCardAddressError(it)) {
                    bundle.putBoolean("EXTRA_VERIFY_CREDITCARD", true)
                }
            }
        }
        // The invalid shipping promo message is passed along, so the payment screen can show it
        // too.
        bundle.putString("invalidShippingPromoMessage", mOrderReviewModel?.invalidShippingPromoMessage)
        startActivityForResult(
            PaymentMethodListActivity.newIntent(context, bundle),
            REQUEST_CODE_PAYMENT_METHOD
        )
    }

    /**
     * Each failed check ends the tap, in this order: panel validity and the enable flag, the
     * unsupported-character block, scrolling to the first error, then the terms.
     * toShowCheckoutErrors is set first, so later error updates may open the general errors panel.
     */
    fun onPlaceOrderClick() {
        if (!isAdded) return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PLACE_ORDER_CLICK).build()
        )
        toShowCheckoutErrors = true
        // checkPanelsValid has already shown its own toast, so this returns with no further
        // message.
        if (!checkPanelsValid() || !isPlaceOrderEnable) {
            return
        }

        if (couldNotPlaceOrderByShippingMethod) {
            showBlockedByShippingMethodPopup()
            return;
        }

        // interruptedByErrors has already scrolled to the problem and logged it.
        if (interruptedByErrors()) {
            return
        }

        if (!areTermsAndConditionsAccepted()) {
            showAcceptTermsAndConditionDialog()
            return
        }

        // Cash on delivery does not need a paymentType; any other case does nothing when
        // paymentType is null.
        if (isCod()) {
            placeOrderWithCod()
        } else {
            paymentType?.placeOrderByPaymentType()
        }
    }

    /**
     * Shows the select-pickup-location toast through the activity's toolbar helper when the
     * activity is a BaseToolBarActivity.
     */
    private fun showBlockedByPickupLocationNotSelectedInPickupFlow() {
        (activity as? BaseToolBarActivity)?.showToastMessage(resources.getString(R.string.ids_err_select_pickup_location))
    }

    /**
     * True only when the cached method is a pickup method and an address exists whose type is not
     * 6. A missing model, method or address returns false.
     */
    private fun pickupLocationNotSelectedInPickupFlow(): Boolean {
        mOrderReviewModel?.let { orderReviewModel ->
            orderReviewModel.shippingMethod?.run {
                if (OrderReviewUtil.isPickupShippingMethod(serviceType, pickupDisplayType)) {
                    orderReviewModel.shippingAddress?.run {
                        // address type 6 is the pickup location address
                        if (addressType == null || addressType != 6) return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Tries the panels in priority order and stops at the first that scrolls: checkout errors,
     * payment errors, cart errors, the customs error and the address error. True means the order
     * must not be placed.
     */
    private fun interruptedByErrors(): Boolean {
        return if (scrollToErrorPosition(
                orderreview_panel_checkouterrors,
                orderreview_list_checkouterrors,
                checkoutErrorsAdapter
            ).not()
        ) {

            if (scrollToErrorPosition(
                    orderreview_panel_paymentmethod,
                    payment_method_list_errors,
                    paymentMethodErrorsAdapter
                ).not()
            ) {
                scrollToErrorPosition(orderreview_panel_cart, orderreview_list_carterrors, cartErrorsAdapter) ||
                        scrollToErrorPosition(
                            orderreview_panel_customsinformation,
                            custom_info_validate_error
                        ) ||
                        scrollToErrorPosition(
                            orderreview_panel_shippingaddress,
                            shipping_address_info_validate_error
                        )
            } else true
        } else {
            true
        }
    }

    /**
     * With an adapter that has items, it scrolls to the panel, hides the error view and shows it
     * again after 400 ms, logs one event per cart and checkout error, and returns true. Otherwise
     * it still returns true if any checkout error is an intercepted customs code, 37 or 39,
     * scrolling to the given panel; if not, it returns false.
     */
    private fun scrollToErrorPosition(panel: View?, errorView: View?, errorAdapter: CheckoutErrorsAdapter? = null): Boolean {
        // show the checkout errors panel when the checkout errors list has items
        if (errorAdapter == checkoutErrorsAdapter && checkoutErrorsAdapter.itemCount != 0) {
            showCheckoutErrors()
        }
        errorAdapter?.let {
            if (!it.list.isNullOrEmpty()) {
                // A null panel scrolls to the top, position 0.
                val top = panel?.top ?: 0
                Timber.d("scrollTo = $top")
                orderreview_nested_scrollView.smoothScrollTo(0, top)

                // hide the error view briefly and show it again after a delay
                errorView?.let { resultView ->
                    resultView.visibility = View.INVISIBLE
                    // Handler() binds to the current thread's looper, which is the main thread
                    // here since this runs from a tap.
                    Handler().postDelayed(
                        { resultView.visibility = View.VISIBLE },
                        400
                    )
                }

                // Every cart error and every checkout error is logged each time a list triggers
                // the scroll, not only the list that was scrolled to.
                mOrderReviewModel?.cartErrors?.forEach { error ->
                    error?.let { item ->
                        trackBlockPlaceOrderEvent("PO_CART_ERRORS", item.errorCode?.toString(), "cart_error")
                    }
                }
                mOrderReviewModel?.checkoutErrors?.forEach { error ->
                    error?.let { item ->
                        trackBlockPlaceOrderEvent(
                            "${item.errorCode}", OrderReviewUtil.getErrorMsg(item.errorCode),
                            "checkout_error"
                        )
                    }
                }
                return true
            }
        }

        // This fallback runs for every caller, including those without an adapter. It scrolls to
        // that caller's panel for the first blocking customs or address error.
        val firstErrorItem = mOrderReviewModel?.checkoutErrors?.firstOrNull { errorsItem ->
            INTERCEPT_CUSTOM_INFO_ERRORS.contains(errorsItem?.errorCode) ||
                    errorsItem?.errorCode == 37 ||
                    errorsItem?.errorCode == 39
        }

        firstErrorItem?.run {
            val top = panel?.top ?: 0
            orderreview_nested_scrollView.smoothScrollTo(0, top)
            trackBlockPlaceOrderEvent("${this.errorCode}", OrderReviewUtil.getErrorMsg(this.errorCode),
                "checkout_error")
            return true
        }

        return false
    }

    /**
     * The code is added only when it is not null. The location is always order_review, and the
     * session id is sent under the customerId key.
     */
    private fun trackBlockPlaceOrderEvent(errorCode: String?, errorMsg: String?, errorType: String?) {
        val bundle = Bundle()
        bundle.apply {
            errorCode?.let { putString("code", it) }
            putString("location", "order_review")
            putString("error_message", errorMsg)
            putString("error_type", errorType)
            putString("customerId", MelvoVanAccountManager.getSessionID())
        }
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().withBundle(bundle)
            .asType(AnalyticsEvent.EventType.ORDER_REVIEW_ERROR).build()
        )
    }

    /**
     * Shows the invalid-characters toast through the activity's toolbar helper when the activity
     * is a BaseToolBarActivity.
     */
    private fun showBlockedByShippingMethodPopup() {
        (activity as? BaseToolBarActivity)?.showToastMessage(
            resources.getString(R.string.ids_err_address_invalid_characters)
        )
    }

    /**
     * Cash on delivery is decided by the early payment method id matching PAYMENT_METHOD_COD; a
     * null model or id gives false.
     */
    fun isCod(): Boolean {
        return mOrderReviewModel?.earlyPaymentMethod?.paymentMethodId == PAYMENT_METHOD_COD
    }

    /**
     * Returns false and shows the message only when both inputs are null; one non-null input is
     * enough. checkPanelsValid passes one input, so there it works as a null check with a toast.
     */
    private fun <T> needShowToast(input1: T? = null, input2: T? = null, message: Int): Boolean {
        if (input1 == null && input2 == null) {
            context?.let {
                Utils.showToastMessage(it, it.getString(message))
            }
            return false
        }
        return true
    }

    /**
     * A card needs a non-null creditCardID; an external model or a payment account counts as a
     * choice by just being present. With none, it shows a toast and returns false.
     */
    internal fun checkPaymentMethodSelected(): Boolean {
        return if (creditCardInfo?.creditCardID == null && mOrderExternalPaymentModel == null &&
            mPaymentAccountsModel == null
        ) {
            context?.let {
                Utils.showToastMessage(it, it.getString(R.string.please_select_payment_method))
            }
            false
        } else {
            true
        }
    }

    /**
     * The second needShowToast runs only if the first passed, so at most one toast appears per
     * tap. The when then takes the first case that applies: missing pickup location, customs not
     * OK, or a chosen payment (cash on delivery counts), which returns true. Every other path
     * returns false.
     */
    private fun checkPanelsValid(): Boolean {
        if (needShowToast(orderShippingAddressId, message = R.string.please_select_a_shipping_address) &&
            needShowToast(mOrderReviewModel?.shippingMethod, message = R.string.select_shipping_method_to_delivery)
        ) {
            when {
                pickupLocationNotSelectedInPickupFlow() -> showBlockedByPickupLocationNotSelectedInPickupFlow()
                !isCustomInfoOK -> context?.let {
                    Utils.showToastMessage(it, it.getString(R.string.input_customs_information))
                }
                isCod() || checkPaymentMethodSelected() -> return true
            }
        }
        return false
    }

    /**
     * Only changes visibility; the list content comes from updateCheckoutErrorsView.
     */
    fun showCheckoutErrors() {
        checkoutErrorsContainer.visibility = View.VISIBLE
    }

    fun hideCheckoutErrors() {
        checkoutErrorsContainer.visibility = View.GONE
    }

    /**
     * Places the order with the stored mOrderExternalPaymentModel, not with the model passed in.
     */
    fun startExternalPaymentProcess(orderExternalPaymentModel: PaymentOptionModel?) {
        placeOrderExternalPayment()
    }

    /**
     * Maps the account's payment type name to an ExternalPaymentType by exact name and sends its
     * id, or 0 when no entry has that name.
     */
    fun placeOrderWithPaymentAccount() {
        mPaymentAccountsModel?.let {
            var externalPaymentTypeId:Int ?= null
            val paymentAccountId = it.paymentAccountId
            val accountType = it.paymentType
            val externalPaymentType = ExternalPaymentType.values().firstOrNull { type -> type.name == accountType }
            externalPaymentTypeId = externalPaymentType?.id ?: 0
            placeOrder(accountType,externalPaymentType = externalPaymentTypeId, paymentAccountId = paymentAccountId)
        }
    }

    /**
     * Positional arguments: no account type, no card id, external type 0, no payment account and
     * no billing id.
     */
    private fun placeOrderWithCod(){
        placeOrder(null,null,0,null,null)
    }

    /**
     * Does nothing when no external model is stored.
     */
    fun placeOrderExternalPayment() {
        mOrderExternalPaymentModel?.let {
            val paymentMethod = it.code
            val externalPaymentTypeId = it.externalPaymentTypeId
            val paymentSubType = it.paymentSubType
            placeOrder(accountType = paymentMethod, externalPaymentType = externalPaymentTypeId, paymentSubType = paymentSubType)
        }
    }

    /**
     * Sends the card type as the account type, the cached card id, external type 0, the card token
     * as the payment account id and the billing address id as text.
     */
    fun placeOrderCreditCard() {
        creditCardInfo?.let {
            val paymentMethod = it.cardType
            val accountType = orderCreditCardId
            val token = it.tokenID
            val billId = it.billingAddressID?.toString()
            placeOrder(accountType = paymentMethod, creditCardId = accountType, externalPaymentType = 0, paymentAccountId = token, billingId = billId)
        }
    }

    /**
     * True only when the rewards checkbox exists, is visible and is checked. A hidden box counts
     * as not checked here.
     */
    internal fun isTermsAndConditionsChecked(): Boolean {
        val checkBox: CheckBox? = view?.findViewById(R.id.orderreview_radiobutton_tandc)
        return checkBox != null && checkBox.visibility == View.VISIBLE && checkBox.isChecked
    }

    /**
     * Runs only while the rewards terms box is visible and checked. It then patches a customer
     * agreement of type 2, the REWARDS_AGREEMENT value, with consent true, no partnerize id, the
     * client user agent and the current time.
     */
    private fun sendAgreement() {
        if (isTermsAndConditionsChecked()) {
            val agreementTypeId: Int ?= 2
            val  partnerizeId : String? = null
            val  consentStatus : Boolean? = true
            val userAgent = getCustomClientUserAgent(
                MelvoVanApplication.get(context) as Application
            )
            val agreementTime : String? = Utils.getCurrentTimeDateLongFormat()
            val customerAgreement = CustomerAgreementModel(
                agreementTime,
                agreementTypeId,
                partnerizeId,
                consentStatus,
                userAgent
            )
            orderReviewViewModel.patchCustomerAgreement(customerAgreement)
        }
    }

    /**
     * Returns the stored risk session id when one exists and null otherwise. The lookup is logged
     * either way under this class's canonical name.
     */
    private fun getThreatMatrixSessionId(): String? {
        var threatMetrixSessionId: String? = null
        if (ThreatMetrixUtil.hasThreatMetrixSessionId(activity)) {
            threatMetrixSessionId = ThreatMetrixUtil.getThreatMetrixSessionId()
        }
        ThreatMetrixUtil.logThreatMetrixSessionId(
            OrderReviewFragment::class.java.canonicalName, "get",
            threatMetrixSessionId)
        return threatMetrixSessionId

    }

    /**
     * Builds BrowserInfo with a fixed 375 x 812 size and depth 24, the same values as
     * SCREEN_WIDTH, SCREEN_HEIGHT and COLOR_DEPTH, and serializes it with Gson. It then sends the
     * agreement, disables further taps, shows loading, tracks a country mismatch with the cart's
     * destination, and posts the order with the pickup address preferred over the delivery
     * address.
     */
    fun placeOrder(accountType: String? = null,
                   creditCardId: String? = null,
                   externalPaymentType: Int? = null,
                   paymentAccountId: String? = null,
                   billingId: String? = null,
                   paymentSubType: String? = null
    ) {
        val brInfo = BrowserInfo(
            375,
            812,
            24,
            language,
            false,
            System.getProperty("http.agent")
        )
        val brInfoJson = Gson().toJson(brInfo)
        // Locker deliveries use the pickup address as the box berry info id
        if (boxBerryInfoId == null && orderShippingServiceId == ShippingService.Pony_Express_Locker.serviceId) {
            // For the second locker service the pickup id is sent in the box berry info id field.
            boxBerryInfoId = pickupAddressId
        }
        // The agreement patch goes out before the order itself and does not wait for its result.
        sendAgreement()
        // Cleared before the request, so taps during loading fail the check in onPlaceOrderClick.
        isPlaceOrderEnable = false
        showLoadingBar()
        // Compares the cart's shipping destination country with this screen's. A mismatch is only
        // tracked, and the order still goes out.
        val countryCode = KoinJavaComponent.get(CartViewModel::class.java).shipping?.value?.shippingDestination?.countryCode
        if (countryCode != shippingCountryCode) {
            DestinationViewModel.trackAddressInconsistency("place_order",countryCode,shippingCountryCode)
        }
        orderReviewViewModel.postPlaceOrder(
            PlaceOrderModel(
                creditCardId = creditCardId,
                billingAddressId = billingId,
                boxBerryInfoId = boxBerryInfoId,
                externalPaymentTypeId = externalPaymentType,
                paymentMethodCode = accountType,
                partnerizeId = orderReviewViewModel.partnerizeId,
                callbackUrl = "https://checkout.shop.example",
                webEnabled = true,
                paymentAccountId = paymentAccountId,
                shippingAddressId = pickupAddressId ?: orderShippingAddressId,
                shippingServiceOptionId = orderShippingServiceId,
                threatMatrixSessionId = getThreatMatrixSessionId(),
                browserInfo = brInfoJson,
                ipAddress = paymentSubType,
                currentTimeStamp = rawTotal
            )
        )
    }

    /**
     * Treats a missing or hidden checkbox as accepted, unlike isTermsAndConditionsChecked, which
     * needs it visible and checked.
     */
    fun areTermsAndConditionsAccepted(): Boolean {
        val checkbox: CheckBox? = view?.findViewById(R.id.orderreview_radiobutton_tandc)
        return checkbox == null || checkbox.visibility != View.VISIBLE || checkbox.isChecked
    }

    /**
     * Shows the accept-terms dialog as a force dialog; its action does nothing, so the user must
     * tick the box and tap place order again.
     */
    private fun showAcceptTermsAndConditionDialog() {
        DialogUtil.showForceDialog(
            activity,
            DialogFactory.getDialog(81, object : OnDialogAction {
                override fun onDialogAction(view: View?, isPositive: Boolean) {
                }
            }) as AppCompatDialogFragment
        )
    }

    /**
     * Logs a review-cart event, then opens the checkout cart with every current selection under
     * request code 1, the REQUEST_CHECKOUT_CART_ACTIVITY value. Its result refreshes the review or
     * finishes the activity.
     */
    override fun onCartClick(products: ArrayList<*>) {
        if (!this.isAdded) {
            return
        }

        context?.let {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_CHECKOUT_REVIEW_CART).withBundle(
                AnalyticsBundleFactory.getCheckoutCartItemClickEventParams(orderReviewViewModel.orderReviewResult.value?.data?.lineItems))
                .build())

            // The pickup id again takes priority over the delivery address id.
            val addressId = pickupAddressId ?: orderShippingAddressId
            val intent = CheckoutCartActivity.newIntent(it, products).apply {
                putExtra("shippingAddressId", addressId)
                putExtra("shippingServiceId", orderShippingServiceId)
                putExtra("boxberryInfoId", boxBerryInfoId)
                putExtra("creditCardId", orderCreditCardId)
                putExtra("paymentAccountId", paymentType?.paymentAccountId)
                putExtra("paymentType",paymentType?.paymentType)
            }
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Overload for hash reference ids: it skips the cart screen and lets PageNavigationHandler
     * return to the previous screen with those ids.
     */
    override fun onCartClick(hashReferenceIds: ArrayList<String>) {
        PageNavigationHandler.invokePreviousScreen(activity, hashReferenceIds)
    }

    /**
     * Toggles the discounts container and flips the arrow to match. isVisible is true when the
     * container is currently GONE, which is when it is about to be shown.
     */
    fun onSavingsRowClick() {
        if (isAdded) {
            val isVisible = requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ConstraintLayout>(R.id.orderreview_discounts_container).visibility == View.GONE
            val currentVisibility = if (isVisible) View.VISIBLE else View.GONE
            val savingsArrow = if (isVisible) R.drawable.dropdown_arrow_icon_flip else R.drawable.dropdown_arrow_icon
            val savingArrowDrawable = Utils.getDrawable(context, savingsArrow)
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ConstraintLayout>(R.id.orderreview_discounts_container).visibility = currentVisibility
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ImageView>(R.id.orderreview_savings_arrow)
                    .setImageDrawable(savingArrowDrawable)
        }
    }

    /**
     * Each request code writes its returned ids into the fields, then usually calls
     * getOrderReview. The locker flows instead return early and continue through view model
     * observers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Cart screen: both OK and cancel refresh the review, unless the cart asked to leave
            // the order review, in which case the activity finishes.
            1 -> {
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    if (data?.getBooleanExtra("EXTRA_TO_EXIT_ORDER_REVIEW", false) == true) {
                        finishActivity()
                        return
                    }
                    getOrderReview()
                }
            }

            // shipping address selection
            2 -> {
                // A new address from a different country clears the payment info before the
                // address is drawn, because updateShippingAddressView fetches payment methods per
                // country.
                if (resultCode == Activity.RESULT_OK) {
                    val shippingAddressId = data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    val shippingAddress = data?.getParcelableExtra<Address>("EXTRA_SHIPPING_ADDRESS")
                    if (shippingAddress != null) {
                        if (mOrderReviewModel?.shippingAddress?.countryCode != shippingAddress.countryCode)
                            clearPaymentInfo()

                        updateShippingAddressView(shippingAddress)
                    }
                    shippingAddressId?.let { address ->
                        isChangedShippingPlace = !orderShippingAddressId.equals(address)
                        orderShippingAddressId = address
                        enableShippingMethod()
                    }
                    // The Prop65 dialog may show again for the new address.
                    didAcceptProp65 = false
                    getOrderReview()
                }
            }

            // payment type selection
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setPaymentType(data)
                }
            }

            // shipping method selection
            5 -> {
                // Shipping method result. An address id in the result makes the method panel
                // tappable. A pickup id that differs from the returned address is replaced by the
                // returned delivery address.
                if (resultCode == Activity.RESULT_OK) {
                    val shippingAddressId = data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    shippingAddressId?.let { enableShippingMethod() }
                    // True only when a pickup id is set and differs from the returned id; with no
                    // pickup id the expression compares the id with itself.
                    if (shippingAddressId != (pickupAddressId ?: shippingAddressId)) {
                        shippingAddressId?.let {
                            orderShippingAddressId = it
                            pickupAddressId = null
                        }
                    }

                    val shippingServiceId = data?.getStringExtra("EXTRA_SHIPPING_SERVICE_ID")

                    val shippingMethodModel = data?.getParcelableExtra<ShippingMethodModel>("EXTRA_SHIPPING_METHOD")
                    shippingMethodModel?.let {
                        // Draws the chosen method before comparing it with the cached model, so
                        // the cached one still describes the previous method below.
                        updateShippingMethodView(it)

                        // Moving from a pickup method to a non-pickup method drops the pickup id.
                        if (OrderReviewUtil.isPickupShippingMethod(this.mOrderReviewModel?.shippingMethod?.serviceType, this.mOrderReviewModel?.shippingMethod?.pickupDisplayType) &&
                                !OrderReviewUtil.isPickupShippingMethod(it.serviceType, it.pickupDisplayType)) {
                            pickupAddressId = null
                        }

                        // Switching to a different pickup service, compared by service id as text,
                        // also drops the pickup id.
                        if (OrderReviewUtil.isPickupShippingMethod(this.mOrderReviewModel?.shippingMethod?.serviceType, this.mOrderReviewModel?.shippingMethod?.pickupDisplayType) &&
                                OrderReviewUtil.isPickupShippingMethod(it.serviceType, it.pickupDisplayType) &&
                                it.serviceId != this.mOrderReviewModel?.shippingMethod?.serviceID?.toString()) {
                            pickupAddressId = null
                        }
                    }

                    shippingServiceId?.let {
                        orderShippingServiceId = it
                    }

                    // Any service other than the box berry locker clears boxBerryInfoId before the
                    // refresh.
                    if (orderShippingServiceId != ShippingService.Boxberry_Locker.serviceId) {
                        boxBerryInfoId = null
                    }
                    getOrderReview()
                }
            }

            // external payment finalization
            6 -> {
                // External payment finished on its own screen; an OK result places the order with
                // the stored external model.
                if (resultCode == Activity.RESULT_OK) {
                    placeOrderExternalPayment()
                }
            }

            // Customs (7) and the address form (9) both refresh on OK or cancel, since either
            // screen may have changed data on the server.
            7,
            9 -> {
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
                    getOrderReview()
            }

            // pickup locker selection
            8 -> {
                // Pickup locker result. The local pickupAddressId shadows the field until it is
                // copied in below.
                if (resultCode == Activity.RESULT_OK) {
                    val pickupAddressId = data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    val globalAirLockerShippingServiceId = data?.getStringExtra("EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID")
                    this.pickupAddressId = pickupAddressId
                    // A non-empty global air locker service id replaces the current service before
                    // the locker checks.
                    if (globalAirLockerShippingServiceId?.isNotEmpty() == true) orderShippingServiceId = globalAirLockerShippingServiceId

                    // Both locker paths return before getOrderReview and continue when their view
                    // model result reaches the observers registered in observeViewModel.
                    if (orderShippingServiceId?.let { getBoxBerryInfoId(it, data, pickupAddressId) } == true) {
                        return
                    }

                    if (orderShippingServiceId == ShippingService.Pony_Express_Locker.serviceId) {
                        orderShippingServiceId?.let {
                            val lockerShippingAddress = data?.getParcelableExtra<Address>("EXTRA_SHIPPING_LOCKER_ADDR")
                            createPonyExpressInfo(it, lockerShippingAddress)
                            // This return leaves onActivityResult, so neither the refresh nor the
                            // success event runs for this locker.
                            return
                        }
                    }

                    // A regular pickup location refreshes the review, and the success event is
                    // logged afterwards.
                    getOrderReview()
                    logPickUpSuccessEvent()
                } else if (resultCode == Activity.RESULT_CANCELED && data?.getBooleanExtra("EXTRA_PICKUP_LOCATION_ERROR", false) == true) {
                    // Shown only when a cancelled result carries the pickup location error flag;
                    // other cancels are silent.
                    val errorMessage = resources.getString(R.string.ids_err_pickup_location_unavailable)
                    Utils.showToastMessage(activity as Context, errorMessage)
                }
            }
        }
    }

    /**
     * Returns true only for the box berry locker service, after requesting locker info built from
     * the returned address. Missing fields become empty strings, affiliatePoint is fixed, and an
     * empty or null postal code becomes "00000".
     */
    private fun getBoxBerryInfoId(shippingServiceId: String, data: Intent?, pickupAddressId: String?): Boolean {
        if (shippingServiceId == ShippingService.Boxberry_Locker.serviceId) {
            val lockerShippingAddress = data?.getParcelableExtra<Address>("EXTRA_SHIPPING_LOCKER_ADDR")
            orderReviewViewModel.getBoxBerryInfo(shippingServiceId,
                    mapOf(
                            "addressLine1" to (lockerShippingAddress?.addressLine1 ?: ""),
                            "addressLine2" to (lockerShippingAddress?.addressLine2 ?: ""),
                            "affiliatePoint" to "BoxBerry",
                            "city" to (lockerShippingAddress?.city ?: ""),
                            "countryCode" to (lockerShippingAddress?.countryCode ?: ""),
                            "pickupAddressId" to (pickupAddressId ?: ""),
                            "pickupCode" to (lockerShippingAddress?.pickupId ?: ""),
                            "region" to (lockerShippingAddress?.regionName ?: ""),
                            "postalCode" to (lockerShippingAddress?.postalCode.takeIf { !it.isNullOrEmpty() } ?: "00000")

                    ))
            return true
        }
        return false
    }

    /**
     * A null locker address makes no request and only writes a verbose log line.
     */
    private fun createPonyExpressInfo(shippingServiceId: String, lockerShippingAddress: Address?) {
        lockerShippingAddress?.let {
            orderReviewViewModel.createPonyExpressInfo(shippingServiceId,
                    it.convertToPonyExpressInfo())
        }
                ?: run {
                    Timber.v("PonyExpress Locker address is null")
                }
    }

    /**
     * The first logger runs only when the service id is not null; the second receives the id even
     * when it is null.
     */
    private fun logPickUpSuccessEvent() {
        // Firebase analytics logging
        getFirebaseAnalyticLoggingService()?.let {
            orderShippingServiceId?.let { orderShippingServiceId ->
                it.logPickUpEvent(orderShippingServiceId, AnalyticsElementType.SUCCESS)
            }
        }
        // Singular analytics logging
        SingularAnalyticLoggingService.getDefaultInstance(activity)
                .logPickUpEvent(orderShippingServiceId, AnalyticsElementType.SUCCESS)
    }

    /**
     * Numeric fields arrive as strings and go through toIntOrNull, so a non-numeric value becomes
     * null instead of throwing. For example, expirationYear "2027" gives 2027 and "x" gives null.
     */
    private fun convertCreditCardsItem(creditCardsItem: CreditCardsItem?): CreditCardItem {
        return CreditCardItem(
                expirationYear = creditCardsItem?.expirationYear?.toIntOrNull(),
                expiryMonth = creditCardsItem?.expirationMonth?.toIntOrNull(),
                creditCardToken = creditCardsItem?.tokenID,
                cardHolderName = creditCardsItem?.cardHolderName,
                maskedCardNumber = creditCardsItem?.displayName,
                displayText = creditCardsItem?.nickName,
                creditCardType = creditCardsItem?.cardType,
                creditCardID = creditCardsItem?.creditCardId?.toIntOrNull(),
                pan = creditCardsItem?.creditCardAliasId,
                tokenEngine = creditCardsItem?.tokenEngine?.toIntOrNull(),
                bin = creditCardsItem?.cardBin,
                billAddressID = creditCardsItem?.billingAddressId?.toIntOrNull(),
                key = creditCardsItem?.cardDigits,
                currencyCode = creditCardsItem?.currencyCode
        )
    }

    /**
     * Clears the old payment first, then uses the first extra present, in this order: card,
     * external model, payment account, bound account. The first three set paymentType and refresh
     * the review. A bound account only asks for the full account by id, and that result goes to
     * the place order manager's observer.
     */
    private fun setPaymentType(data: Intent?) {
        val boundAccount = data?.getParcelableExtra<BoundAccount>("EXTRA_BOUND_ACCOUNT")
        val creditCardInfo = data?.getParcelableExtra<CreditCardsItem>("EXTRA_CREDIT_CARD_ITEM")
        val paymentExternalModel = data?.getParcelableExtra<PaymentOptionModel>("EXTRA_EXTERNAL_PAYMENT_MODEL")
        val addressAccountsModel = data?.getParcelableExtra<PaymentAccountsModel>("EXTRA_PAYMENT_ACCOUNT_MODEL")

        clearPaymentInfo()

        if (creditCardInfo != null) {
            this.creditCardInfo = convertCreditCardsItem(creditCardInfo)
            // Keeps the card id in text form for getOrderReview, onCartClick and the payment
            // screen.
            this.orderCreditCardId = this.creditCardInfo?.creditCardID?.toString()
            paymentType = CreditCardPay()
            getOrderReview()
        } else if (paymentExternalModel != null) {
            mOrderExternalPaymentModel = paymentExternalModel
            paymentType = ExternalPay()
            getOrderReview()
        } else if (addressAccountsModel != null) {
            mPaymentAccountsModel = addressAccountsModel
            paymentType = AccountsPay()
            getOrderReview()
        } else if (boundAccount != null) {
            getPaymentMethodViewModel().getPaymentAccountById(boundAccount.id)
        }
    }

    /**
     * Resets the card and payment type and hides the payment errors. mOrderExternalPaymentModel
     * and mPaymentAccountsModel are left unchanged.
     */
    internal fun clearPaymentInfo() {
        paymentType = null
        creditCardInfo = null
        orderCreditCardId = null

        paymentMethodErrorsAdapter.clearList()
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<LinearLayout>(R.id.payment_method_errors_container).visibility = View.GONE
    }

    /**
     * Calls super first, then asks the hosting OrderReviewActivity to show its leave confirmation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (activity as OrderReviewActivity).showLeaveConfirmDialog()
    }

    // Shipping Method

    fun enableShippingMethod() {
        // Dark title and text colours and the active arrow show that the panel can be tapped.
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_title_shippingmethod).setTextColor(resources.getColor(R.color.heavy_dark))
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_text_selectshippingmethod).setTextColor(resources.getColor(R.color.off_black))
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ImageView>(R.id.orderreview_image_selecthippingmethod_right_arrow).setImageDrawable(resources.getDrawable(R.drawable.right_arrow))
        // A tap asks the contract to open shipping method selection with the cached method's
        // alias, or an empty alias when there is none.
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).setOnClickListener {
            orderReviewContract?.goToShippingMethod(mOrderReviewModel?.shippingMethod?.alias ?: "")
        }
    }

    /**
     * Greys the panel and also clears orderShippingServiceId, so the next review request carries
     * no service.
     */
    fun disableShippingMethod() {
        // Empty listener replaces the one that opens the shipping method selection
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).setOnClickListener { }
        context?.let { ctx ->
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_title_shippingmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_text_selectshippingmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ImageView>(R.id.orderreview_image_selecthippingmethod_right_arrow).setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.right_arrow_disable))
        }
        orderShippingServiceId = null
    }

    // Payment Method

    fun disablePaymentMethod() {
        // Empty listener replaces the one that opens the payment method selection
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).setOnClickListener { }

        // The colours are set only with a context; the empty listener above is set either way.
        context?.let { ctx ->
            requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_title_paymentmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_text_selectpaymentmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ImageView>(R.id.orderreview_image_selectpaymentmethod_right_arrow).setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.right_arrow_disable))
        }

        // Disabling payment always drops the current payment choice as well.
        clearPaymentInfo()
    }

    /**
     * Returns at once for cash on delivery, so that panel stays disabled and keeps
     * updatePaymentMethodCod's content.
     */
    fun enablePaymentMethod() {
        if (isCod()) return
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_title_paymentmethod).setTextColor(resources.getColor(R.color.heavy_dark))
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_text_selectpaymentmethod).setTextColor(resources.getColor(R.color.off_black))
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ImageView>(R.id.orderreview_image_selectpaymentmethod_right_arrow).setImageDrawable(resources.getDrawable(R.drawable.right_arrow))
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ImageView>(R.id.orderreview_image_selectpaymentmethod_right_arrow).visibility = View.VISIBLE
        // With no paymentType the tap does nothing. Otherwise it passes the card id for card
        // payments and the token for account payments, along with the cash-on-delivery and
        // external flags.
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).setOnClickListener {
            paymentType?.let { paymentType ->
                val aliasID = when (paymentType) {
                    is CreditCardPay -> paymentType.getCreditCardID()
                    else -> null
                }

                val tokenID = when (paymentType) {
                    is AccountsPay -> paymentType.getTokenID()
                    else -> null
                }
                orderReviewContract?.goToSelectPaymentMethod(aliasID, tokenID, isCod(), paymentType is ExternalPay)
            }
        }
    }

    // Custom Information

    fun enableCustomInformation() {
        // A tap hands over to the contract's customs page.
        requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).setOnClickListener {
            orderReviewContract?.goToCustomInformationPage()
        }
    }

    /**
     * Uses the stored currency preference together with the address's country; the result arrives
     * through getPaymentMethodsResult.
     */
    private fun getPaymentMethods(countryCode: String) {
        getPaymentMethodViewModel().getPaymentMethods(
            countryCode,
            preferenceManager.getStringValue("currency"),
            context
        )
    }

    /**
     * Looks for the text "IsLocker", the value of IS_LOCKER, among the method's service
     * attributes; a null model or list gives false.
     */
    private fun isPickupService(): Boolean {
        return mOrderReviewModel?.shippingMethod?.serviceAttributes?.contains("IsLocker") == true
    }

    // Address type 6 marks a pickup address
    private fun isPickupAddress(): Boolean {
        return mOrderReviewModel?.shippingAddress?.addressType == 6
    }

    /**
     * Decided by the cached shipping method's service name through ShippingService.isCERIService.
     */
    private fun isCERIService(): Boolean {
        return ShippingService.isCERIService(mOrderReviewModel?.shippingMethod?.serviceName)
    }

    /**
     * For a CERI service the locally built 999 item is added first. Nulls are then removed and
     * only codes in paymentErrors are kept, so for example [33, 37, null] becomes [33].
     */
    private fun getPaymentErrors(errorItems: List<CheckoutErrorsItem?>): List<CheckoutErrorsItem> {
        val list = errorItems.toMutableList()
        if (isCERIService()) {
            list.add(getInvalidPaymentMethodError())
        }
        return list.filterNotNull().filter { paymentErrors.contains(it.errorCode) }
    }

    // Error code 32 is the invalid credit card address error
    private fun hasInvalidCreditCardAddressError(errorItems: List<CheckoutErrorsItem?>): Boolean {
        return errorItems.any { it?.errorCode == 32 }
    }

    // Error code 999 marks the locally built invalid payment method error
    private fun getInvalidPaymentMethodError(): CheckoutErrorsItem {
        return CheckoutErrorsItem(
            getString(R.string.ids_txt_cards_not_shown_shipping),
            999
        )
    }

    /**
     * Forwards the tapped preview items to onCartClick.
     */
    override fun onProductPreviewClick(items: ArrayList<String>?) {
        onCartClick(items)
    }

    /**
     * Skipped when not added. The empty listener swallows taps on the loading overlay so they do
     * not reach the views below.
     */
    override fun showLoadingBar() {
        if (isAdded) {
            super.showLoadingBar()
            // Swallow clicks on the loading overlay so they don't reach the views below
            view?.findViewById<FrameLayout>(R.id.loading_v)
                ?.setOnClickListener { }
        }
    }

    /**
     * Removes that listener and hides the overlay, so taps reach the screen again.
     */
    override fun dismissLoadingBar() {
        if (isAdded) {
            super.dismissLoadingBar()
            view?.findViewById<FrameLayout>(R.id.loading_v)
                ?.setOnClickListener(null)
            view?.findViewById<FrameLayout>(R.id.loading_v)
                ?.visibility = View.GONE
        }
    }

}





/**
 * Same value as the address branch of onActivityResult and as REQUEST_ADDRESS_BOOK_ACTIVITY.
 */
private const val REQUEST_CODE_SHIPPING_ADDRESS =
    2

/**
 * Same value as the payment method branch, which passes its data to setPaymentType.
 */
private const val REQUEST_CODE_PAYMENT_METHOD =
    3

/**
 * Same value as the shipping method branch and as REQUEST_METHOD_BOOK_ACTIVITY.
 */
private const val REQUEST_CODE_SHIPPING_METHOD =
    5

/**
 * Same value as REQUEST_CUSTOMS_INFO_ACTIVITY, and shares its branch with request code 9.
 */
private const val REQUEST_CODE_CUSTOMS_INFORMATION =
    7

// View lookups that the removed kotlinx.android.synthetic import gave (from the fragment's view, or from a panel's view)
private val OrderReviewFragment.orderreview_bottombar_totalprice: TextView get() = requireView().findViewById(R.id.orderreview_bottombar_totalprice)
/**
 * Each getter calls requireView().findViewById on every read, so nothing is cached, and reading
 * one after onDestroyView throws IllegalStateException.
 */
private val OrderReviewFragment.orderreview_list_carterrors: RecyclerView get() = requireView().findViewById(R.id.orderreview_list_carterrors)
private val OrderReviewFragment.orderreview_list_checkouterrors: RecyclerView get() = requireView().findViewById(R.id.orderreview_list_checkouterrors)
private val OrderReviewFragment.orderreview_panel_cart: View get() = requireView().findViewById(R.id.orderreview_panel_cart)
private val OrderReviewFragment.orderreview_panel_checkouterrors: View get() = requireView().findViewById(R.id.orderreview_panel_checkouterrors)
private val OrderReviewFragment.orderreview_panel_customsinformation: View get() = requireView().findViewById(R.id.orderreview_panel_customsinformation)
private val OrderReviewFragment.orderreview_panel_paymentmethod: View get() = requireView().findViewById(R.id.orderreview_panel_paymentmethod)
private val OrderReviewFragment.orderreview_panel_shippingaddress: View get() = requireView().findViewById(R.id.orderreview_panel_shippingaddress)
private val OrderReviewFragment.orderreview_radiobutton_tandc: CheckBox get() = requireView().findViewById(R.id.orderreview_radiobutton_tandc)
private val OrderReviewFragment.orderreview_shipping_method_tandc: TextView get() = requireView().findViewById(R.id.orderreview_shipping_method_tandc)
private val OrderReviewFragment.orderreview_subscribe_tandc1: TextView get() = requireView().findViewById(R.id.orderreview_subscribe_tandc1)
private val OrderReviewFragment.orderreview_subscribe_tandc_container: View get() = requireView().findViewById(R.id.orderreview_subscribe_tandc_container)
private val OrderReviewFragment.payment_method_list_errors: View get() = requireView().findViewById(R.id.payment_method_list_errors)
private val OrderReviewFragment.shipping_address_info_validate_error: View get() = requireView().findViewById(R.id.shipping_address_info_validate_error)
private val OrderReviewFragment.custom_info_validate_error: View get() = requireView().findViewById(R.id.custom_info_validate_error)
private val OrderReviewFragment.orderreview_nested_scrollView: NestedScrollView get() = requireView().findViewById(R.id.orderreview_nested_scrollView)
private val OrderReviewFragment.separator: View get() = requireView().findViewById(R.id.separator)
/**
 * These extensions search inside the view they are called on, usually
 * orderreview_panel_paymentmethod or the customs panel, so an id only has to be unique within that
 * panel.
 */
private val View.orderreview_paymentmethod_defaultcardlabel: View get() = findViewById(R.id.orderreview_paymentmethod_defaultcardlabel)
private val View.orderreview_paymentmethod_name: TextView get() = findViewById(R.id.orderreview_paymentmethod_name)
private val View.orderreview_paymentmethod_numberexpiration: TextView get() = findViewById(R.id.orderreview_paymentmethod_numberexpiration)
private val View.orderreview_container_paymentmethodempty: View get() = findViewById(R.id.orderreview_container_paymentmethodempty)
private val View.orderreview_container_paymentmethod: View get() = findViewById(R.id.orderreview_container_paymentmethod)
private val View.orderreview_image_paymentmethod: ImageView get() = findViewById(R.id.orderreview_image_paymentmethod)
private val View.orderreview_image_paymentmethodicon: ImageView get() = findViewById(R.id.orderreview_image_paymentmethodicon)
private val View.orderreview_container_customsinformationempty: View get() = findViewById(R.id.orderreview_container_customsinformationempty)
private val View.orderreview_container_customsinformation: View get() = findViewById(R.id.orderreview_container_customsinformation)
