/*
 * Drives the checkout order-review screen. It subscribes to a shared OrderReviewViewModelR,
 * renders every section (shipping, payment, customs, items, terms, promo codes, sticky order
 * summary) from the order the view model publishes, and routes taps to other screens. Data moves
 * one way: taps and activity results update the view model and call getOrderReview, and the
 * refreshed order arrives on orderLiveData, which re-renders everything. The binding exists only
 * between onCreateView and onDestroyView, and onViewCreated must build the action handler before
 * it registers observers. Most methods catch exceptions and hand them to HandleExceptionUtils with
 * a method label and the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.domain.SubscribeViewModel
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartFragment
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.setupCheckoutE2E
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.AccountsPay
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.isCreateCustomsInfo
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.shouldUsePalCustomsForm
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.showErrorToastForPaymentPreOrderTransferEvent
import com.melvovan.mobile.prepay.databinding.FragmentOrderReviewBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2.PaymentMethodListFragmentV2
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel
import com.warkiz.widget.SizeUtils
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode
import android.app.Application
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.giftcard.setVisible
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutPaymentTitleAndError
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import org.koin.core.context.GlobalContext
import timber.log.Timber
import androidx.core.view.isVisible
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.carticl.ui.views.BlikOTPInputDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.helper.openAutoDebitUrl
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.isGiftCard
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.shipping.domain.NearbyAddressHelper
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.carticl.ui.views.enableHighlight
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardDrawer
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getRestrictedItem
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getKsaUnAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getUnAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderChain
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.content.mylist.view.ToastVariation
import android.text.method.LinkMovementMethod
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentMethodSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.ShippingSectionCompose
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.ShippingSectionComposeInterface
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.AgeRestrictionPopup
import com.melvovan.mobile.prepay.cart.StateRestrictionData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.LocalCheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.LocalOrderReviewEffectState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CardCvvComponentCallback
import com.garvatro.components.interfaces.component.CardCvvConfiguration
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.model.ComponentName
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.showLogoList
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.buildCheckoutComDesignTokens
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CheckoutComLocaleUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import kotlinx.coroutines.launch
import android.text.TextUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.checkout.giftcard.setCardSelected
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getKsaProductDrawerData
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutCustomsInfoWarningErrorSection
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.ShipmentWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.AudienceGroup
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.DrawerState
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderState
import com.melvovan.mobile.prepay.compose.sheet.CheckoutListBottomSheet
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getProductDrawerData
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getUnAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.CheckoutAvailableItemsSection
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.CheckoutSplitOrderSection
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts.CheckoutUnavailableProductSection
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutErrorItemsCompose
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorType
import com.melvovan.mobile.prepay.hybrid.HybridLockerMapActivity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictedItem
import com.melvovan.mobile.prepay.checkout.giftcard.setOnClickListener
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Product
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.dialog.Prop65WarningDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.prepay.checkout.customsinfo.view.CustomsInfoActivity
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAllLineItems
import com.melvovan.mobile.prepay.hybrid.HybridCustomsInfoActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.ShippingMethodActivity
import com.melvovan.mobile.prepay.track.CheckoutEvents
import android.app.Activity
import com.melvovan.mobile.prepay.ab.CheckoutABEventTracker
import com.melvovan.mobile.prepay.checkout.log.logPaymentInfoEvent
import com.melvovan.mobile.prepay.checkout.log.logRedesignSelectShippingMethod
import com.melvovan.mobile.prepay.checkout.log.logRedesignShippingInfoEvent
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.shipping.domain.InternalAddress
import com.melvovan.mobile.prepay.shipping.domain.getInternalAddress
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UpdateExpirationDateDialog
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment

/**
 * Fragment behind the order-review step. It combines the error-view behaviour of
 * BaseNetworkErrorFragment with CheckoutComponent and with the preview callback that
 * CheckoutCartShipmentAdapter calls when a shipment is tapped. The class is open, and several
 * members (view model, child fragments, navigation starters, dialogs, report hooks) are open or
 * protected so a subclass can replace them.
 */
open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
        CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    /**
     * ------------------------- handling view model --------------------
     */

    open val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    /**
     * Resolved from Koin on first access. SYNCHRONIZED makes that first resolution happen once,
     * even if several threads read the property at the same time.
     */
    val cartViewModel by inject<CartViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Passed to CheckoutActionHandler in onViewCreated together with the order-review view model.
     * It is resolved lazily in the same way as cartViewModel.
     */
    val shippingMethodViewModel by inject<ShippingMethodViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Unlike orderReviewViewModel, this one is scoped to the fragment itself through Koin's
     * viewModel delegate.
     */
    val subscribeViewModel by viewModel<SubscribeViewModel>()

    /**
     * ----------------------- handling fragments ---------------------------------
     */

    protected open val paymentMethodListFragmentV2: PaymentMethodListFragmentV2
        get() = PaymentMethodListFragmentV2()

    /**
     * The getter builds a new CheckoutCartFragment on every read. onCartClick therefore reads it
     * only once, inside run, so the arguments are set on the same instance it adds. Subclasses can
     * override the getter to return their own fragment.
     */
    protected open val checkoutCartFragment: CheckoutCartFragment
    get() = CheckoutCartFragment()

    /**
     * ----------------------- attributes pointed to layout ---------------------------------
     */

    override val pageTitle: String by lazy {
        // Resolved the first time onResume passes it to updateTitle and cached after that.
        // getString needs the fragment to be attached, which is true during onResume.
        getString(R.string.ids_ttl_checkout)
    }

    /**
     * Backing field for the binding. It is set in onCreateView and cleared in onDestroyView so no
     * view is kept after the view's life. The global layout listener in initViews checks it for
     * null because that listener can fire outside this window.
     */
    private var _viewBinding: FragmentOrderReviewBinding? = null

    /**
     * Assigned in initViews only when a context is available. Because it is lateinit, reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var cartProductsRecyclerView: RecyclerView

    /**
     * Non-null accessor that throws NullPointerException when read outside
     * onCreateView..onDestroyView. Delayed callbacks and observers that reach views therefore run
     * inside try blocks.
     */
    private val viewBinding: FragmentOrderReviewBinding get() = _viewBinding!!

    /**
     * Wall-clock millis stored by reportOnResumeEvents and subtracted by reportOnPauseEvents to
     * get time on page. It holds -1 until the first resume.
     */
    private var startEnterPage = -1L

    /**
     * Always true. As a result, onViewCreated always shows the sticky compose summary and
     * getNewOrderSummary always returns true.
     */
    private val newOrderSummary = true

    /**
     * Created in onViewCreated and passed to observers and compose sections, which dispatch
     * CheckoutAction values to it. It reaches this fragment only through a WeakReference. It is
     * null before onViewCreated.
     */
    var checkoutActionHandler: CheckoutActionHandler? = null

    /**
     * Tutorial anchor reported through updatePopupTutorialComposePositon. Only offsets with x > 0
     * are stored. When this is null, popupTutorialCompose falls back to the geometry of the
     * unavailable-items title.
     */
    private var popupTutorialComposePositon: Offset? = null

    /**
     * Assigned in onViewCreated before observeViewModel runs, because the orderLiveData observer,
     * getOrderReview and onOrderReviewPageError all read it and it is lateinit.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Guards the one-time setContent call on the CVV compose view in populatePaymentMethodSection.
     * onCreateView resets it to false, because each new binding has a fresh ComposeView with no
     * content.
     */
    private var isMadaCvvComposeContentSet = false

    /**
     * Component that MadaCvvSection reuses when it is set. It is internal so other code in the
     * module can assign it. While it is null, MadaCvvSection creates a component through
     * createMadaCvvComponent.
     */
    internal var madaCvvComponent : TokenizableComponent<CardCvvTokenizeResult>? = null

    internal var madaCvvComponentCardId : String?= null

    /**
     * Shared keys and codes: EXTRA_* names used in bundles and intents, REQUEST_* codes passed to
     * startActivityForResult and matched in onActivityResult, and newInstance for creating the
     * fragment with arguments.
     */
    companion object {
        const val EXTRA_PAYMENT_METHOD_ERROR = "EXTRA_PAYMENT_METHOD_ERROR"

        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"

        const val EXTRA_EXTERNAL_PAYMENT_ID = "EXTRA_EXTERNAL_PAYMENT_ID"

        const val EXTRA_EXTERNAL_PAYMENT_MODEL = "EXTRA_EXTERNAL_PAYMENT_MODEL"

        const val EXTRA_PAYMENT_ACCOUNT_ID = "EXTRA_PAYMENT_ACCOUNT_ID"

        const val EXTRA_PAYMENT_ACCOUNT_MODEL = "EXTRA_PAYMENT_ACCOUNT_MODEL"

        const val EXTRA_SHIPPING_METHOD_ID = "EXTRA_SHIPPING_METHOD_ID"
        const val EXTRA_SHIPPING_SERVICE_ID = "EXTRA_SHIPPING_SERVICE_ID"

        /**
         * onActivityResult routes this request code to onCheckoutCartResult.
         */
        const val REQUEST_CHECKOUT_CART_ACTIVITY = 1

        /**
         * Request code of the address book started by startShippingAddressBookActivity. Its
         * results go to onAddressBookResult, and hadCheckCurrency is reset afterwards.
         */
        const val REQUEST_ADDRESS_BOOK_ACTIVITY = 2

        const val CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED = 32

        /**
         * onActivityResult matches this code to refresh the selected gift cards and the payment
         * choice from the returned intent.
         */
        const val REQUEST_CHECKOUT_PAYMENT_METHOD_ACTIVITY = 3

        /**
         * Used by onShippingMethodClick when it starts ShippingMethodActivity. The result is
         * handled by handleMethodBook.
         */
        const val REQUEST_METHOD_BOOK_ACTIVITY = 5

        /**
         * Request code used by startShippingAddressFormActivity. Results go to
         * onAddressFormResult, and hadCheckCurrency is reset afterwards.
         */
        const val REQUEST_ADDRESS_FORM = 10

        /**
         * Request code for both customs info screens launched by navigateToCustomsInfo. Results go
         * to onCustomsInfoResult.
         */
        const val REQUEST_CUSTOMS_INFO_ACTIVITY = 7

        /**
         * Its value, 9, also appears as a literal in onActivityResult next to
         * REQUEST_CUSTOMS_INFO_ACTIVITY, so results carrying this code go to onCustomsInfoResult.
         */
        const val REQUEST_ADDRESS_FORM_ACTIVITY = 9

        const val RESULT_NO_NETWORK = 10012

        const val EXTRA_SELECTED_ADDRESS_ID = "EXTRA_SELECTED_ADDRESS_ID"

        const val EXTRA_SHIPPING_METHOD = "EXTRA_SHIPPING_METHOD"

        const val EXTRA_SHIPPING_ADDRESS_ID = "EXTRA_SHIPPING_ADDRESS_ID"

        const val EXTRA_SHIPPING_ADDRESS = "EXTRA_SHIPPING_ADDRESS"

        const val EXTRA_SHIPPING_METHOD_NAME = "EXTRA_SHIPPING_METHOD_NAME"

        const val EXTRA_SHIPPING_METHOD_DISPLAY_NAME = "EXTRA_SHIPPING_METHOD_DISPLAY_NAME"

        const val EXTRA_SHIPPING_METHOD_LIST = "EXTRA_SHIPPING_METHOD_LIST"

        const val EXTRA_VERIFY_CREDITCARD = "EXTRA_VERIFY_CREDITCARD"

        const val EXTRA_ADDED_GIFT_CARDS = "EXTRA_ADDED_GIFT_CARDS"

        const val EXTRA_TO_EXIT_ORDER_REVIEW = "EXTRA_TO_EXIT_ORDER_REVIEW"

        const val EXTRA_SHIPPING_LOCKER_ADDR = "EXTRA_SHIPPING_LOCKER_ADDR"

        const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"

        const val EXTRA_PICKUP_LOCATION_ERROR = "EXTRA_PICKUP_LOCATION_ERROR"

        const val EXTRA_PICKUP_ADDRESS_ID = "EXTRA_PICKUP_ADDRESS_ID"

        const val EXTRA_CREDIT_CARD_ID = "EXTRA_CREDIT_CARD_ID"

        const val EXTRA_SHIPPING_COUNTRY_CODE = "EXTRA_SHIPPING_COUNTRY_CODE"

        const val EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID = "EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID"

        const val EXTRA_PAYMENT_TIPS = "EXTRA_PAYMENT_TIPS"

        const val SUFFIX_LENGTH_ID: Int = 4

        const val SUFFIX_LENGTH_PASSPORT: Int = 3

        const val EXTRA_GOOGLE_PAY_ENABLE = "EXTRA_GOOGLE_PAY_ENABLE"

        const val REQUEST_GOOGLE_PAY = 10001

        /**
         * Used by onPickupLocationClick when it starts HybridLockerMapActivity. Results go to
         * handlePickUpLocation.
         */
        const val REQUEST_PICK_UP_LOCATION_ACTIVITY = 8

        const val PO_PICKUP_ADDRESS_ERROR = 39

        const val GOOGLE_PAY = "googlepay"

        const val ADYEN_PAYMENT_METHOD = "adyen_payment_method"

        const val EXTRA_HIDE_CREDIT_CARD = "EXTRA_HIDE_CREDIT_CARD"

        /**
         * Creates the fragment with the given arguments. It returns null only if construction or
         * setting the arguments throws; the exception is first passed to HandleExceptionUtils.
         */
        fun newInstance(args: Bundle?): OrderReviewFragmentR? {
            try {
                val fragment = OrderReviewFragmentR()
                fragment.arguments = args
                return fragment
            }catch (e: Exception){
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }
    }

    /**
     * Records the checkout flow type as "simple checkout" and logs a screen view event with the
     * checkout screen parameters. It then stores the entry time that reportOnPauseEvents later
     * subtracts. Open so a subclass can report differently.
     */
    open fun reportOnResumeEvents() {
        try {
            MelvoVanAccountManager.setCheckoutFlowType("simple checkout")

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getCheckoutScreenEventParams()).build()
            )
            startEnterPage = System.currentTimeMillis()
        }catch (e:Exception){HandleExceptionUtils.handleException("reportOnResumeEvents", e, "Checkout")}
    }

    /**
     * On every resume this sets up the activity for E2E, reports analytics, and restyles the
     * toolbar title. It also finishes a pending PayPal account binding and shows any stored
     * pre-order transfer error as a toast.
     */
    override fun onResume() {
        try {
            super.onResume()
            activity?.let {
                it.setupCheckoutE2E()
            }
            reportOnResumeEvents()

            (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(pageTitle)

            // Places the secure icon at the start of the toolbar title with 8dp padding. The title
            // is switched to WRAP_CONTENT so the icon sits next to the text.
            activity?.findViewById<TextView>(R.id.action_bar_title)?.let { actionBarTitle ->
                actionBarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_secure,
                    0,
                    0,
                    0
                )
                actionBarTitle.compoundDrawablePadding =
                    SizeUtils.dp2px(actionBarTitle.context, 8F)
                actionBarTitle.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // When the selected payment is a Braintree_PayPal account and PaypalActivity holds a
            // nonce, the loading bar is shown and the nonce is bound to that account id. Nothing
            // happens if the payment type, the account id or the nonce is missing.
            if ((orderReviewViewModel.paymentType as? AccountsPay)?.paymentType == "Braintree_PayPal") {
                (orderReviewViewModel.paymentType as? AccountsPay)?.paymentAccountId?.let { accountId ->
                    PaypalActivity.getNonce()?.string?.let { nonce ->
                        showLoadingBar()
                        orderReviewViewModel.bindAccountByAuthCode(
                            nonce,
                            "Braintree_PayPal",
                            accountId
                        )
                        // Clearing the nonce after use stops a later resume from binding the same
                        // nonce again.
                        PaypalActivity.setNonce(null)
                    }
                }
            }
            // The message is resolved here because the view model extension takes the text itself.
            // The call is skipped when the fragment has no activity.
            activity?.getString(R.string.ids_err_order_not_placed)?.let {
                orderReviewViewModel.showErrorToastForPaymentPreOrderTransferEvent(it)
            }
        }catch (e:Exception){HandleExceptionUtils.handleException("onResume", e, "Checkout")}
    }

    /**
     * Runs before any view exists. It resets the per-visit flags on the shared view model, so
     * state left by an earlier visit in the same activity does not carry over, and then starts
     * loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            orderReviewViewModel.saTransactionShowControl()
            orderReviewViewModel.setBeginCheckoutIsNewCustomerEventTracked(false)
            orderReviewViewModel.isAddressCountryCodeChange = false
            orderReviewViewModel.isLastPopulateExternalPayment = false
            orderReviewViewModel.isLastPopulateCreditCard = false
            orderReviewViewModel.isPopulatePaymentChangeAddress = false
            // Called after the flags are reset, so loading starts from a clean state.
            loadData()
        }catch (e:Exception){HandleExceptionUtils.handleException("onCreate", e, "Checkout")}
    }

    /**
     * Returns newOrderSummary, which is always true. The false fallback is reached only if that
     * read throws.
     */
    fun getNewOrderSummary(): Boolean {
        try {
            return newOrderSummary
        }catch (e:Exception){HandleExceptionUtils.handleException("getNewOrderSummary", e, "Checkout")}
        return false
    }

    /**
     * Inflates a new binding each time the view is created and resets the CVV compose flag, so
     * populatePaymentMethodSection sets content on the new view. Returns null only if inflation
     * throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            super.onCreateView(inflater, container, savedInstanceState)
            _viewBinding = FragmentOrderReviewBinding.inflate(inflater, container, false)
            isMadaCvvComposeContentSet = false
            return viewBinding.root
        }catch (e:Exception){HandleExceptionUtils.handleException("onCreateView", e, "Checkout")}
        return null
    }

    /**
     * Sets up the view in a fixed order: show the sticky summary, build the action handler, store
     * the refresh layout, initialise views and click listeners, and only then register the view
     * model observers. The observers need both checkoutActionHandler and swipeRefreshLayout. It
     * ends by starting the page-load timing track.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            setBottomStickySection(newOrderSummary)
            checkoutActionHandler = CheckoutActionHandler(
                orderReviewViewModel = orderReviewViewModel,
                shippingMethodViewModel = shippingMethodViewModel,
                fragmentRef = WeakReference(this@OrderReviewFragmentR)
            )
            swipeRefreshLayout = viewBinding.orderreviewContainerSwiperefresh
            // Pull-to-refresh goes through getOrderReview, which also scrolls the page back to the
            // top.
            swipeRefreshLayout.setOnRefreshListener({
                try {
                    getOrderReview()}catch (e:Exception){HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")}
                })
            initViews()
            setClickListener()
            // checkoutActionHandler was assigned just above, so this block runs unless its
            // construction threw.
            checkoutActionHandler?.let {
                observeViewModel(checkoutActionHandler = it)
            }
            OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.CheckoutPageLoadData, System.currentTimeMillis())
        }catch (e:Exception){HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")}
    }


    /**
     * Hides the gift card entry until an order decides its visibility and gives the cart list a
     * horizontal layout manager. Outside unit tests it also keeps the nested scroll view's bottom
     * padding equal to the sticky container's height, so content can still be scrolled out from
     * under it.
     */
    private fun initViews() {
        try {
            viewBinding.orderreviewPanelGiftCardEntry.setVisible(false)

            var it = context
            it?.let {
                cartProductsRecyclerView = viewBinding.orderreviewPanelCart.orderreviewShipmentList
                cartProductsRecyclerView.layoutManager =
                    LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                if (!MelvoVanApplication.get(context).isUnitTest()) {
                    viewBinding.orderreviewStickyFlContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // c holds the sticky container's height in the current pass, and p holds
                        // the height last applied as padding. Both start at -1, so the first
                        // measured pass always applies.
                        private var c = -1
                        private var p = -1
                        override fun onGlobalLayout() {
                            try {
                                when {
                                    // The listener is never removed, so it can fire after
                                    // onDestroyView. Checking the backing field keeps it from
                                    // reading a cleared binding.
                                    _viewBinding == null -> {
                                    }
                                    else -> {
                                        // Padding is updated only while the order summary is
                                        // collapsed. Height changes while it is expanded leave the
                                        // padding at the last collapsed value.
                                        if (orderReviewViewModel.isOrderSummaryExpand.value == false) {
                                            c = viewBinding.orderreviewStickyFlContainer.height
                                            // Example: three passes measuring 320, 320 and 410 set
                                            // the bottom padding to 320 once and then to 410. The
                                            // repeated 320 changes nothing.
                                            if (c != p) {
                                                Timber.i("promoPriceSectionCompose c=$c, p=$p")
                                                p = c
                                                viewBinding.orderreviewNestedScrollView.setPadding(viewBinding.orderreviewNestedScrollView.paddingLeft,
                                                        viewBinding.orderreviewNestedScrollView.paddingTop,
                                                        viewBinding.orderreviewNestedScrollView.paddingRight,
                                                        c)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onGlobalLayout", e, "Checkout")
                            }
                        }
                    })
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViews", e, "Checkout")
        }
    }

    /**
     * Switches the payment section between the classic error views and the compose error view.
     */
    private fun showPaymentError(enableNewStyle: Boolean) {
        try {
            // With enableNewStyle true, the five classic views become GONE and only the compose
            // error container is shown; false reverses each one. renderPaymentMethodSection always
            // passes true.
            viewBinding.orderreviewPanelPaymentmethod.apply {
                paymentMethodErrorsContainer.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                paymentMethodWarningContainer.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                rtauWarningMessage.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                zeroTotalOrderWarningContent.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                orderreviewTitlePaymentmethod.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                paymentMethodErrorsContainerCompose.visibility = if (enableNewStyle) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPaymentError", e, "Checkout")
        }
    }

    /**
     * Fills the payment compose container with the warnings, the error list and the enabled state.
     * The view model and action handler are passed in so the composable can act on taps.
     * errorMessageList defaults to null when the caller has none.
     */
    private fun bindPaymentErrorComposeView(warningMessage: List<String>, isPaymentMethodEnable: Boolean, errorMessageList: List<CheckoutErrorsItem>?  = null) {
        viewBinding.orderreviewPanelPaymentmethod.paymentMethodErrorsContainerCompose.setContent {
            ICLTokenTheme {
                CheckoutPaymentTitleAndError(warningMessage, orderReviewViewModel, isPaymentMethodEnable, errorMessageList, checkoutActionHandler)
            }
        }
    }

    /**
     * Requests CMS keys for the current shipping country, then the payment methods and customer
     * preferences. The Application passed to getAydenPaymentMethod is read from Koin's root scope.
     * Open so a subclass can load different data.
     */
    protected open fun loadData() {
        try {
            orderReviewViewModel.cmsDataSource.getCmskeyPerCountry(orderReviewViewModel.shippingCountryCode)
            orderReviewViewModel.apply {
                getAydenPaymentMethod(GlobalContext.get().scopeRegistry.rootScope.get<Application>())
                getCustomerPreferences()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Checkout")
        }
    }

    /**
     * Called by the orderLiveData observer once an order arrives. orderreviewView is nullable in
     * the binding, so it is reached with a safe call.
     */
    override fun showContentView() {
        try {
            viewBinding.orderreviewView?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showContentView", e, "Checkout")
        }
    }

    /**
     * Override of the base hook that hides the main content container. It uses the same nullable
     * binding field as showContentView.
     */
    override fun hideContentView() {
        try {
            viewBinding.orderreviewView?.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideContentView", e, "Checkout")
        }
    }

    /**
     * Retry entry from the base class's error view. It is skipped when the fragment is not added,
     * because getOrderReview touches views.
     */
    override fun onErrorRefreshClick() {
        try {
            if (isAdded) {
                getOrderReview()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onErrorRefreshClick", e, "Checkout")
        }
    }

    /**
     * Shows the refresh spinner, scrolls both the refresh layout and the nested scroll view to the
     * top, then asks the view model to reload. The spinner is cleared by the orderLiveData
     * observer when an order arrives, or by onOrderReviewPageError on network and API errors.
     */
    fun getOrderReview() {
        try {
            swipeRefreshLayout.isRefreshing = true
            swipeRefreshLayout.scrollTo(0, 0)
            viewBinding.orderreviewNestedScrollView.scrollTo(0, 0)
            orderReviewViewModel.getOrderReview()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrderReview", e, "Checkout")
        }
    }

    /**
     * Builds the sticky summary content for the given order; it is skipped in unit tests. While
     * the soft keyboard is visible nothing is composed, so the summary and the place-order button
     * leave the screen until the keyboard closes. The callbacks toggle the summary mask, open the
     * rewards dialog and the fees sheet, and start placing the order.
     */
    @OptIn(ExperimentalLayoutApi::class)

    private fun setNewOrderSummaryCompose(order: Order) {
        if (MelvoVanApplication.get(context).isUnitTest()) return
        viewBinding.orderreviewStickyContainerCompose.setContent {
            val imeVisible = WindowInsets.isImeVisible
            if (!imeVisible) {
                CheckoutComposeTheme {
                    OrderReviewDetailSection(
                        modifier = Modifier,
                        viewModel = orderReviewViewModel,
                        order = order,
                        onOrderSummaryExpandChange = { isShowCouponPopup ->
                            orderReviewViewModel.isOrderSummaryExpand.value = isShowCouponPopup
                            if (isShowCouponPopup) turnOnOrderSummary() else turnOffOrderSummary()
                        },
                        onOrderDetailClick = {
                            invokeSafelyOnCheckout("rewardsTooltipCb") {
                                // Both strings are null when the fragment has no context.
                                // showRewardsDialog shows nothing unless the context is a
                                // BaseActivity.
                                showRewardsDialog(context?.getString(R.string.ids_gen_rewards), context?.getString(R.string.ids_txt_rewards_tooltip_info_app))
                            }
                        },
                        onTransactionFeesClick = {
                            invokeSafelyOnCheckout("placeOrderButtonCb") {
                                ComposeBottomSheetDialog().show(parentFragmentManager, "")
                            }
                        },
                        onPlaceOrderClick = {
                            invokeSafelyOnCheckout("placeOrderButtonCb") {
                                Timber.i("placeOrderButtonCb: onPlaceOrderClick")
                                // All checks, analytics and the request itself live in
                                // onPlaceOrderClick. This callback only reaches it through
                                // invokeSafelyOnCheckout.
                                onPlaceOrderClick()
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Shows the dim mask over the page. Tapping the mask calls turnOffOrderSummary through the
     * listener installed in setClickListener.
     */
    private fun turnOnOrderSummary() {
        try {
            viewBinding.dialogMaskRv.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("turnOnOrderSummary", e, "Checkout")
        }
    }

    /**
     * Collapses the summary, sets the discount detail flag back to true, and hides the mask. The
     * sticky compose and the mask click both lead here.
     */
    private fun turnOffOrderSummary() {
        try {
            orderReviewViewModel.isOrderSummaryExpand.value = false
            orderReviewViewModel.isDiscountDetailExpand.value = true
            viewBinding.dialogMaskRv.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("turnOffOrderSummary", e, "Checkout")
        }
    }

    /**
     * Puts the message and title into a bundle and shows dialog id 106 from DialogFactory with a
     * RewardsDialogActionListener. Nothing is shown unless the context is a BaseActivity, and that
     * context is what DialogUtil.showForceDialog receives.
     */
    protected fun showRewardsDialog(title: String?, message: String?) {
        try {
            val b = Bundle()
            b.putString("message",message)
            b.putString("messageTitle",title)
            val context = context
            if (context != null) {
                if (context is BaseActivity) {
                    val dialog: AppCompatDialogFragment = DialogFactory.getDialogWithBundle(106, b, RewardsDialogActionListener())
                    DialogUtil.showForceDialog(context, dialog)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", e, "Checkout")
        }
    }

    /**
     * Connects every view model signal to its screen action. Each subscription is tied to
     * viewLifecycleOwner and is added again on the next onViewCreated. Without an activity it
     * returns before subscribing anything. Each handler has its own try block, so one failing
     * callback does not stop the others.
     */
    private fun observeViewModel(checkoutActionHandler: CheckoutActionHandler) {
        try {
            if (activity == null) return
            // Place-order results are observed first; their handling is in
            // subscribeOnPlaceOrderResult.
            subscribeOnPlaceOrderResult()
            orderReviewViewModel.onOpenCustomsInfo.on(viewLifecycleOwner)?.plusAssign {
                try {
                    onCustomsInformationClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$0", e, "Checkout")
                }
            }
            orderReviewViewModel.onOpenShippingMethod.on(viewLifecycleOwner)?.plusAssign {
                try {
                    onShippingMethodClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$1", e, "Checkout")
                }
            }
            orderReviewViewModel.onOpenPaymentMethod.on(viewLifecycleOwner)?.plusAssign {
                try {
                    onPaymentMethodClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$2", e, "Checkout")
                }
            }
            orderReviewViewModel.onOpenPickupLocation.on(viewLifecycleOwner)?.plusAssign {
                try {
                    onPickupLocationClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$3", e, "Checkout")
                }
            }
            // Only requests raised from the order preview, manual or automatic, navigate to
            // shipping info. Requests from other origins are ignored by this handler.
            orderReviewViewModel.onPopupShippingInfo.on(viewLifecycleOwner)?.plusAssign { extraString, origin ->
                try {
                    Timber.i("AddressAutoSelector onPopupShippingInfo: on ORFR")
                    if (origin in setOf(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, NearbyLocationEntry.ORDER_PREVIEW_AUTO)) {
                        navigationToShippingInfo(extraString)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$4", e, "Checkout")
                }
            }
            orderReviewViewModel.onPopupNearbyLocker.on(viewLifecycleOwner)?.plusAssign { carrierId, origin ->
                try {
                    Timber.i("AddressAutoSelector onPopupNearbyLocker: on ORFR")
                    if (origin in setOf(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, NearbyLocationEntry.ORDER_PREVIEW_AUTO)) {
                        popupNearbyLockerDrawer(carrierId)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$5", e, "Checkout")
                }
            }
            // A one-locker country whose locker is unavailable goes straight to shipping info.
            // Otherwise, for the three listed origins, the map helper opens with the zip code and
            // address id from the arguments, using empty strings when they are absent.
            orderReviewViewModel.onPopupPickupAddressMap.on(viewLifecycleOwner)?.plusAssign { item, pair ->
                try {
                    Timber.i("AddressAutoSelector onPopupPickupAddressMap: on ORFR")
                    if (orderReviewViewModel.isOneLockerCountryAndLockerUnavailable(item)) {
                        navigationToShippingInfo()
                    } else if (pair.second in setOf(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, NearbyLocationEntry.ORDER_PREVIEW_AUTO, NearbyLocationEntry.RECOMMENDATION_NEARBY_BY)) {
                        var shouldFinish = false
                        // Shipping info is pushed first, and shouldFinish is set, only when no
                        // method is pending and the origin is not RECOMMENDATION_NEARBY_BY.
                        // Example: ORDER_PREVIEW_AUTO with pendingShippingMethod null navigates
                        // and passes true; RECOMMENDATION_NEARBY_BY always passes false.
                        if (orderReviewViewModel.pendingShippingMethod == null && pair.second != NearbyLocationEntry.RECOMMENDATION_NEARBY_BY) {
                            navigationToShippingInfo(item)
                            shouldFinish = true
                        }
                        val activity = activity
                        if (activity != null) {
                            NearbyAddressHelper.openPopupPickupAddressMapR(activity, this@OrderReviewFragmentR, pair, item, arguments?.getString("EXTRA_ZIP_CODE_FOR_LOCKER") ?: "", arguments?.getString("EXTRA_SHIPPING_ADDRESS_ID") ?: "", shouldFinish)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$6", e, "Checkout")
                }
            }
            // Network errors and API errors (below) share one path, which stops the refresh
            // spinner and shows the base error view.
            orderReviewViewModel.onNetworkError.on(viewLifecycleOwner)?.plusAssign {
                try {
                    onOrderReviewPageError()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$7", e, "Checkout")
                }
            }
            orderReviewViewModel.onAPIError.on(viewLifecycleOwner)?.plusAssign {
                try {
                    onOrderReviewPageError()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$8", e, "Checkout")
                }
            }
            // The view model's exit signal leaves checkout through finishActivity, which saves
            // shipping info first.
            orderReviewViewModel.onExit.on(viewLifecycleOwner)?.plusAssign {
                try {
                    finishActivity()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$9", e, "Checkout")
                }
            }
            // A second onLoaded handler further down also dismisses the gray overlay dialog.
            orderReviewViewModel.onLoaded.on(viewLifecycleOwner)?.plusAssign {
                try {
                    dismissLoadingBar()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$10", e, "Checkout")
                }
            }
            // Blik processing shows loading and disables place order. The startBlikOTP handler
            // below turns place order back on when the code-entry drawer opens.
            orderReviewViewModel.onProcessBlikPayProcess.on(viewLifecycleOwner)?.plusAssign {
                try {
                    showLoadingBar()
                    orderReviewViewModel.isPlaceOrderEnable = false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$11", e, "Checkout")
                }
            }
            // Opens the recommended-lockers drawer on the parent fragment manager and logs the
            // click with the shipping country.
            orderReviewViewModel.onPopupRecommendationLockers.on(viewLifecycleOwner)?.plusAssign {
                try {
                    val drawer = NearbyLockerDrawer()
                    drawer.show(parentFragmentManager, drawer.javaClass.simpleName)
                    OrderReviewViewModelR.logClickEvent("recommended nearby pickup location", "checkout landing", orderReviewViewModel.shippingCountryCode)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$12", e, "Checkout")
                }
            }
            // Main render pass for each order. It stops the spinner, hides the skeleton and shows
            // the content, then renders the summary, shipping, payment, gift card entry, promo
            // codes, terms and items area. Later steps can override visibility set by earlier
            // ones: setupSplitOrder runs after showShippingAddressComposeSection and sets the
            // shipping method panel again.
            orderReviewViewModel.orderLiveData.observe(viewLifecycleOwner) { reviewResult ->
                try {
                    swipeRefreshLayout.isRefreshing = false
                    viewBinding.shimmerPlaceorderSkeleton?.root?.isVisible = false
                    showContentView()
                    showNewOrderSummary(show = true, order = reviewResult)
                    showShippingAddressComposeSection(true)
                    renderShippingAddressCompose(reviewResult.shippingMethod, checkoutActionHandler)
                    renderPaymentMethodSection(reviewResult.paymentMethod, reviewResult)
                    // The gift card entry is shown only when at least one payment option logo is a
                    // gift card.
                    renderGiftCardEntry(orderReviewViewModel.paymentOptionLogos.any { logo -> logo.isGiftCard() })
                    // The promo panel is shown only when the arguments carry a countryCode, the
                    // flow is "simple checkout", and at least one discount exists. Example:
                    // countryCode present, simple checkout, no discounts gives a hidden panel.
                    if (arguments?.getString("countryCode") == null || orderReviewViewModel.checkoutFlow != "simple checkout") {
                        viewBinding.checkoutPromoCodePanel.isVisible = false
                    } else if (orderReviewViewModel.discounts.value.isNotEmpty()) {
                        viewBinding.checkoutPromoCodePanel.isVisible = true
                        renderPromoCodePanel()
                    } else {
                        viewBinding.checkoutPromoCodePanel.isVisible = false
                    }
                    renderTermsAndConditionsTOCUpdate(reviewResult.termsAndConditions)
                    // Split shipment renders the grouped shipments from the split-order state.
                    // Otherwise isEnableItemListDrawer chooses between the product drawer and the
                    // classic cart list.
                    if (orderReviewViewModel.isEnableSplitShipment) {
                        setupSplitOrder(true)
                        renderKsaProduct()
                    } else {
                        renderCheckoutProduct(orderReviewViewModel.isEnableItemListDrawer, reviewResult)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$13", e, "Checkout")
                }
            }
            // Customs state arrives separately from the order and re-renders only the customs
            // panel.
            orderReviewViewModel.customsInfoLiveData.observe(viewLifecycleOwner) { state ->
                try {
                    renderCustomsInfoPanel(state)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$14", e, "Checkout")
                }
            }
            // Only a true value opens the dialog. The country name and code come from the current
            // result, and either may be null.
            orderReviewViewModel.onShowProceedToCartDialog.observe(viewLifecycleOwner) {
                try {
                    if (it) showProceedDialog(orderReviewViewModel.orderReviewResult?.shippingAddress?.countryName, orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$15", e, "Checkout")
                }
            }
            // Restriction modal requests return here through postAction, which the shipping
            // compose section's onShowModalClicked raises.
            orderReviewViewModel.onOrderReviewAction.on(viewLifecycleOwner)?.plusAssign { action, _ ->
                try {
                    when (action) {
                        OrderReviewAction.OnRestrictedCodeSubmittedListener -> showShippingRestrictionModal()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$onOrderReviewAction", e, "Checkout")
                }
            }
            // View model actions are forwarded to the same handler that compose sections use, so
            // both paths share one dispatcher.
            orderReviewViewModel.actionctionDelegate.on(viewLifecycleOwner)?.plusAssign { action ->
                try {
                    checkoutActionHandler.dispatch(action)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$16", e, "Checkout")
                }
            }
            // A ScrollPositionType is turned into a target panel and an error view by
            // scrollByType.
            orderReviewViewModel.scrollLiveData.observe(viewLifecycleOwner) { type ->
                try {
                    scrollByType(type)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$17", e, "Checkout")
                }
            }
            // Each place-order validation error type maps to exactly one toast message.
            orderReviewViewModel.placeOrderErrorLiveData.on(viewLifecycleOwner)?.plusAssign { viewType ->
                try {
                    handlePlaceOrderType(viewType)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$18", e, "Checkout")
                }
            }
            orderReviewViewModel.onToastMessage.on(viewLifecycleOwner)?.plusAssign { message ->
                try {
                    toastMessage(message, ToastGeneral)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$19", e, "Checkout")
                }
            }
            // runOnUiThread makes the toast run on the main thread, whichever thread the event
            // came from.
            orderReviewViewModel.onGiftCardError.on(viewLifecycleOwner)?.plusAssign { message ->
                try {
                    requireActivity().runOnUiThread {
                        toastMessage(message, ToastGeneral)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$20", e, "Checkout")
                }
            }
            // When a card is updated, the order is reloaded so the payment section reflects the
            // change.
            orderReviewViewModel.onCreditCardUpdated.on(viewLifecycleOwner)?.plusAssign {
                try {
                    getOrderReview()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$21", e, "Checkout")
                }
            }
            // true opens the saved address book; false opens the new-address form.
            orderReviewViewModel.onPopupShippingAddressDelegate.on(viewLifecycleOwner)?.plusAssign { savedAddress ->
                try {
                    if (savedAddress) onShippingAddressClick() else gotoNewShippingAddress()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$22", e, "Checkout")
                }
            }
            // The gray overlay appears only while the main content is visible, so no overlay is
            // shown while the content is hidden.
            orderReviewViewModel.onLoading.on(viewLifecycleOwner)?.plusAssign {
                try {
                    if (viewBinding.orderreviewView?.isVisible == true) {
                        (context as? BaseActivity)?.showGrayOverlayDialog()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$23", e, "Checkout")
                }
            }
            orderReviewViewModel.onLoaded.on(viewLifecycleOwner)?.plusAssign {
                try {
                    (context as? BaseActivity)?.dismissGrayOverlayDialog()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$24", e, "Checkout")
                }
            }
            orderReviewViewModel.showToast.on(viewLifecycleOwner)?.plusAssign { message, type ->
                try {
                    toastMessage(message, type)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$25", e, "Checkout")
                }
            }
            // Ends the Blik loading state, re-enables place order, and opens the code-entry drawer
            // on the activity's fragment manager. Nothing happens when there is no activity.
            orderReviewViewModel.startBlikOTP.on(viewLifecycleOwner)?.plusAssign {
                try {
                    val supportFragmentManager = activity?.supportFragmentManager
                    if (supportFragmentManager != null) {
                        dismissLoadingBar()
                        orderReviewViewModel.isPlaceOrderEnable = true
                        BlikOTPInputDrawer.newInstance(Bundle()).show(supportFragmentManager, BlikOTPInputDrawer::class.simpleName)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$26", e, "Checkout")
                }
            }
            // Opens PayPal directly unless the payment type is Braintree_PayPal with a blank
            // account id; in that case an account is created first and PayPal opens in its
            // callback. Example: Braintree_PayPal with no id creates the account, then opens; with
            // an id, or with any other type, it opens at once.
            orderReviewViewModel.payPalPlaceOrder.on(viewLifecycleOwner)?.plusAssign {
                try {
                    val accountType = orderReviewViewModel.paymentType
                    if (accountType?.paymentType != "Braintree_PayPal") {
                        openPaypal()
                    } else if (orderReviewViewModel.paymentType?.paymentAccountId.isNullOrBlank()) {
                        orderReviewViewModel.createPaypalAccount {
                            try {
                                openPaypal()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$27\$0", e, "Checkout")
                            }
                        }
                    } else {
                        openPaypal()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$27", e, "Checkout")
                }
            }
            orderReviewViewModel.alipayPlaceOrder.on(viewLifecycleOwner)?.plusAssign {
                try {
                    // A missing or blank payment type code becomes null, so no account is created
                    // and nothing opens.
                    val paymentMethodCode = orderReviewViewModel.paymentType?.paymentType?.takeIf { value -> value.isNotNullOrBlank() }
                    if (paymentMethodCode != null) {
                        // Once the account exists, the returned redirect URL is opened through
                        // openAutoDebitUrl, provided a context is still present.
                        orderReviewViewModel.createAlipayAccount(paymentMethodCode) { alipayResponse ->
                            try {
                                Timber.i("AccountTypeDebug createAlipayAccount: paymentType=" + paymentMethodCode)
                                invokeSafelyOnCheckout("startAlipay") {
                                    try {
                                        Timber.i("AccountTypeDebug createAlipayAccount: startAlipay=" + alipayResponse.redirectUrl)
                                        context?.let { it.openAutoDebitUrl(alipayResponse.redirectUrl) }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$28\$1\$0\$0", e, "Checkout")
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$28\$1\$0", e, "Checkout")
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$28", e, "Checkout")
                }
            }
            // Each new auth code triggers a fetch of the PayPal account by the current payment
            // account id, which may be null.
            orderReviewViewModel.paypalBindingAuthCode.observe(viewLifecycleOwner) {
                try {
                    orderReviewViewModel.getPaypalAccountByIdAfterAuthorised(orderReviewViewModel.paymentType?.paymentAccountId)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$29", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeViewModel", e, "Checkout")
        }
    }


    /**
     * The product-drawer path reuses the visibility switching in setupSplitOrder.
     */
    private fun setupShipmentForProductDrawer(enable:Boolean){
        setupSplitOrder(enable)
    }

    /**
     * Chooses the tutorial by layout. Split shipment checks the grouped unavailable items of the
     * given model, the item-list drawer checks the view model's current result, and the classic
     * layout checks the given model. The first two use the compose tutorial and the last uses the
     * view-based one. Nothing happens when no items are unavailable or the model is null.
     */
    fun showUnavailableItemTutorial(orderReviewModel: OrderReviewModel?){
        if (orderReviewViewModel.isEnableSplitShipment) {
            if(!orderReviewModel?.getKsaUnAvailableItems().isNullOrEmpty()) {
                possiblePopupTutorialCompose()
            }
        } else if(orderReviewViewModel.isEnableItemListDrawer){
            val orderReviewResult = orderReviewViewModel.orderReviewResult
            if(!orderReviewResult?.getUnAvailableItems().isNullOrEmpty()) {
                possiblePopupTutorialCompose()
            }
        }else {
            if(!orderReviewModel?.getUnAvailableItems().isNullOrEmpty()) {
                possiblePopupTutorial()
            }
        }
    }

    /**
     * Switches between the split-order compose area and the classic panels. Enabled: the split
     * compose view shows, plus the compose unavailable panel when items are unavailable, and the
     * cart, split shipment and classic unavailable panels are hidden. Disabled: the cart and split
     * shipment panels show, the classic unavailable panel shows only with unavailable items, and
     * the shipping method panel shows only when locker grouping is off.
     */
    private fun setupSplitOrder(enableSplitOrder:Boolean) {
        viewBinding.orderreviewSplitOrderCompose.isVisible = enableSplitOrder
        // Either kind of unavailable item counts. With split order off, this is always false.
        val isKrLeSSV2UnAvailable = enableSplitOrder && (orderReviewViewModel.orderReviewResult?.getKsaUnAvailableItems().isNullOrEmpty().not() || orderReviewViewModel.orderReviewResult?.getUnAvailableItems().isNullOrEmpty().not())
        viewBinding.orderreviewPanelUnavailableItemsCompose.isVisible =  isKrLeSSV2UnAvailable

        // PrepayConfig is fetched from Koin on every call.
        viewBinding.orderreviewPanelShippingmethod.root.isVisible = enableSplitOrder.not()&&getKoin().get<PrepayConfig>().isLockerGroupedEnable().not()
        viewBinding.orderreviewPanelCart.root.isVisible = enableSplitOrder.not()
        viewBinding.orderreviewPanelSplitShippment.root.isVisible = enableSplitOrder.not()
        val orderReviewResult = orderReviewViewModel.orderReviewResult
        viewBinding.orderreviewPanelUnavailableItems.root.isVisible = enableSplitOrder.not()&&orderReviewResult?.getUnAvailableItems().isNullOrEmpty().not()
    }

    /**
     * Shows or hides the container that holds the sticky order summary compose.
     */
    private fun setBottomStickySection(showNewOrderSection:Boolean){
        viewBinding.orderreviewStickyContainerCompose.isVisible = showNewOrderSection
    }

    /**
     * Open so a subclass can change how the summary appears. This version shows the container and
     * rebuilds its compose content for the new order.
     */
    protected open fun showNewOrderSummary(show: Boolean, order: Order) {
        setBottomStickySection(show)
        setNewOrderSummaryCompose(order)
    }

    /**
     * Shows a custom toast near the bottom of the activity window. When the gift card drawer is
     * the first child fragment, the toast goes inside that drawer's dialog window instead, so it
     * appears over the drawer. setClickListener shows the drawer on childFragmentManager, which is
     * why that manager is checked. Nothing is shown when no decor view is found.
     */
    fun toastMessage(msg: String, type: ToastVariation) {
        var parent: ViewGroup? = activity?.window?.decorView as? ViewGroup
        // The base margin is ToastMessageView's pxf conversion of 100, truncated to an Int.
        var marginBottom = with(ToastMessageView) { 100.pxf }.toInt()
        // Show the toast inside the gift card drawer when it is open
        if(childFragmentManager.fragments.firstOrNull() is GiftCardDrawer){
            val drawer =childFragmentManager.fragments.firstOrNull() as GiftCardDrawer
            parent = drawer.dialog?.window?.decorView as? ViewGroup
            val r = Rect()
            drawer.dialog?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            // Inside the drawer, the margin is reduced by the top of the drawer's visible frame.
            // Example: a base margin of 300 and a frame top of 72 give 228.
            marginBottom-= r.top
        }
        parent?.apply {
            this.context?.let { ctx ->
                val toast = ToastMessageView(ctx)
                // Any Throwable from enabling highlight is ignored, so the toast is still shown.
                try {
                    toast.findViewById<TextView>(R.id.tvMessage).enableHighlight()
                } catch (e: Throwable) {
                }
                toast.toastVariation = type
                toast.setMessage(msg)
                toast.show(this, marginBottom)
            }
        }
    }

    /**
     * Reacts to the request started by onPlaceOrderClick. On success it passes the response to
     * PlaceOrderChain, unless the fragment is no longer added. On error it only dismisses loading.
     * Loading and null values fall into the empty branch.
     */
    private fun subscribeOnPlaceOrderResult() {
        orderReviewViewModel.placeOrderResult.observe(viewLifecycleOwner) { s ->
            when (s?.status) {
                ViewData.Status.SUCCESS -> {
                    if(!isAdded){
                        return@observe
                    }
                    dismissLoadingBar()

                    s.data?.let { PlaceOrderChain().handleResponse(this, it, orderReviewViewModel) }
                    // When PaymentPreOrderTransfer.isPreOrderOfTamara() is true, the stored result
                    // is replaced with null so LiveData does not redeliver the success to a later
                    // observer. The null then reaches the empty else branch.
                    if (PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                        orderReviewViewModel.placeOrderResult.postValue(null)
                    }
                }
                ViewData.Status.ERROR -> {
                    dismissLoadingBar()
                }
                else -> {}
            }
        }
    }

    /**
     * when is used as an expression over PlaceOrderErrorType with no else branch, so adding a new
     * enum value fails to compile until it gets a message here.
     */
    private fun handlePlaceOrderType(type: PlaceOrderErrorType) {
        val idsErrorText = when (type) {
            PlaceOrderErrorType.MISSING_SHIPPING_ADDRESS -> R.string.ids_txt_select_shipping_addr
            PlaceOrderErrorType.MISSING_SHIPPING_METHOD -> R.string.ids_txt_select_shipping_method_deliver
            PlaceOrderErrorType.MISSING_CUSTOMS_INFO -> R.string.ids_txt_input_customs_information
            PlaceOrderErrorType.MISSING_PAYMENT_METHOD -> R.string.ids_lbl_please_select_payment_method
            PlaceOrderErrorType.MISSING_PICKUP_ADDRESS -> R.string.ids_err_select_pickup_location
        }
        // Shows the message as a plain toast. Without a context the string is null.
        Utils.showToastMessage(context, context?.getString(idsErrorText))
    }

    /**
     * Maps each scroll target to the panel's current top and the error view to flash. Positions
     * are read at call time, so they match the current layout. Types missing from the map scroll
     * to 0 and flash nothing. Example: PAYMENT scrolls to the payment panel and flashes
     * paymentMethodListErrors; TERMS_AND_CONDITIONS scrolls to 0 and flashes the sticky container.
     */
    private fun scrollByType(type: ScrollPositionType) {
        val scrollUpMap = mapOf(
            ScrollPositionType.SHIPPING_ADDRESS to
                    ScrollView(viewBinding.orderreviewPanelShippingaddress.root.top, viewBinding.orderreviewPanelShippingaddress.shippingAddressInfoValidateError.root),

            ScrollPositionType.SHIPPING_METHOD to
                    ScrollView(viewBinding.orderreviewPanelShippingmethod.root.top, viewBinding.orderreviewPanelShippingmethod.shippingMethodErrorContainer),

            ScrollPositionType.CUSTOMS_INFO to
                    ScrollView(viewBinding.orderreviewPanelCustomsInformation.root.top, viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomInfoWarningErrorCompose),

            ScrollPositionType.CART to
                    ScrollView(viewBinding.orderreviewPanelCart.root.top,viewBinding.orderreviewPanelCart.orderreviewListCarterrors),

            ScrollPositionType.CHECKOUT to
                    ScrollView(viewBinding.orderreviewPanelCheckouterrors.top, viewBinding.orderreviewListCheckouterrors),

            ScrollPositionType.PAYMENT to
                    ScrollView(viewBinding.orderreviewPanelPaymentmethod.root.top, viewBinding.orderreviewPanelPaymentmethod.paymentMethodListErrors),

            ScrollPositionType.SELECTED_PAYMENT_CVV to
                    ScrollView(viewBinding.orderreviewPanelPaymentmethod.root.top, null),

            ScrollPositionType.PICKUP_LOCATION to
                    ScrollView(viewBinding.orderreviewPanelPickupLocation.root.top,
                        viewBinding.orderreviewPanelPickupLocation.pickupLocationValidateError),

            ScrollPositionType.TERMS_AND_CONDITIONS to
                    ScrollView(0, viewBinding.orderreviewStickyFlContainer)
        )

        // The map is looked up twice with the same key; a missing type gives a null position and a
        // null view.
        scrollToErrorPosition(scrollUpMap[type]?.position, scrollUpMap[type]?.destinationView)
    }

    /**
     * Smoothly scrolls to the given y, using 0 when it is null, then makes the error view blink
     * once.
     */
    private fun scrollToErrorPosition(panel: Int?, errorView: View?){
        viewBinding.orderreviewNestedScrollView.smoothScrollTo(0, panel ?: 0)

        // Hide the error and show it again once the scroll has moved to it
        if (errorView != null) {
            errorView.visibility = View.INVISIBLE
            // The error view turns INVISIBLE now and VISIBLE again 400 ms later on the main
            // looper. The posted block holds the view itself, not the binding.
            Handler(Looper.getMainLooper()).postDelayed({
                errorView.visibility = View.VISIBLE
            }, 400)
        }
    }

    /**
     * Terms rendering used by the order observer. SET shows the customer terms text linking to
     * DapContentActivity, sets isTermsAndConditionsConfirmed to true, shows the subscribe terms
     * line only when subscribeTerms exists, and shows the container when either terms id exists.
     * NONE hides both the container and the text. Other statuses change nothing.
     */
    private fun renderTermsAndConditionsTOCUpdate(termsAndConditions: CheckoutSection<TermsAndConditions>) {
        when (termsAndConditions.status) {
            Status.SET -> {
                viewBinding.orderreviewShippingMethodTandc.visibility = View.VISIBLE
                setTermsAndConditions(termsAndConditions.data?.customerTerms, viewBinding.orderreviewShippingMethodTandc, {
                    gotoDapContentPage()
                }, false)
                orderReviewViewModel.isTermsAndConditionsConfirmed = true

                if (termsAndConditions.data?.subscribeTerms != null) {
                    viewBinding.orderreviewSubscribeTandc2.visibility = View.VISIBLE
                } else {
                    viewBinding.orderreviewSubscribeTandc2.visibility = View.GONE
                }

                viewBinding.orderreviewSubscribeTandcContainer.visibility  = if (termsAndConditions.data?.customerTerms != null || termsAndConditions.data?.subscribeTerms != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            Status.NONE -> {
                viewBinding.orderreviewSubscribeTandcContainer.visibility = View.GONE
                viewBinding.orderreviewShippingMethodTandc.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Same rendering as renderTermsAndConditionsTOCUpdate, wrapped in error handling, but it does
     * not set isTermsAndConditionsConfirmed.
     */
    private fun renderTermsAndConditions(termsAndConditions: CheckoutSection<TermsAndConditions>) {
        try {
            when (termsAndConditions.status) {
                Status.SET -> {
                    viewBinding?.orderreviewShippingMethodTandc?.visibility = View.VISIBLE
                    setTermsAndConditions(
                        termsString = termsAndConditions.data?.customerTerms,
                        textView = viewBinding.orderreviewShippingMethodTandc,
                        listener = {
                            try {
                                gotoDapContentPage()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "renderTermsAndConditions\$lambda\$0",
                                    e,
                                    "Checkout"
                                )
                            }
                        },
                        false
                    )
                    val subscribeTermsStrId = termsAndConditions.data?.subscribeTerms
                    subscribeTermsStrId?.let {
                        viewBinding?.orderreviewSubscribeTandc2?.visibility = View.VISIBLE
                    } ?: viewBinding?.orderreviewSubscribeTandc2?.apply { visibility = View.GONE }


                    viewBinding?.orderreviewSubscribeTandcContainer?.visibility =
                        if (termsAndConditions.data?.customerTerms != null
                            || termsAndConditions.data?.subscribeTerms != null
                        ) {
                            View.VISIBLE
                        } else View.GONE
                }

                Status.NONE -> {
                    viewBinding?.orderreviewSubscribeTandcContainer?.visibility = View.GONE
                    viewBinding?.orderreviewShippingMethodTandc?.visibility = View.GONE
                }

                else -> {}
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderTermsAndConditions", e, "Checkout")
        }
    }

    /**
     * termsString is a string resource id. A non-null id is resolved, turned into linked text by
     * the view model with the click listener, and made tappable through LinkMovementMethod. A null
     * id hides the text view. isSS is passed through unchanged.
     */
    private fun setTermsAndConditions(
        termsString: Int?,
        textView: TextView,
        listener: View.OnClickListener,
        isSS: Boolean
    ) {
        try {
            termsString?.also {
                // A detached fragment gives an empty string, and the view is still filled from it.
                val string = context?.getString(it) ?: ""
                textView.text =
                    orderReviewViewModel.setupTermsAndConditionHtmlText(
                        string,
                        listener,
                        isSS
                    )
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setBackgroundResource(com.melvovan.mobile.prepay.R.drawable.transparent_rectangle)
                textView.setVisibility(View.VISIBLE)
            } ?: run {
                textView.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTermsAndConditions", e, "Checkout")
        }
    }

    /**
     * Accessor for other components. It returns null if reading the view model throws.
     */
    fun getShippingCountryCode(): String? {
        return try {
            orderReviewViewModel.shippingCountryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountryCode", e, "Checkout")
            null
        }
    }

    /**
     * true shows the compose shipping section and hides the classic pickup, shipping method and
     * shipping address panels; false does the reverse.
     */
    private fun showShippingAddressComposeSection(visible: Boolean) {
        try {
            viewBinding.run {
                orderreviewPanelShippingaddressCompose.visibility =
                    if (visible) View.VISIBLE else View.GONE
                orderreviewPanelPickupLocation.root.visibility =
                    if (visible) View.GONE else View.VISIBLE
                orderreviewPanelShippingmethod.root.visibility =
                    if (visible) View.GONE else View.VISIBLE
                orderreviewPanelShippingaddress.root.visibility =
                    if (visible) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showShippingAddressComposeSection", e, "Checkout")
        }
    }

    /**
     * Composes the shipping section and supplies the order-review effect state and the action
     * handler through CompositionLocals, so nested composables can read them without extra
     * parameters. The interface callbacks connect the section to this fragment's navigation:
     * address book, restriction modal, address selection and the new-address form.
     */
    private fun renderShippingAddressCompose(
        section: CheckoutSection<ShippingServiceSectionModel>,
        checkoutActionHandler: CheckoutActionHandler,
    ) {
        viewBinding.orderreviewPanelShippingaddressCompose.setContent {
            val orderReviewEffect = orderReviewViewModel.orderReviewEffect
            CheckoutComposeTheme {
                CompositionLocalProvider(
                    LocalOrderReviewEffectState provides orderReviewEffect,
                    LocalCheckoutActionHandler provides checkoutActionHandler,
                ) {
                    // Resolved during composition and passed as the title when the address book is
                    // opened.
                    val serviceUnavailableMessage = getString(R.string.ids_txt_generic_service_unavailable)
                    // The section is passed on as a new CheckoutSection copying the argument's
                    // status and data.
                    ShippingSectionCompose(
                        orderReviewViewModel.orderReviewResult,
                        orderReviewViewModel.isILFlow,
                        orderReviewViewModel.isOneLockerCountry,
                        CheckoutSection(section.status, section.data),
                        object : ShippingSectionComposeInterface {
                            override fun onOpenAddressBookClick() {
                                orderReviewViewModel.openAddressBook(
                                    title = serviceUnavailableMessage,
                                    countryCode = orderReviewViewModel.shippingCountryCode,
                                )
                            }

                            override fun onShowModalClicked() {

                                // The modal is not shown directly. The action goes through the
                                // view model and returns to the onOrderReviewAction observer,
                                // which calls showShippingRestrictionModal.
                                orderReviewViewModel.postAction(
                                    OrderReviewAction.OnRestrictedCodeSubmittedListener,
                                    null
                                )
                            }

                            // Chooses between the address book, the map and the new-address form
                            // according to saved addresses and locker preference.
                            override fun onShippingAddressClick() {
                                try {
                                    openAddressBookOrAddressFormOrMap()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onShippingAddressClick", e, "Checkout")
                                }
                            }

                            override fun onAddNewShippingClick() {
                                gotoNewShippingAddress()
                            }

                            // The method's error is the address's (characters the carrier cannot
                            // print): the shopper goes to the address to mend it.
                            override val homeDeliveryErrorCb: (() -> Unit)?
                                get() = { onShippingAddressClick() }
                        },
                        checkoutActionHandler,
                        orderReviewViewModel,
                    )
                }
            }
        }
    }

    /**
     * The restriction modal of the shipping section: the delivery restriction of the address's area
     * (its message as the title) and, for each item it applies to, the item and the restriction's detail.
     */
    private fun showShippingRestrictionModal() {
        try {
            // Requires a loaded order; without one, no modal is shown.
            val order = orderReviewViewModel.orderReviewResult ?: return
            // Null line items and null restrictions are dropped, and items with no restriction
            // left are skipped. The label joins brand and display name with ", ". Example: brand B
            // and name N give "B, N"; a missing brand gives "N".
            val items = order.lineItems.orEmpty().filterNotNull().mapNotNull { item ->
                val restrictions = item.stateRestrictions?.filterNotNull()
                if (restrictions.isNullOrEmpty()) {
                    null
                } else {
                    StateRestrictionData(
                        listOfNotNull(item.product?.brandName, item.product?.displayName).joinToString(", "),
                        restrictions
                    )
                }
            }
            // The title is the first order-level restriction message, or empty if there is none.
            // The popup is shown on the child fragment manager.
            AgeRestrictionPopup.newInstance(order.stateRestrictions?.firstOrNull()?.message.orEmpty(), items)
                .show(childFragmentManager, "AgeRestrictionPopup")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showShippingRestrictionModal", e, "Checkout")
        }
    }

    /**
     * With saved addresses, opens the address book. Without any, the country's locker preference
     * decides: a locker-preferred country opens the map through the view model, and other
     * countries open the new-address form.
     */
    private fun openAddressBookOrAddressFormOrMap() {
        try {
            when {
                SharedShippingRegionalInfo.isAddressListNotEmpty() -> {
                    onShippingAddressClick()
                }

                else -> {
                    val countryCode = orderReviewViewModel.shippingCountryCode
                    val isPrefer = OrderReviewViewModelR.config.preferLocker(countryCode)
                    Timber.i("ShippingSectionCompose isPrefer=$isPrefer, countryCode=$countryCode")
                    if (isPrefer) {
                        orderReviewViewModel.openMap(countryCode)
                    } else {
                        gotoNewShippingAddress()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openAddressBookOrAddressFormOrMap", e, "Checkout")
        }
    }

    /**
     * Fills the classic payment row from the model, and clears the section when the model is null.
     * The icon comes from imageUrlData, or from paymentLogoUrl when that is null. The payment
     * option logo list is emptied.
     */
    private fun populatePaymentMethodSection(paymentMethod: PaymentMethodSectionModel?) {
        if (paymentMethod != null) {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodName.text =
                paymentMethod.name
            // The second line prefers numberExpiration over nameDesc. Example: numberExpiration
            // null and nameDesc "x" shows "x"; both blank hides the line.
            if (paymentMethod.nameDesc.isNotNullOrBlank() || paymentMethod.numberExpiration.isNotNullOrBlank()) {
                viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodNumberexpiration.text =
                    paymentMethod.numberExpiration ?: paymentMethod.nameDesc
                viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodNumberexpiration.visibility =
                    View.VISIBLE
            } else {
                viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodNumberexpiration.visibility =
                    View.GONE
            }
            activity?.let {
                paymentMethod.imageUrlData?.also { data ->
                    loadImageData(
                        it,
                        viewBinding.orderreviewPanelPaymentmethod.orderreviewImagePaymentmethodicon,
                        viewBinding.orderreviewPanelPaymentmethod.orderreviewImagePaymentmethodiconCompose,
                        data
                    )
                } ?: kotlin.run {
                    ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                        activity,
                        paymentMethod.paymentLogoUrl,
                        viewBinding.orderreviewPanelPaymentmethod.orderreviewImagePaymentmethodicon
                    )
                }
            }
            viewBinding.orderreviewPanelPaymentmethod.paymentOptionList.apply { removeAllViews() }


            // The CVV compose content observes the order itself, so it is only set once.
            if (!isMadaCvvComposeContentSet) {
                isMadaCvvComposeContentSet = true
                // This content re-reads orderCreditCardId and paymentType on each recomposition,
                // so later orders change the panel without another setContent call.
                viewBinding.orderreviewPanelPaymentmethod.cvvCompose
                    .setContent {
                        val orderLiveData = orderReviewViewModel.orderLiveData.observeAsState(null)
                        val highlightedCardId = orderReviewViewModel.orderCreditCardId

                        // The panel renders only when showMadaCvvForOldUi accepts the current
                        // payment type and highlighted card. CVV edits and focus changes go to the
                        // view model. Clearing an error also resets the error message and sets the
                        // order again with isCardError false.
                        orderLiveData.value?.run {
                            if (showMadaCvvForOldUi(
                                    paymentType = orderReviewViewModel.paymentType?.paymentType,
                                    creditCardId = highlightedCardId
                                )
                            ) {
                                ICLTokenTheme {
                                    MadaCvvPanelForOldUi(
                                        cvv = cvv,
                                        madaErrorMessages = madaCVVErrorMessage,
                                        creditCardId = highlightedCardId,
                                        onMadaCvvChange = {
                                            orderReviewViewModel.onMadaCvvInputCodeChanged(it)
                                        },
                                        updateFocus = { isFocused ->
                                            orderReviewViewModel.onCvvFocusChanged(isFocused)
                                        },
                                        onErrorCleared = {
                                            orderReviewViewModel.resetMadaErrorMessage()
                                            orderReviewViewModel.setOrder(
                                                order = orderLiveData.value,
                                                isCardError = false,
                                            )
                                        },
                                    )
                                }
                            }
                        }
                    }
            }

            // The early return keeps the null branch below from clearing a section that was just
            // filled.
            return
        }

        clearPaymentMethodSection()
    }

    /**
     * Renders the CVV component with the order's CVV error text below it whenever that text is not
     * blank. The component lives in remembered state: an existing madaCvvComponent is used, and
     * otherwise LaunchedEffect creates one for each new orderId. Nothing is drawn for the
     * component until creation finishes.
     */
    @Composable
    private fun MadaCvvSection(orderId: String, orderState: State<Order?>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val component = remember { mutableStateOf(madaCvvComponent) }
            LaunchedEffect(orderId) {
                if (madaCvvComponent == null) {
                    component.value = createMadaCvvComponent()
                }
            }
            component.value?.Render()

            val errorMsg = orderState.value?.madaCVVErrorMessage
            if (!errorMsg.isNullOrBlank()) {
                ICLText(
                    text = errorMsg,
                    modifier = Modifier.padding(start = 0.dp, end = 0.dp),
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextErrorDiscount
                    )
                )
            }
        }
    }

    /**
     * Suspends while it builds the CVV component: a configuration from locale, key environment,
     * design tokens and translations, then a factory, then a CardCvv component. It needs an
     * attached context, and the non-null assertion throws if MADAHelper.getMADAKeyEnv returns
     * null.
     */
    private suspend fun createMadaCvvComponent(): TokenizableComponent<CardCvvTokenizeResult> {
        val checkoutcomLocale = CheckoutComLocaleUtil.toCheckoutComLocale()
        val madaKeyEnv = MADAHelper.getMADAKeyEnv()!!
        val configuration =
            CheckoutComponentConfiguration(
                context = requireContext().applicationContext,
                publicKey = madaKeyEnv.key,
                environment = madaKeyEnv.env,
                locale = checkoutcomLocale,
                appearance = buildCheckoutComDesignTokens(requireContext()),
                translations = mapOf(checkoutcomLocale to CheckoutComLocaleUtil.getTranslations(requireContext()))
            )
        val factory = CheckoutComponentsFactory(config = configuration)
        val checkoutComponents: CheckoutComponents = factory.create()
        // Only three-digit CVVs are accepted. onReady launches in the view model's scope, which
        // outlives this fragment's view, and hands the ready component to MADAHelper; the outcome
        // is only logged.
        val cvvConfiguration = CardCvvConfiguration(
            cardCvvLength = setOf(3),
            callback = CardCvvComponentCallback(
                onReady = { component ->
                    orderReviewViewModel.viewModelScope.launch {
                        val madaCvvComponentReady = MADAHelper.onMadaCvvComponentReady(this@OrderReviewFragmentR, component)
                        if (madaCvvComponentReady) {
                            Timber.d("create MADA CVV component success")
                        } else {
                            Timber.d("create MADA CVV component failed")
                        }
                    }
                }
            )
        )
        return checkoutComponents.create(ComponentName.CardCvv(configuration = cvvConfiguration))
    }

    /**
     * show credit card logos
     */
    private fun showPaymentLogos(paymentMethod: CheckoutSection<PaymentMethodSectionModel>) {
        try {
            context?.let {
                // Logos come from each payment option's imageUrlData. Missing data or options give
                // an empty list, and showLogoList fills both the classic and the compose
                // containers.
                showLogoList(
                    it,
                    paymentMethod.data?.paymentOptions?.map { item -> item.imageUrlData }?.toList() ?: emptyList(),
                    viewBinding.orderreviewPanelPaymentmethod.paymentOptionList,
                    viewBinding.orderreviewPanelPaymentmethod.paymentOptionListCompose
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPaymentLogos", e, "Checkout")
        }
    }

    /**
     * Sets the payment row by status. SET and UNEDITABLE show the chosen method; UNSET and
     * NOT_APPLICABLE show the empty row. SET and UNSET keep the row tappable; the other two
     * disable it. UNSET also shows the accepted logos. Afterwards the compose error view always
     * replaces the classic error views, and zero-total handling runs last so it can override the
     * container visibility.
     */
    private fun renderPaymentMethodSection(
        paymentMethod: CheckoutSection<PaymentMethodSectionModel>,
        order: Order
    ) {
        try {
            Timber.i("renderPaymentMethodSection status: ${paymentMethod.status}")
            when (paymentMethod.status) {
                Status.SET -> {
                    enablePaymentMethod()
                    showPaymentMethodSection()
                    populatePaymentMethodSection(paymentMethod.data)
                }
                Status.UNSET -> {
                    enablePaymentMethod()
                    clearPaymentMethodSection()
                    showPaymentLogos(paymentMethod)
                }
                Status.NOT_APPLICABLE -> {
                    disablePaymentMethod()
                    clearPaymentMethodSection()
                }
                Status.UNEDITABLE -> {
                    disablePaymentMethod()
                    showPaymentMethodSection()
                    populatePaymentMethodSection(paymentMethod.data)
                }
                else -> {}
            }
            showPaymentError(true)

            // isPaymentMethodEnable is true only for SET and UNSET, matching the statuses that
            // enable the row above.
            bindPaymentErrorComposeView(
                warningMessage = paymentMethod.data?.errorMessage.orEmpty(),
                isPaymentMethodEnable = paymentMethod.status in setOf(
                    Status.SET,
                    Status.UNSET
                ),
                errorMessageList = order.paymentErrors.data
            )

            renderZeroTotalOrderSpecificV2()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderPaymentMethodSection", e, "Checkout")
        }
    }

    /**
     * Acts only when the payment step can be skipped. For a subscription, the selected-method
     * container shows once a payment type exists, and taps still open the payment list. Otherwise
     * both rows are hidden and taps do nothing. Example: skip with subscription and no payment
     * type shows the empty row.
     */
    private fun renderZeroTotalOrderSpecificV2() {
        try {
            if (orderReviewViewModel.shouldSkipPaymentMethod) {
                viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                    View.GONE
                if (orderReviewViewModel.isSubscription == true) {
                    // This evaluates to true exactly when paymentType is non-null.
                    val shouldShow =
                        orderReviewViewModel.paymentType != null && (orderReviewViewModel.orderCreditCardId.isNotNullOrBlank() || orderReviewViewModel.paymentType != null)
                    viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                        if (shouldShow) View.VISIBLE else View.GONE
                    viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                        if (shouldShow) View.GONE else View.VISIBLE

                    viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            try {
                                onPaymentMethodClick()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onDebouncedClick", e, "Checkout")
                            }
                        }
                    })
                } else {
                    viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                        View.GONE
                    viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener { }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "renderZeroTotalOrderSpecificV2",
                e,
                "Checkout"
            )
        }
    }


    /**
     * Composes the promo panel from the discounts current at composition time. A tap opens a
     * bottom sheet that lists them, or shows an empty item when there are none. The sheet's open
     * state is remembered, so it survives recomposition but not a new setContent.
     */
    private fun renderPromoCodePanel() {
        viewBinding.checkoutPromoCodePanel.apply {
            setContent {
                CheckoutComposeTheme {
                    val showPromoCodeBottomSheet = remember { mutableStateOf(false) }
                    CheckoutPromoCodePanel(
                        AudienceGroup.Implicit.ordinal,
                        orderReviewViewModel.discounts.value,
                        {
                            if (showPromoCodeBottomSheet.value) {
                                val discounts = orderReviewViewModel.discounts.value
                                CheckoutListBottomSheet(
                                    stringResource(R.string.ids_cart_pp_promo_code),
                                    values = PaddingValues(
                                        start = 20.dp,
                                        end = 20.dp,
                                        bottom = 20.dp
                                    ),
                                    onDismissRequest = {
                                        showPromoCodeBottomSheet.value = false
                                    },
                                    content = {
                                        if (discounts.isEmpty()) {
                                            item {
                                                PromoCodeEmptyItem()
                                            }
                                        } else {
                                            itemsIndexed(discounts) { _, discount ->
                                                PromoCodeItem(discount)
                                            }
                                        }
                                    }
                                )
                            }
                        },
                        {
                            showPromoCodeBottomSheet.value = true
                        }
                    )
                }
            }

            // Dispose the Composition when view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    /**
     * Shows the gift card entry when allowed and updates its summary from the number of known
     * cards, the number selected and the applied amount text. A null giftCards value counts as 0.
     */
    fun renderGiftCardEntry(showGiftCard: Boolean) {
        try {
            viewBinding.orderreviewPanelGiftCardEntry.apply {
                Timber.i("giftCardVisible: $showGiftCard")

                setVisible(showGiftCard)

                val giftCardSize = orderReviewViewModel.giftCards.value?.size ?: 0
                val selectedGiftCardSize = orderReviewViewModel.selectedGiftCards.size
                val appliedGiftCardResult =
                    orderReviewViewModel.orderReviewResult?.formattedAppliedGiftCardAmount

                setCardSelected(giftCardSize, selectedGiftCardSize, appliedGiftCardResult, activity)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderGiftCardEntry", e, "Checkout")
        }
    }

    /**
     * The name and id lines are each shown only when non-blank; a null model hides both.
     */
    private fun populateCustomsInfoPanel(customsData: CustomsInfoSectionModel?) {
        // bind customs information name
        try {
            if (!customsData?.name.isNullOrBlank()) {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationName.text =
                    customsData?.name
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationName.visibility =
                    View.VISIBLE
            } else {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationName.visibility =
                    View.GONE
            }

            if (!customsData?.id.isNullOrBlank()) {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationCustomsid.text =
                    customsData?.id
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationCustomsid.visibility =
                    View.VISIBLE
            } else {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationCustomsid.visibility =
                    View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateCustomsInfoPanel", e, "Checkout")
        }
    }

    /**
     * Maps the customs status to a panel state. UNSET shows the empty prompt, NONE hides the whole
     * panel, SET with a name or id shows them, and SET with neither falls back to the empty
     * prompt. Warnings and errors are re-rendered from the data every time, even when the panel is
     * hidden.
     */
    private fun renderCustomsInfoPanel(customsInfo: CheckoutSection<CustomsInfoSectionModel>) {
        try {
            when (customsInfo.status) {
                Status.UNSET -> clearCustomsInformation()
                Status.NONE -> hideCustomsInformation()
                Status.SET -> {
                    if (TextUtils.isEmpty(customsInfo.data?.name) && TextUtils.isEmpty(
                            customsInfo.data?.id
                        )
                    ) {
                        clearCustomsInformation()
                    } else {
                        showCustomsInformation()
                        populateCustomsInfoPanel(customsInfo.data)
                    }
                }

                else -> {}
            }
            renderCustomsInfoWarningAndError(customsInfo.data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCustomsInfoPanel", e, "Checkout")
        }
    }

    /**
     * Recomposes the warning and error area from the model. A null model is passed through to the
     * composable.
     */
    private fun renderCustomsInfoWarningAndError(customsInfo: CustomsInfoSectionModel?) {
        viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomInfoWarningErrorCompose.setContent {
            ICLTokenTheme {
                CheckoutCustomsInfoWarningErrorSection(model = customsInfo)
            }
        }
    }

    /**
     * Keeps the customs panel visible with only the empty prompt.
     */
    private fun clearCustomsInformation() {
        try {
            viewBinding.orderreviewPanelCustomsInformation.root.visibility = View.VISIBLE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformationempty.visibility =
                View.VISIBLE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformation.visibility =
                View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearCustomsInformation", e, "Checkout")
        }
    }

    /**
     * Shows the filled customs container in place of the empty prompt.
     */
    private fun showCustomsInformation() {
        try {
            viewBinding.orderreviewPanelCustomsInformation.root.visibility = View.VISIBLE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformationempty.visibility =
                View.GONE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformation.visibility =
                View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCustomsInformation", e, "Checkout")
        }
    }

    /**
     * Hides the whole customs panel, including its warnings.
     */
    private fun hideCustomsInformation() {
        try {
            viewBinding.orderreviewPanelCustomsInformation.root.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideCustomsInformation", e, "Checkout")
        }
    }

    /**
     * Replaces the row's click action with an empty listener and greys out the title, prompt and
     * arrow. The colours need a context and are skipped without one.
     */
    private fun disablePaymentMethod() {
        try {
            viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener { }
            context?.let { context ->
                viewBinding.orderreviewPanelPaymentmethod.orderreviewTitlePaymentmethod.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ColorTextDisabled
                    )
                )
                viewBinding.orderreviewPanelPaymentmethod.orderreviewTextSelectpaymentmethod.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ColorTextDisabled
                    )
                )
                viewBinding.orderreviewPanelPaymentmethod.orderreviewImageSelectpaymentmethodRightArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.right_arrow_disable
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disablePaymentMethod", e, "Checkout")
        }
    }

    /**
     * Restores the primary colours and the arrow, shows the arrow, and installs a
     * DebouncedOnClickListener that opens the payment list.
     */
    private fun enablePaymentMethod() {
        try {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewTitlePaymentmethod.setTextColor(
                NonBusinessUtils.getColor(
                    context,
                    R.color.ColorTextPrimary
                )
            )
            viewBinding.orderreviewPanelPaymentmethod.orderreviewTextSelectpaymentmethod.setTextColor(
                NonBusinessUtils.getColor(
                    context,
                    R.color.ColorTextPrimary
                )
            )
            viewBinding.orderreviewPanelPaymentmethod.orderreviewImageSelectpaymentmethodRightArrow.setImageDrawable(
                Utils.getDrawable(context, R.drawable.right_arrow)
            )
            viewBinding.orderreviewPanelPaymentmethod.orderreviewImageSelectpaymentmethodRightArrow.visibility =
                View.VISIBLE

            viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener(object :
                DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        onPaymentMethodClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enablePaymentMethod", e, "Checkout")
        }
    }

    /**
     * Shows the empty payment prompt in place of the selected method.
     */
    private fun clearPaymentMethodSection() {
        try {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                View.VISIBLE
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearPaymentMethodSection", e, "Checkout")
        }
    }

    /**
     * Shows the selected method in place of the empty prompt.
     */
    private fun showPaymentMethodSection() {
        try {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                View.GONE
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPaymentMethodSection", e, "Checkout")
        }
    }

    /**
     * Feeds the split-order composable. If a state exists and its drawer is not hidden, only the
     * model and shipment list are swapped, which keeps the existing composition and drawer state.
     * Otherwise a new state starts with the drawer hidden and the compose views are bound again.
     */
    private fun renderKsaProduct() {
        try {
            val headerData =
                orderReviewViewModel.orderReviewResult?.let { it.getKsaProductDrawerData() }
                    ?: emptyList()
            val orderState =
                orderReviewViewModel.ksaOrderDataSource.orderState.value

            if (orderState != null &&
                !orderReviewViewModel.ksaOrderDataSource.isProductDrawerHide()
            ) {
                orderState.orderReviewModel = orderReviewViewModel.orderReviewResult
                // A new snapshot list is assigned instead of mutating the old one, so readers of
                // shipmentWrapperList see a single change.
                orderState.shipmentWrapperList.value = mutableStateListOf<ShipmentWrapper>().apply {
                    addAll(headerData)
                }
            } else {
                val initOrderState = OrderState(
                    orderReviewModel = orderReviewViewModel.orderReviewResult,
                    productDrawerState = mutableIntStateOf(DrawerState.Hide.state),
                    shipmentWrapperList = mutableStateOf(
                        mutableStateListOf<ShipmentWrapper>().apply {
                            addAll(headerData)
                        }
                    ),
                    toastState = mutableStateOf(ToastState())
                )
                orderReviewViewModel.ksaOrderDataSource.orderState.value = initOrderState
                bindKsaComposeView()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderKsaProduct", e, "Checkout")
        }
    }

    /**
     * With the product drawer enabled, this works like renderKsaProduct on orderDataSource: a
     * missing or user-hidden state is rebuilt and bound, while an open one just gets the new model
     * and list. With the drawer disabled, it renders the classic cart list, the cart errors and
     * the unavailable items.
     */
    private fun renderCheckoutProduct(enableCheckoutProductDrawer: Boolean, order: Order) {
        try {
            setupShipmentForProductDrawer(enableCheckoutProductDrawer)
            if (enableCheckoutProductDrawer) {
                val list = orderReviewViewModel.orderReviewResult?.getProductDrawerData()?: listOf()
                val shipmentWrapperList: SnapshotStateList<ShipmentWrapper> =
                    mutableStateListOf<ShipmentWrapper>().apply { addAll(list) }

                val orderState = orderReviewViewModel.orderDataSource.orderState.value
                if (orderState == null || orderReviewViewModel.orderDataSource.isProductDrawerHide()) {
                    // Not yet created or Hidden by users
                    val newState = OrderState(
                        orderReviewModel = orderReviewViewModel.orderReviewResult,
                        productDrawerState = mutableIntStateOf(DrawerState.Hide.state),
                        shipmentWrapperList = mutableStateOf(shipmentWrapperList),
                        toastState = mutableStateOf(ToastState())
                    )
                    // bindTheComposeView
                    orderReviewViewModel.orderDataSource.orderState.value = newState
                    bindShipmentComposeView()
                } else {
                    orderState.orderReviewModel = orderReviewViewModel.orderReviewResult
                    orderState.shipmentWrapperList.value = mutableStateListOf<ShipmentWrapper>().apply {
                        addAll(list)
                    }
                }
            } else {
                renderCartSection(order)
                renderCartErrorOfCompose(order.cartErrors.data)
                renderUnavailableItemSection(order.unavailableItems)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCheckoutProduct", e, "Checkout")
        }

    }

    /**
     * Binds the split-order composable to the split-order state and the unavailable composable to
     * the current result's unavailable line items. That list is a snapshot taken at bind time.
     */
    private fun bindKsaComposeView() {
        viewBinding.orderreviewSplitOrderCompose.setContent {
            ICLTokenTheme {
                CheckoutSplitOrderSection(
                    splitOrderState = orderReviewViewModel.ksaOrderDataSource.orderState,
                    cmsKeysForCountry = orderReviewViewModel.cmsDataSource.cmsKeysForCountry,
                    checkoutActionHandler
                )
            }
        }

        // Unavailable Compose View
        viewBinding.orderreviewPanelUnavailableItemsCompose.setContent {
            ICLTokenTheme {
                CheckoutUnavailableProductSection(
                    checkoutActionHandler,
                    orderReviewViewModel.orderReviewResult?.getUnAvailableLineItems() ?: listOf()
                )
            }
        }
    }

    /**
     * Same binding for the product-drawer path. The available-items section is composed only while
     * a result exists.
     */
    private fun bindShipmentComposeView() {
        viewBinding.orderreviewSplitOrderCompose.setContent {
            ICLTokenTheme {
                if (orderReviewViewModel.orderReviewResult != null) {
                    CheckoutAvailableItemsSection(orderReviewViewModel.orderDataSource.orderState, checkoutActionHandler)
                }
            }
        }

        viewBinding.orderreviewPanelUnavailableItemsCompose.setContent {
            ICLTokenTheme {
                CheckoutUnavailableProductSection(
                    checkoutActionHandler,
                    orderReviewViewModel.orderReviewResult?.getUnAvailableLineItems() ?: listOf()
                )
            }
        }
    }

    /**
     * Bind data with checkout items
     *
     * @param order contains shipments and total items count
     *
     * Render checkout shipment items section and populate shipments.
     */
    private fun renderCartSection(order: Order) {
        try {
            // Example: a count of 1 uses the single-item label; a count of 3 replaces "{0}" with
            // "3"; a count of 0 uses the count label and hides the list.
            val cart = order.cart
            val titleOfCart = if (cart.count == 1) {
                context?.getString(R.string.ids_lbl_one_item_checkout)
            } else {
                context?.getString(R.string.ids_lbl_count_items)
                    ?.replace("{0}", cart.count.toString())
            }
            viewBinding.orderreviewPanelCart.orderreviewTitleCart.text = titleOfCart
            if (cart.count != 0) {
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.visibility = View.VISIBLE
                // Replaces the horizontal manager from initViews with a vertical one on every
                // render.
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.layoutManager =
                    context?.let {
                        LinearLayoutManager(
                            it,
                            LinearLayoutManager.VERTICAL, false
                        )
                    }
                // Items are tappable only when the restricted item's type is Prop65 or
                // CARestricted.
                val isClickable: Boolean =
                    orderReviewViewModel.orderReviewResult?.getRestrictedItem()?.type == RestrictionType.Prop65 || orderReviewViewModel.orderReviewResult?.getRestrictedItem()?.type == RestrictionType.CARestricted
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.adapter = context?.let {
                    CheckoutCartShipmentAdapter(
                        it,
                        cart.shipments,
                        this,
                        isClickable
                    )
                }
            } else {
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCartSection", e, "Checkout")
        }
    }

    /**
     * Stores the anchor only for non-null offsets with x > 0, so a zero or unmeasured position
     * keeps the previous value.
     */
    fun updatePopupTutorialComposePositon(offset: Offset? = null) {
        try {
            if (offset != null && offset.x > 0){
                popupTutorialComposePositon = offset
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePopupTutorialComposePositon-_kEHs6E", e, "Checkout")
        }
    }

    /**
     * Show Tutorial
     */
    fun popupTutorialCompose(highlight: Boolean = true) {
        try {
            // Scrolls to the compose unavailable panel, waits 500 ms, measures it, and adds
            // UnavailableItemsTutorialFragment over content_main. Example: panel at window (40,
            // 900) and fragment root at y 200 give a top of 700; with width 1000 and height 300
            // the rect is 40, 700, 1040, 1000.
            viewBinding.orderreviewPanelUnavailableItemsCompose.also { targetComposeView ->

                // scroll to target
                viewBinding.orderreviewNestedScrollView.smoothScrollTo(
                    0, targetComposeView.top
                )

                view?.postDelayed({
                    try {
                        // calculate target's location
                        val location = intArrayOf(0, 0)
                        val parentLocation = intArrayOf(0, 0)
                        targetComposeView.getLocationInWindow(location)
                        this.view?.getLocationInWindow(parentLocation)
                        val rect = Rect()
                        rect.left = location[0]
                        rect.top = location[1] - parentLocation[1]
                        rect.right = rect.left + targetComposeView.width
                        rect.bottom = rect.top + targetComposeView.height
                        // show tutorial
                        val tutorialFragment = UnavailableItemsTutorialFragment()
                        tutorialFragment.rect = rect
                        tutorialFragment.highlight = highlight
                        // With a stored offset, the question mark sits 22.5dp left of its x; for
                        // example, x 600 at density 2 gives 555. Otherwise the unavailable title
                        // is used: its left minus 22.5dp in RTL, or its width minus 21.5dp in LTR.
                        popupTutorialComposePositon?.takeIf { it.x > 0 }?.also {
                            tutorialFragment.questionMarkLeft =
                                (it.x - SizeUtils.dp2px(
                                    context,
                                    22.5f
                                )).toInt()
                            // commitAllowingStateLoss lets the delayed add go through even after
                            // the state has been saved, and that transaction is then not restored.
                            parentFragmentManager.beginTransaction().add(
                                com.melvovan.mobile.app.R.id.content_main,
                                tutorialFragment
                            ).commitAllowingStateLoss()
                        }?: run {
                            val layoutDirection: Int? = this@OrderReviewFragmentR.view?.layoutDirection
                            tutorialFragment.questionMarkLeft =
                                if (layoutDirection != null && layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                    viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.left - SizeUtils.dp2px(
                                        context,22.5f)
                                } else {
                                    viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.width - SizeUtils.dp2px(
                                        context,21.5f)
                                }

                            parentFragmentManager.beginTransaction().add(
                                com.melvovan.mobile.app.R.id.content_main,
                                tutorialFragment
                            ).commitAllowingStateLoss()
                        }

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("popupTutorialCompose\$lambda\$0", e, "Checkout")
                    }

                }, 500)

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popupTutorialCompose", e, "Checkout")
        }
    }

    /**
     * View-based version anchored on the classic unavailable panel. It scrolls there, waits 500 ms
     * before measuring, and places the question mark from the title in the same way as the
     * fallback in popupTutorialCompose. Highlight defaults to false.
     */
    private fun popupTutorial(highlight: Boolean = false) {
        try {
            viewBinding.orderreviewNestedScrollView.smoothScrollTo(
                0, viewBinding.orderreviewPanelUnavailableItems.root.top
            )
            view?.postDelayed({
                try {
                    val rect = Rect()

                    val anchorView = viewBinding.orderreviewPanelUnavailableItems.root
                    val anchorViewLoc = IntArray(2) { 0 }
                    val rootViewLoc = IntArray(2) { 0 }
                    anchorView.getLocationInWindow(anchorViewLoc)
                    this@OrderReviewFragmentR.view?.getLocationInWindow(rootViewLoc)

                    rect.left = anchorViewLoc[0]
                    rect.top = anchorViewLoc[1] - rootViewLoc[1]
                    rect.right = rect.left + viewBinding.orderreviewPanelUnavailableItems.root.width
                    rect.bottom = rect.top + viewBinding.orderreviewPanelUnavailableItems.root.height

                    val tFragment = UnavailableItemsTutorialFragment().apply {
                        this.rect = rect
                        this.highlight = highlight
                        val leftLength =
                            if (this@OrderReviewFragmentR.view?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                this@OrderReviewFragmentR.viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.left - SizeUtils.dp2px(
                                    this@OrderReviewFragmentR.context, 22.5f
                                )
                            } else {
                                this@OrderReviewFragmentR.viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.width - SizeUtils.dp2px(
                                    this@OrderReviewFragmentR.context, 21.5f
                                )
                            }
                        this.questionMarkLeft = leftLength
                    }
                    parentFragmentManager.beginTransaction()
                        .add(com.melvovan.mobile.app.R.id.content_main, tFragment)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("popupTutorial\$lambda\$0",
                        e,"Checkout")
                }
            }, 500)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popupTutorial",
                e,"Checkout")
        }
    }

    /**
     * Shows the classic tutorial only while the preference flag is false. The flag is set before
     * showing, so the tutorial appears at most once through this path even if showing fails. This
     * adds 500 ms on top of popupTutorial's own 500 ms delay.
     */
    private fun possiblePopupTutorial() {
        try {
            if (!preferenceManager.getBooleanValue("unavailable-items-tutorial", false)) {
                preferenceManager.setBooleanValue("unavailable-items-tutorial", true)
                view?.postDelayed({
                    try {
                        popupTutorial()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("possiblePopupTutorial\$lambda\$0",
                            e,"Checkout")
                    }
                }, 500)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("possiblePopupTutorial",
                e,"Checkout")
        }
    }

    /**
     * Same once-only gate for the compose tutorial. It uses the same preference key, so whichever
     * path runs first uses up the flag.
     */
    private fun possiblePopupTutorialCompose() {
        try {
            if (!preferenceManager.getBooleanValue("unavailable-items-tutorial", false)) {
                preferenceManager.setBooleanValue("unavailable-items-tutorial", true)
                view?.postDelayed({
                    try {
                        popupTutorialCompose()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("possiblePopupTutorialCompose\$lambda\$0",
                            e,"Checkout")
                    }
                }, 500)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("possiblePopupTutorialCompose",
                e,"Checkout")
        }
    }

    /**
     * A null list hides the classic unavailable panel; an empty list still shows it.
     */
    private fun renderUnavailableItemSection(section: List<CheckoutCartItem>?) {
        try {
            if (section != null) {
                viewBinding.orderreviewPanelUnavailableItems.root.visibility = View.VISIBLE
                populateUnavailableItemSection(section)
            } else {
                viewBinding.orderreviewPanelUnavailableItems.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderUnavailableItemSection",
                e,"Checkout")
        }
    }

    /**
     * The title counts total quantity, not lines: quantities 2 and 1 give 3. Tapping the title
     * replays the tutorial without the once-only gate. Tapping the panel logs the click and opens
     * UnavailableItemFragment through the toolbar activity.
     */
    private fun populateUnavailableItemSection(cart: List<CheckoutCartItem>) {
        try {
            val itemCount = cart.sumOf { it.quantity }
            viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.text =
                if (itemCount == 1) {
                    context?.getString(R.string.ids_lbl_one_unavailable_item)
                } else {
                    context?.getString(R.string.ids_lbl_count_unavailable_items)
                        ?.replace("{0}", "$itemCount")
                }

            context?.apply {
                viewBinding.orderreviewPanelUnavailableItems.orderreviewListCartproducts.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                viewBinding.orderreviewPanelUnavailableItems.orderreviewListCartproducts.adapter =
                    SplitShipmentAdapter(this, cart) {}
            }

            viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.setOnClickListener {
                try {
                    popupTutorial()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("populateUnavailableItemSection\$lambda\$2",
                        e,"Checkout")
                }
            }

            viewBinding.orderreviewPanelUnavailableItems.root.setOnClickListener {
                try {
                    logItemsPanelClick("unavailable items")
                    val fragment = UnavailableItemFragment()
                    (activity as BaseToolBarActivity).addFragment(
                        fragment, fragment::class.java.simpleName
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("populateUnavailableItemSection\$lambda\$3",
                        e,"Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateUnavailableItemSection",
                e,"Checkout")
        }
    }

    /**
     * Shows cart errors as compose items. Visibility follows the original list, while the items
     * shown come from the collapsed copy. Example: three errors show one generic error, one error
     * shows as it is, and null or empty hides the view. If the generic string cannot be read, all
     * errors stay.
     */
    private fun renderCartErrorOfCompose(errorMessageList: List<CheckoutErrorItem>?) {
        val errorList = errorMessageList?.toMutableList() ?: mutableListOf()
        if (errorList.size > 1) {
            val errorMessage = context?.getString(R.string.ids_err_items_in_checkout)
            if (errorMessage != null) {
                // 兜底方案，数量超过1时，渲染层只展示一个这样的通用错误
                errorList.clear()
                errorList.add(CheckoutErrorItem(CheckoutErrorType.Error, errorMessage))
            }
        }
        val haveErrorMessage = !errorMessageList.isNullOrEmpty()
        viewBinding.orderreviewPanelCart.orderreviewListCarterrorsCompose.run {
            visibility = if (haveErrorMessage) View.VISIBLE else View.GONE
        }
        if (haveErrorMessage) {
            viewBinding.orderreviewPanelCart.orderreviewListCarterrorsCompose.setContent {
                ICLTokenTheme {
                    Column(
                        modifier = Modifier
                            .padding(
                                vertical = ICLTokens.dimensions.spacingXs
                            )
                            .melvovanId("cartError"),
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CheckoutErrorItemsCompose(
                            errorMessageList = errorList,
                            handler = checkoutActionHandler
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the hybrid locker map for the current shipping method; nothing happens without a
     * context or a shipping method. The address id prefers the pickup address over the order's
     * shipping address. The country code falls back from the result's address to the pending
     * address, then to the shared regional code.
     */
    fun onPickupLocationClick() {
        try {
            context?.also { nonNullContext ->
                val bundle = Bundle()
                val address =
                    orderReviewViewModel.orderReviewResult?.shippingAddress
                        ?: orderReviewViewModel.pendingShippingAddress
                address?.also { nonNullAddress ->
                    bundle.putParcelable("EXTRA_SHIPPING_ADDRESS",
                        nonNullAddress)
                }
                orderReviewViewModel.orderReviewResult?.shippingMethod?.also { nonNullSm ->
                    bundle.putString("EXTRA_SHIPPING_METHOD_DISPLAY_NAME",
                        nonNullSm.serviceDisplayName)
                    bundle.putString("EXTRA_SHIPPING_METHOD_NAME",
                        nonNullSm.serviceName)
                    bundle.putString("EXTRA_SHIPPING_METHOD_ID",
                        nonNullSm.serviceID?.toString())

                    val serviceName = orderReviewViewModel.orderReviewResult?.shippingMethod?.serviceName
                    val countryCode =
                        orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                            ?: (orderReviewViewModel.pendingShippingAddress?.countryCode
                                ?: SharedShippingRegionalInfo.countryCode)

                    Timber.d("launch HybridLockerMapActivity onPickupLocationClick HybridLockerMapActivity")
                    val addressId = orderReviewViewModel.pickupAddressId
                        ?: orderReviewViewModel.orderShippingAddressId
                    HybridLockerMapActivity.newIntent(
                            context = nonNullContext,
                            shippingAddressId = addressId,
                            shippingServiceName = serviceName,
                            checkoutDomain = PreferenceManager.getInstance().checkoutApiDomain,
                            addressCountryCode = countryCode,
                            shippingMethodId = orderReviewViewModel.orderReviewResult?.shippingMethod?.methodServiceId
                        )?.let { startActivityForResult(it, REQUEST_PICK_UP_LOCATION_ACTIVITY) }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPickupLocationClick",
                e,"Checkout")
        }
    }

    /**
     * Only while added: stops the spinner and shows the base class's no-internet view. Network and
     * API errors both take this path.
     */
    private fun onOrderReviewPageError() {
        try {
            if (isAdded) {
                swipeRefreshLayout.isRefreshing = false
                super.showNoInternetError()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onOrderReviewPageError",
                e,"Checkout")
        }
    }

    /**
     * Open hook for leaving checkout after a CA restriction. finishActivity saves shipping info
     * first.
     */
    open fun cancelCARestricted() {
        try {
            finishActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cancelCARestricted",
                e,"Checkout")
        }
    }

    /**
     * Shows the unavailable items dialog on the parent fragment manager with no tag.
     */
    fun showUnavailableItemsPopup() {
        try {
            UnavailableItemsDialog().show(parentFragmentManager, null)
        } catch (ex: java.lang.Exception) {
            handleException("showUnavailableItemsPopup", ex, "Checkout")
        }
    }

    /**
     * Open hook used by the Prop65 dialog's first button; it leaves checkout through
     * finishActivity.
     */
    open fun cancelProp65() {
        try {
            finishActivity()
        } catch (ex: java.lang.Exception) {
            handleException("cancelProp65", ex, "Checkout")
        }
    }

    /**
     * Shows the Prop65 warning listing the restricted items. The dialog is not cancelable, so a
     * button must be chosen. Button 1 leaves checkout; button 2 records acceptance, reloads the
     * order and dismisses; button 3 does nothing.
     */
    open fun showProp65Dialog(items: List<RestrictedItem>) {
        try {
            val dialogBundle = Bundle()
            // Each restricted item is shown in the warning dialog as a line item carrying only its product
            val productList = items.map { item ->
                LineItemsItem(
                    product = Product(
                        productImageUrl = item.image,
                        displayName = item.name,
                        prop65Message = item.message
                    )
                )
            }
            dialogBundle.putParcelableArrayList("PRODUCT_LIST", ArrayList(productList))
            val dialog = Prop65WarningDialog.newInstance(
                object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            cancelProp65()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton1", ex, "Checkout")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            orderReviewViewModel.didAcceptProp65 = true
                            // The reload runs after didAcceptProp65 is set, so the view model
                            // already holds the acceptance when the request starts.
                            orderReviewViewModel.getOrderReview()
                            dialogFragment?.dismiss()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton2", ex, "Checkout")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {}
                },
                dialogBundle
            )
            dialog?.isCancelable = false
            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (ex: java.lang.Exception) {
            handleException("showProp65Dialog", ex, "Checkout")
        }
    }

    /**
     * Shows dialog id 78 from DialogFactory with the current country name. Button 1 clears the
     * shipping address and reloads. Button 2 opens CartActivity in the legacy flow, passing
     * countryCode under the currentCountryName extra, and then leaves checkout. Button 3 does
     * nothing.
     */
    private fun showProceedDialog(countryName: String?, countryCode: String?) {
        try {
            val dialogBundle = Bundle()

            dialogBundle.putString("currentCountryName", countryName)
            val dialog: DialogFragment = DialogFactory.getDialogWithBundle(
                78,
                dialogBundle,
                object: OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                            orderReviewViewModel.shippingAddress = null
                            getOrderReview()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton1", ex, "Checkout")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                            val intent = Intent(context, CartActivity::class.java)
                            intent.putExtra("LEGACY_FLOW", true)
                            intent.putExtra("currentCountryName", countryCode)
                            startActivity(intent)
                            finishActivity()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton2", ex, "Checkout")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                        try {
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton3", ex, "Checkout")
                        }
                    }
                })
            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (ex: java.lang.Exception) {
            handleException("showProceedDialog", ex, "Checkout")
        }
    }

    /**
     * Target of the terms link built in setTermsAndConditions. It opens DapContentActivity titled
     * with the additional shipping terms label.
     */
    private fun gotoDapContentPage() {
        try {
            val intent = Intent(context, DapContentActivity::class.java)
            intent.putExtra("title", getString(R.string.ids_lbl_additional_shipping_terms))
            startActivity(intent)
        } catch (ex: java.lang.Exception) {
            handleException("gotoDapContentPage", ex, "Checkout")
        }
    }

    /**
     * Opens the terms-of-use page in WebView2Activity with only a back button, rooted at the
     * account destination.
     */
    private fun goToTermsAndCondition() {
        try {
            val intent = Intent(
                context,
                WebView2Activity::class.java
            )
            intent.putExtra(
                "url",
                Paths.getTermsOfUseWebviewUrl()
            )
            intent.putExtra(
                "title",
                getString(R.string.ids_lbl_information)
            )
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
            startActivity(intent)
        } catch (ex: java.lang.Exception) {
            handleException("goToTermsAndCondition", ex, "Checkout")
        }
    }

    /**
     * Sets the listeners that do not depend on the order: the customs panel, the gift card entry
     * and the summary mask. The drawer receives the shared view model and is shown on
     * childFragmentManager, which toastMessage relies on to find it.
     */
    private fun setClickListener() {
        try {
            enableCustomInformation()
            viewBinding.orderreviewPanelGiftCardEntry.setOnClickListener {
                try {
                    val drawer = GiftCardDrawer.newInstance(null)
                    drawer?.viewModel = orderReviewViewModel
                    drawer?.show(
                        childFragmentManager,
                        GiftCardDrawer::class.simpleName
                    )
                } catch (ex: java.lang.Exception) {
                    handleException("setClickListener\$lambda\$0", ex, "Checkout")
                }
            }

            viewBinding.dialogMaskRv.setOnClickListener {
                try {
                    turnOffOrderSummary()
                } catch (ex: java.lang.Exception) {
                    handleException("setClickListener\$lambda\$1", ex, "Checkout")
                }
            }
        } catch (ex: java.lang.Exception) {
            handleException("setClickListener", ex, "Checkout")
        }
    }

    /**
     * Opens the nearby-locker-to-home drawer as a manual order-preview entry. A null service id is
     * passed as an empty string.
     */
    private fun popupNearbyLockerDrawer(orderShippingServiceId: String?) {
        try {
            NearbyLockerToHomeAddressDrawer.newInstance(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, orderShippingServiceId.orEmpty())
                .show(childFragmentManager, "NearbyLockerToHomeAddressDrawerCheckoutLanding")
        } catch (ex: Exception) {
            handleException("popupNearbyLockerDrawer", ex, "Checkout")
        }
    }

    /**
     * Pushes ShippingInfoFragment onto content_main with a back-stack entry. The address falls
     * back from the argument to the result's address to the pending one, and country and zip fall
     * back to the shared regional values. shippingMethod uses the shared service id only when the
     * order has none. Example: order id null and shared id "s" give "s"; order id "o" gives "o".
     */
    private fun navigationToShippingInfo(address: ShippingAddress? = null) {
        try {
            val shippingAddress = address
                ?: orderReviewViewModel.orderReviewResult?.shippingAddress
                ?: orderReviewViewModel.pendingShippingAddress
            val shippingInfoFragment = ShippingInfoFragment.newInstance(
                Bundle().apply {
                    putBoolean("fromLanding", true)
                    putString(
                        "shippingMethod",
                        SharedShippingRegionalInfo.shippingRegionalInfo?.shippingServiceId.takeIf {
                            orderReviewViewModel.orderShippingServiceId == null
                        } ?: orderReviewViewModel.orderShippingServiceId
                    )
                    putString(
                        "EXTRA_SHIPPING_ADDRESS_ID",
                        shippingAddress?.addressId?.toString() ?: ""
                    )
                    putString(
                        "EXTRA_COUNTRY_CODE",
                        shippingAddress?.countryCode ?: SharedShippingRegionalInfo.countryCode
                    )

                    putString(
                        "lastPageTitle",
                        getString(R.string.ids_ttl_checkout)
                    )
                    putString(
                        "EXTRA_ZIP_CODE",
                        shippingAddress?.postalCode ?: SharedShippingRegionalInfo.zipCode
                    )
                },
                orderReviewViewModel.orderReviewResult?.shippingMethods?.mapNotNull { it?.toShippingMethodModel() }.orEmpty()
            )

            parentFragmentManager.beginTransaction()
                .add(
                    R.id.content_main,
                    shippingInfoFragment
                )
                .addToBackStack("ShippingInfoFragment")
                .commit()

        } catch (ex: java.lang.Exception) {
            // Failures here are logged at debug level and then reported.
            Timber.d("openFragment exception")
            HandleExceptionUtils.handleException("navigationToShippingInfo", ex, "Checkout")
        }
    }

    /**
     * Open so a subclass can start a different address book. Results return with
     * REQUEST_ADDRESS_BOOK_ACTIVITY.
     */
    protected open fun startShippingAddressBookActivity(
        context: Context,
        bundle: Bundle
    ) {
        try {
            AddressBookActivity.newIntent(
                    context,
                    bundle
                )?.let { startActivityForResult(it, REQUEST_ADDRESS_BOOK_ACTIVITY) }
        } catch (ex: java.lang.Exception) {
            handleException(
                "startShippingAddressBookActivity",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * Starts the address form with all fragment arguments, the subscription flag, two page flags
     * and any shipping promo banner. When an address is given, it is added for editing. Results
     * return with REQUEST_ADDRESS_FORM.
     */
    protected open fun startShippingAddressFormActivity(address: Address?) {
        try {
            val intent = Intent(context, AddressFormActivity::class.java)
            address?.let {
                intent.putExtra("ADDRESS_ID", address as Parcelable)
            }
            val bundle = Bundle()
            arguments?.let {
                bundle.putAll(it)
            }
            orderReviewViewModel?.isSubscription?.let {
                bundle.putBoolean("hasSSItems", it)
            }
            bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", false)
            bundle.putBoolean("IS_FROM_ME_PAGE", false)
            orderReviewViewModel.orderLiveData?.value?.shippingMethod?.data?.shippingPromoBannerMessage?.let {
                bundle.putInt("shippingBannerMessageType", it.type)
                bundle.putString("shippingBannerMessage", it.message)
            }
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_ADDRESS_FORM)
        } catch (ex: java.lang.Exception) {
            handleException("startShippingAddressFormActivity", ex, "Checkout")
        }
    }

    /**
     * Opens the address book with the fragment arguments plus the current address id, the
     * subscription flag, whether gift cards were added and any shipping banner, then logs the
     * navigation. The arguments are copied first, so the explicit address id overrides any in
     * them.
     */
    private fun onShippingAddressClick() {
        try {
            if (!isAdded || context == null) {
                return
            }
            context?.let {
                val bundle = Bundle()
                arguments?.let { args ->
                    bundle.putAll(args)
                }
                bundle.putString(
                    "EXTRA_SHIPPING_ADDRESS_ID",
                    orderReviewViewModel.orderShippingAddressId
                )

                orderReviewViewModel?.isSubscription?.let { isSubscription ->
                    bundle.putBoolean("hasSSItems", isSubscription)
                }

                bundle.putBoolean(
                    "EXTRA_ADDED_GIFT_CARDS",
                    orderReviewViewModel.giftCards.value?.isNotEmpty() == true
                )
                orderReviewViewModel.orderLiveData?.value?.shippingMethod?.data?.shippingPromoBannerMessage?.let {
                    bundle.putInt("shippingBannerMessageType", it.type)
                    bundle.putString("shippingBannerMessage", it.message)
                }
                startShippingAddressBookActivity(it, bundle)
                logCheckoutNavigationEvent(
                    "simple checkout",
                    "/sc/shipping-address"
                )
            }
        } catch (ex: java.lang.Exception) {
            handleException("onShippingAddressClick", ex, "Checkout")
        }
    }

    /**
     * Shared by the new-address and edit-address entry points. It adds a slide-in-from-bottom
     * transition and does nothing while detached.
     */
    protected fun openShippingAddressForm(address: Address? = null) {
        try {
            if (isAdded && context != null) {
                startShippingAddressFormActivity(address)
                activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
            }
        } catch (ex: java.lang.Exception) {
            handleException("openShippingAddressForm", ex, "Checkout")
        }
    }

    protected fun gotoEditShippingAddress(address: Address) {
        try {
            openShippingAddressForm(address)
        } catch (ex: java.lang.Exception) {
            handleException("gotoEditShippingAddress", ex, "Checkout")
        }
    }

    protected fun gotoNewShippingAddress() {
        try {
            openShippingAddressForm()
        } catch (ex: java.lang.Exception) {
            handleException("gotoNewShippingAddress", ex, "Checkout")
        }
    }


    /**
     * Opens shipping method selection. In the IL flow with a pickup service it goes to shipping
     * info instead, and with no address id it shows a toast asking for one. In the IL flow, a
     * pickup address sends country and zip; otherwise the id and a minimal Address are sent. Every
     * path adds the service id, any banner and the order's methods.
     */
    open fun onShippingMethodClick() {
        try {
            if (!isAdded) return
            if (orderReviewViewModel.isILFlowShowPickupService()) {
                navigationToShippingInfo()
                return
            }

            val context = context ?: return
            // When both are set, the pickup address wins over the shipping address.
            val addressId = orderReviewViewModel.pickupAddressId ?: orderReviewViewModel.orderShippingAddressId
            if (addressId == null) {
                Utils.showToastMessage(
                    context,
                    context.getString(R.string.ids_txt_select_shipping_addr)
                )
                return
            }
            val bundle = Bundle().apply {
                if (orderReviewViewModel.isILFlow) {
                    // if current is pickup option, need give country_code, zip_code
                    if (orderReviewViewModel.pickupAddressId != null) {
                        val countryCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                            ?: SharedShippingRegionalInfo.countryCode
                        val zipCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.postalCode
                            ?: SharedShippingRegionalInfo.zipCode
                        putString("EXTRA_COUNTRY_CODE", countryCode)
                        putString("EXTRA_ZIP_CODE", zipCode)
                    } else {
                        putString("EXTRA_SHIPPING_ADDRESS_ID", addressId)
                        putParcelable(
                            "EXTRA_SHIPPING_ADDRESS",
                            Address(addressId, orderReviewViewModel.shippingAddress?.countryCode)
                        )
                    }
                    putInt("EXTRA_OPTION", orderReviewViewModel.option)
                } else {
                    putString("EXTRA_SHIPPING_ADDRESS_ID", addressId)
                    putParcelable(
                        "EXTRA_SHIPPING_ADDRESS",
                        Address(addressId, orderReviewViewModel.shippingAddress?.countryCode)
                    )
                }
                putString("shippingMethod", orderReviewViewModel.orderShippingServiceId)
                val order = orderReviewViewModel.orderLiveData.value

                order?.shippingMethod?.data?.shippingPromoBannerMessage?.let {
                    putInt("shippingBannerMessageType", it.type)
                    putString("shippingBannerMessage", it.message)
                }
                val liveShippingMethods = orderReviewViewModel.orderReviewResult?.shippingMethods
                val shippingMethods: List<ShippingMethodModel> = liveShippingMethods?.mapNotNull {
                    it?.toShippingMethodModel()
                } ?: emptyList()

                putParcelableArrayList("EXTRA_SHIPPING_METHOD_LIST", shippingMethods as? ArrayList<ShippingMethodModel>)
            }
            ShippingMethodActivity.newIntent(context, bundle)?.let {
                startActivityForResult(it, REQUEST_METHOD_BOOK_ACTIVITY) // request code: shipping method
            }
            logCheckoutNavigationEvent("simple checkout", "/sc/shipping-method")

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShippingMethodClick", e, "Checkout")
        }
    }

    /**
     * Customs panel taps use a DebouncedOnClickListener that calls onCustomsInformationClick, the
     * same entry point the view model's onOpenCustomsInfo event uses.
     */
    private fun enableCustomInformation() {
        try {
            viewBinding.orderreviewPanelCustomsInformation.root.setOnClickListener(object :
                DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        onCustomsInformationClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableCustomInformation", e, "Checkout")
        }
    }

    /**
     * Opens the customs screen and logs the navigation, only while attached with a context.
     */
    fun onCustomsInformationClick() {
        try {
            if (!isAdded || context == null) return
            navigateToCustomsInfo()
            logCheckoutNavigationEvent("simple checkout", "/sc/customs")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCustomsInformationClick", e, "Checkout")
        }
    }

    /**
     * Two routes. When shouldUsePalCustomsForm is false, the native CustomsInfoActivity gets the
     * last address (only if its country matches the shipping country), default customs data and
     * create-page mode. Otherwise the hybrid screen gets address id, service name, API domain,
     * country, flow, A/B value, last address and the existing customs response. Both routes return
     * with REQUEST_CUSTOMS_INFO_ACTIVITY.
     */
    private fun navigateToCustomsInfo() {
        try {
            val context = context ?: return

            val defaultCustomsData = orderReviewViewModel.generateCustomsData()
            val useAdditionalCustomsInfoForm =
                orderReviewViewModel.isCreateCustomsInfo

            if (!orderReviewViewModel.shouldUsePalCustomsForm()) {
                val lastAddress = orderReviewViewModel.lastShippingAddress
                val address =
                    if (lastAddress?.countryCode != orderReviewViewModel.shippingCountryCode) null else lastAddress
                CustomsInfoActivity.newIntent(
                        context = context,
                        address = address,
                        orderReviewModel = orderReviewViewModel.orderReviewResult,
                        shippingServiceId = orderReviewViewModel.orderShippingServiceId,
                        customsData = defaultCustomsData,
                        isCreatePage = useAdditionalCustomsInfoForm,
                        needValidateName = false,
                    )?.let {
                    startActivityForResult(it, REQUEST_CUSTOMS_INFO_ACTIVITY) // request code: customs info
                }
            } else {
                val orderReviewResult = orderReviewViewModel.orderReviewResult
                val shipMethodID = orderReviewResult?.shippingMethod?.serviceName
                val addressModel = orderReviewViewModel.lastShippingAddress
                    ?.takeIf { it.countryCode == orderReviewViewModel.shippingCountryCode }
                val addressID = addressModel?.addressId?.toString()
                val domain = PreferenceManager.getInstance().checkoutApiDomain
                val cookieCountryCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                val lastAddress = orderReviewViewModel.lastShippingAddress
                val customsInformation = (orderReviewViewModel.customsInfoLiveData.value)?.data?.customsInfoResponse
                val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType() ?: ""

                // This bundle exists only to collect the value that applyCheckoutAbTestEvent
                // writes under checkout_ab_test.
                val bundle = Bundle().apply {
                    CheckoutEvents.applyCheckoutAbTestEvent(
                        countryCode = orderReviewViewModel.shippingCountryCode,
                        bundle = this,
                    )
                }

                HybridCustomsInfoActivity.newIntent(
                        context = context,
                        shippingAddressId = addressID,
                        shippingServiceName = shipMethodID,
                        checkoutDomain = domain,
                        addressCountryCode = cookieCountryCode,
                        checkoutFlow = checkoutFlow,
                        checkoutABTest = bundle.getString("checkout_ab_test"),
                        shippingAddress = lastAddress,
                        customsInfoResponse = customsInformation,
                    )?.let {
                    startActivityForResult(it, REQUEST_CUSTOMS_INFO_ACTIVITY) // request code: customs info
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateToCustomsInfo", e, "Checkout")
        }
    }

    /**
     * Logs the navigation and records nonePaymentListSelected for the payment list, then adds that
     * list on the toolbar activity. The getter builds a new fragment on each read, so the instance
     * added and the one used for the tag differ, although the tag is the same class name. A host
     * that is not a BaseToolBarActivity throws, and the exception is caught.
     */
    fun onPaymentMethodClick(nonePaymentListSelected: Boolean = false) {
        try {
            logCheckoutNavigationEvent(orderReviewViewModel.checkoutFlow, "/sc/payment-method")

            orderReviewViewModel.nonePaymentListSelected = nonePaymentListSelected
            (activity as BaseToolBarActivity).addFragment(
                paymentMethodListFragmentV2,
                paymentMethodListFragmentV2::class.simpleName
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPaymentMethodClick", e, "Checkout")
        }
    }

    /**
     * Logs the click and the place-order event (flow, payment type, destination and A/B fields),
     * logs the redesign event with the new-customer flag, then shows loading and calls placeOrder.
     * The outcome arrives in subscribeOnPlaceOrderResult, which dismisses loading.
     */
    fun onPlaceOrderClick() {
        try {
            if (!isAdded) return
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_PLACE_ORDER_CLICK)
                    .withBundle(Bundle().apply {
                        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                    }).build()
            )
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PLACE_ORDER)
                    .withBundle(Bundle().apply {
                        CheckoutEvents.applyCheckoutAbTestEvent(
                            countryCode = orderReviewViewModel.shippingCountryCode,
                            bundle = this,
                        )
                        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                        orderReviewViewModel.paymentType?.paymentType?.let { putString("payment_type", it) }
                        putString(
                            "shipping_destination",
                            orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                        )
                    }).build()
            )
            orderReviewViewModel.logResignPlaceOrder(orderReviewViewModel.orderReviewResult?.isNewCustomer)
            showLoadingBar()
            orderReviewViewModel.placeOrder()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPlaceOrderClick", e, "Checkout")
        }
    }

    /**
     * Open so a subclass can change it. It starts the PayPal flow from the checkout landing point;
     * onResume later reads PaypalActivity's nonce to bind the account.
     */
    open fun openPaypal() {
        try {
            val activity = activity ?: return
            PaypalActivity.openPaypal(PaypalActivity.RequestPoint.CHECKOUT_LANDING, activity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openPaypal", e, "Checkout")
        }
    }

    /**
     * Logs a navigation event for a tapped items panel, with the flow, the label and the stored
     * country.
     */
    fun logItemsPanelClick(label: String) {
        try {
            val bundle = Bundle().apply {
                putString("action", "simple checkout")
                putString("label", label)
                putString("ccl_country", preferenceManager.countryCode)
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("navigation")
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logItemsPanelClick", e, "Checkout")
        }
    }

    /**
     * Logs the review-cart event with all line items and a navigation event, then opens the cart
     * fragment with the tapped index passed as shipment_index.
     */
    protected fun onCartClick(index: Int) {
        try {
            if (!isAdded || context == null) return
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_CHECKOUT_REVIEW_CART)
                    .withBundle(
                        AnalyticsBundleFactory.getCheckoutCartItemClickEventParams(
                            orderReviewViewModel.orderReviewResult?.getAllLineItems()
                        )
                    )
                    .build()
            )
            logItemsPanelClick("available items")
            val bundle = Bundle()
            bundle.putInt("shipment_index", index)
            checkoutCartFragment.run {
                setArguments(bundle)
                (this@OrderReviewFragmentR.activity as BaseToolBarActivity).addFragment(
                    this,
                    this::class.java.simpleName
                )
            }
            logCheckoutNavigationEvent(orderReviewViewModel.checkoutFlow, "/sc/cart")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCartClick", e, "Checkout")
        }
    }

    /**
     * Routes results by request code. Payment results first replace the selected gift cards with
     * the returned giftCards extra, or an empty list. On RESULT_OK, a returned payment is applied
     * and handling ends; otherwise payment is cleared if the current card was deleted. Other
     * result codes run the same deletion check and reload only when no gift cards are selected.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                REQUEST_CHECKOUT_CART_ACTIVITY ->
                    onCheckoutCartResult(
                        resultCode,
                        data
                    )

                REQUEST_ADDRESS_BOOK_ACTIVITY -> {
                    onAddressBookResult(resultCode, data)
                    orderReviewViewModel.hadCheckCurrency = false
                }

                REQUEST_ADDRESS_FORM -> {
                    onAddressFormResult(resultCode, data)
                    orderReviewViewModel.hadCheckCurrency = false
                }

                REQUEST_CHECKOUT_PAYMENT_METHOD_ACTIVITY -> {
                    orderReviewViewModel.selectedGiftCards.clear()
                    orderReviewViewModel.selectedGiftCards.addAll(
                        data?.getStringArrayExtra("giftCards")?.toList()
                            ?: emptyList()
                    )
                    if (resultCode == Activity.RESULT_OK) {
                        // setPaymentType returns true when it applied a payment, so nothing else
                        // is left to do.
                        if (data == null || setPaymentType(data)) return
                        data.getParcelableArrayListExtra<CreditCardsItem>("deleted")
                            ?.let { deletedItems ->
                                if (deletedItems.isNotEmpty()) {
                                    deletedItems.forEach {
                                        // Example: deleted cards c1 and c2 with c2 as the current
                                        // card clear the payment once and return; with c3 as the
                                        // current card nothing changes.
                                        if (it.creditCardId == orderReviewViewModel.orderCreditCardId) {
                                            orderReviewViewModel.updatePaymentData(null)
                                            return
                                        }
                                    }
                                }
                            }
                        return
                    }

                    data?.getParcelableArrayListExtra<CreditCardsItem>("deleted")?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { deleteCreditCard ->
                                if (deleteCreditCard.creditCardId == orderReviewViewModel.orderCreditCardId) {
                                    orderReviewViewModel.updatePaymentData(null)
                                    return@let
                                }
                            }
                        }
                    }

                    // Reloads only when no gift cards are selected; otherwise this branch merely
                    // reads giftCards.
                    if (orderReviewViewModel.selectedGiftCards.size == 0) {
                        orderReviewViewModel.getOrderReview()
                    } else {
                        orderReviewViewModel.giftCards
                    }
                }

                REQUEST_METHOD_BOOK_ACTIVITY -> {
                    handleMethodBook(resultCode, data)
                }

                REQUEST_PICK_UP_LOCATION_ACTIVITY -> {
                    Timber.i("PickupDebug: REQUEST_PICK_UP_LOCATION_ACTIVITY step in")
                    orderReviewViewModel.hadCheckCurrency = false
                    // With result code -10001, handlePickUpLocation reloads the order only when
                    // ShippingInfoFragment is not the top fragment.
                    handlePickUpLocation(resultCode, data, isShippingInfoFragmentOnTop())
                }

                // The literal 9 equals REQUEST_ADDRESS_FORM_ACTIVITY, so results with that code
                // share customs handling.
                REQUEST_CUSTOMS_INFO_ACTIVITY,
                9 -> {
                    onCustomsInfoResult(resultCode)
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Checkout")
        }
    }

    /**
     * RESULT_OK and RESULT_CANCELED both reload. OK also records step 3.5 and logs the customs
     * event. The redesign event is called for both results but tracks only OK.
     */
    private fun onCustomsInfoResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK ||
            resultCode == Activity.RESULT_CANCELED
        ) {
            try {
                getOrderReview()
                if (resultCode == Activity.RESULT_OK) {
                    logShippingInfoEvent("step 3.5")
                    logCustomsInfoEvent()
                }
                logRedesignCustomsInfoEvent(resultCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCustomsInfoResult", e, "Checkout")
            }
        }
    }

    /**
     * On OK or CANCELED, leaves checkout if the cart asked to exit, and otherwise reloads.
     */
    private fun onCheckoutCartResult(
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK ||
            resultCode == Activity.RESULT_CANCELED
        ) {
            try {
                if (data?.getBooleanExtra(
                        "EXTRA_TO_EXIT_ORDER_REVIEW",
                        false
                    ) == true
                ) {
                    finishActivity()
                } else {
                    getOrderReview()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCheckoutCartResult", e, "Checkout")
            }
        }
    }

    /**
     * On OK, reads the returned address map and id, stores them as the shipping address, reloads
     * and records step 2. The country comes from the map's countryCode key. When the flow is
     * simple checkout and the redesign is enabled for that country, it dispatches a switch to
     * compose checkout.
     */
    private fun onAddressFormResult(
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                val address = data?.getSerializableExtra("address") as? Map<*, *>
                val addressId: String? = data?.getStringExtra("ADDRESS_ID")
                val countryCode: String? = address?.get("countryCode") as String?
                val newAddress =
                    Address(
                        addressId = addressId,
                        countryCode = countryCode,
                    )
                orderReviewViewModel.shippingAddress = newAddress
                getOrderReview()
                logShippingInfoEvent("step 2")
                val orderReviewResult =
                    orderReviewViewModel.orderReviewResult
                val eventStep = orderReviewViewModel.shippingInfoEventStep
                val shippingMethod = orderReviewViewModel.orderReviewResult?.shippingMethod
                logRedesignShippingInfoEvent(
                    orderReviewResult = orderReviewResult,
                    step = eventStep,
                    serviceName = shippingMethod?.serviceName,
                    applyCheckoutAb = true,
                    shippingCountryCode = orderReviewViewModel.shippingCountryCode,
                )
                if (isSimpleCheckoutFlow() &&
                    OrderReviewViewModelR.config.getNativeCheckoutRedesignEnabled(
                        countryCode ?: "",
                    ) == true
                ) {
                    checkoutActionHandler?.dispatch(
                        CheckoutAction.SwitchComposeCheckout(
                            addressId = addressId ?: "",
                            countryCode = countryCode ?: "",
                        ),
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onAddressFormResult", e, "Checkout")
            }
        }
    }

    /**
     * True only for the "simple checkout" flow type when the host was not opened from express
     * checkout. False on any error, and false when the host is not an OrderReviewActivity and the
     * flow is not simple checkout.
     */
    private fun isSimpleCheckoutFlow(): Boolean {
        return try {
            val checkoutFlowType = MelvoVanAccountManager.getCheckoutFlowType()
            val fromExpressCheckout =
                (activity as? OrderReviewActivity)?.getFromExpressCheckout() ?: false
            Timber.i("isSimpleCheckoutFlow: $checkoutFlowType, fromExpressCheckout=$fromExpressCheckout")
            checkoutFlowType == "simple checkout" && !fromExpressCheckout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSimpleCheckoutFlow", e, "Checkout")
            false
        }
    }

    /**
     * OK with an address clears the chosen service id, sets the address, reloads, records step 2,
     * may switch to compose checkout, and logs the shipping event. Result code 8 instead clears
     * the pickup, shipping and last addresses before reloading. Other codes do nothing.
     */
    private fun onAddressBookResult(
        resultCode: Int,
        data: Intent?
    ) {
        try {
            if (resultCode == Activity.RESULT_OK &&
                data?.getParcelableExtra<Address>(
                    "EXTRA_SHIPPING_ADDRESS"
                ) != null
            ) {
                val address: Address? = data?.getParcelableExtra("EXTRA_SHIPPING_ADDRESS")
                orderReviewViewModel.orderShippingServiceId = null
                orderReviewViewModel.shippingAddress = address
                getOrderReview()
                logShippingInfoEvent("step 2")
                if (isSimpleCheckoutFlow() &&
                    OrderReviewViewModelR.config.getNativeCheckoutRedesignEnabled(
                        address?.countryCode ?: ""
                    ) == true
                ) {
                    checkoutActionHandler?.dispatch(
                        CheckoutAction.SwitchComposeCheckout(
                            addressId = address?.addressId ?: "",
                            countryCode = address?.countryCode ?: ""
                        )
                    )
                }
                val orderReviewResult =
                    orderReviewViewModel.orderReviewResult
                val eventStep = orderReviewViewModel.shippingInfoEventStep
                val shippingMethod = orderReviewViewModel.orderReviewResult?.shippingMethod
                logRedesignShippingInfoEvent(
                    orderReviewResult = orderReviewResult,
                    step = eventStep,
                    serviceName = shippingMethod?.serviceName,
                    applyCheckoutAb = true,
                    shippingCountryCode = orderReviewViewModel.shippingCountryCode,
                )
            } else if (resultCode == 8) {
                orderReviewViewModel.pickupAddressId = null
                orderReviewViewModel.shippingAddress = null
                orderReviewViewModel.lastShippingAddress = null
                getOrderReview()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddressBookResult", e, "Checkout")
        }
    }

    /**
     * On OK with a returned method, records step 3, tracks the selection and passes the method and
     * optional address to the view model. Without a method nothing changes.
     */
    private fun handleMethodBook(
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                val address: Address? = data?.getParcelableExtra("EXTRA_SHIPPING_ADDRESS")
                val method: ShippingMethodModel? = data?.getParcelableExtra("EXTRA_SHIPPING_METHOD")
                Timber.i("handleMethodBook: address=$address, method=$method")
                if (method != null) {
                    logShippingInfoEvent("step 3")
                    CheckoutABEventTracker.trackOptimizelyEvent("select_shipping_method")
                    logRedesignSelectShippingMethod(
                        serviceName = method.serviceName,
                        countryCode = address?.countryCode
                    )
                    orderReviewViewModel.setShippingMethod(method, address)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleMethodBook", e, "Checkout")
            }
        }
    }

    /**
     * Result code -10001 reloads by cart address id unless ShippingInfoFragment is on top. OK with
     * both a pickup id and a service id refreshes for that pickup; otherwise the legacy extras set
     * the pickup address, service id, locker address and country. CANCELED with the error flag
     * shows a toast.
     */
    private fun handlePickUpLocation(
        resultCode: Int,
        data: Intent?,
        isShippingInfoFragmentOnTop: Boolean
    ) {
        try {
            if (resultCode != -10001) {
                if (resultCode == Activity.RESULT_OK) {
                    val internalAddress: InternalAddress? =
                        data?.getInternalAddress()

                    Timber.i("PickupDebug: handlePickUpLocation: internal Address=$internalAddress")

                    if (internalAddress?.pickupId.isNotNullOrBlank() &&
                        internalAddress?.shippingServiceId.isNotNullOrBlank()
                    ) {
                        orderReviewViewModel.refreshForPickupFromActivityResult(
                            shippingServiceId = internalAddress?.shippingServiceId ?: "",
                            pickupId = internalAddress?.pickupId ?: ""
                        )
                    } else {
                        val addressId: String? =
                            data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                        val serviceId: String? =
                            data?.getStringExtra("EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID")
                        // Shadows the outer internalAddress; this one is the legacy locker Address
                        // read from the intent.
                        val internalAddress: Address? =
                            data?.getParcelableExtra("EXTRA_SHIPPING_LOCKER_ADDR")
                        val countryCode: String? =
                            data?.getStringExtra("shipping_address_country_code")
                        orderReviewViewModel.setPickupAddressIdAndGlobalAirServiceId(
                            addressId,
                            serviceId,
                            internalAddress,
                            countryCode,
                        )
                    }

                    logShippingInfoEvent("step 3.1")
                } else if (resultCode == Activity.RESULT_CANCELED &&
                    data?.getBooleanExtra(
                        "EXTRA_PICKUP_LOCATION_ERROR",
                        false
                    ) == true
                ) {
                    Utils.showToastMessage(
                        activity,
                        resources.getString(R.string.ids_err_pickup_location_unavailable)
                    )
                }
            } else if (!isShippingInfoFragmentOnTop) {
                orderReviewViewModel.getOrderReviewByCartAddressId()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handlePickUpLocation", e, "Checkout")
        }
    }

    /**
     * Applies the first non-null payment in this order: bound account, credit card, external
     * payment, payment account. Example: an intent carrying both a credit card and a payment
     * account applies the card. Returns whether a payment was applied, and false on errors.
     */
    private fun setPaymentType(data: Intent?): Boolean {
        return try {
            val payment = listOf<Parcelable?>(
                data?.getParcelableExtra<BoundAccount>("EXTRA_BOUND_ACCOUNT"),
                data?.getParcelableExtra<CreditCardsItem>("EXTRA_CREDIT_CARD_ITEM"),
                data?.getParcelableExtra<PaymentOptionModel>(
                    "EXTRA_EXTERNAL_PAYMENT_MODEL",
                ),
                data?.getParcelableExtra<PaymentAccountsModel>("EXTRA_PAYMENT_ACCOUNT_MODEL"),
            ).firstOrNull {
                it != null
            }
            payment?.let {
                orderReviewViewModel.updatePaymentData(it)
                logPaymentInfoEvent()
            }
            payment != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPaymentType", e, "Checkout")
            false
        }
    }

    /**
     * Runs the base handling, then asks OrderReviewActivity to confirm leaving. A different host
     * throws, and the exception is caught.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
            (activity as OrderReviewActivity).showLeaveConfirmDialog()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }

    /**
     * A tap on a shipment preview in the adapter opens the cart at that index.
     */
    override fun onProductPreviewClick(position: Int) {
        try {
            onCartClick(position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onProductPreviewClick", e, "Checkout")
        }
    }

    /**
     * Only while added: shows the base loading bar and the loadingV overlay. The empty listener
     * makes the overlay absorb taps.
     */
    override fun showLoadingBar() {
        try {
            if (isAdded) {
                super.showLoadingBar()
                viewBinding.loadingV?.setOnClickListener {
                    // consume taps on the loading overlay
                }
                viewBinding.loadingV?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLoadingBar", e, "Checkout")
        }
    }

    /**
     * Removes the tap-absorbing listener and hides the overlay, only while added.
     */
    override fun dismissLoadingBar() {
        try {
            if (isAdded) {
                super.dismissLoadingBar()
                viewBinding.loadingV?.setOnClickListener(null)
                viewBinding.loadingV?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissLoadingBar", e, "Checkout")
        }
    }

    /**
     * Saves shipping info through the view model before the host activity finishes.
     */
    override fun finishActivity() {
        try {
            orderReviewViewModel.updateShippingInfo()
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("finishActivity", e, "Checkout")
        }
    }

    /**
     * Only stores the step on the view model. onAddressFormResult and onAddressBookResult read it
     * back as shippingInfoEventStep and pass it to logRedesignShippingInfoEvent.
     */
    fun logShippingInfoEvent(step: String) {
        try {
            // remember the latest shipping info step
            orderReviewViewModel.shippingInfoEventStep = step
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logShippingInfoEvent", e, "Checkout")
        }
    }

    /**
     * Logs the payment info event with the current payment type (empty when none), the result and
     * the shipping country's A/B fields.
     */
    private fun logPaymentInfoEvent() {
        try {
            logPaymentInfoEvent(
                paymentType = orderReviewViewModel.paymentType?.paymentType ?: "",
                orderReviewResult = orderReviewViewModel.orderReviewResult,
                applyCheckoutAb = true,
                shippingCountryCode = orderReviewViewModel.shippingCountryCode,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logPaymentInfoEvent", e, "Checkout")
        }
    }

    /**
     * One scroll target: the y offset for the nested scroll view and the view to flash, which may
     * be null.
     */
    data class ScrollView(val position:Int, val destinationView: View?)

    /**
     * Logs ADD_CUSTOMS_INFO with the order parameters, the shipping address country and the A/B
     * test fields.
     */
    private fun logCustomsInfoEvent() {
        try {
            val countryCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
            val bundle = AnalyticsBundleFactory.getAddCustomsInfoEventParams(orderReviewViewModel.orderReviewResult, countryCode)
            CheckoutEvents.applyCheckoutAbTestEvent(orderReviewViewModel.shippingCountryCode, bundle)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_CUSTOMS_INFO)
                    .withBundle(bundle).build()
            )
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("logCustomsInfoEvent", e, "Checkout")
        }
    }

    /**
     * Tracks add_customs_info_redesign only in the simple checkout flow and only when the result
     * is OK. The bundle is built in either case.
     */
    private fun logRedesignCustomsInfoEvent(resultCode: Int) {
        try {
            val checkoutFlowType = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
            if (checkoutFlowType == "simple checkout") {
                val countryCode =
                    orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                val bundle = AnalyticsBundleFactory.getAddCustomsInfoEventParams(
                    orderReviewViewModel.orderReviewResult,
                    countryCode
                )
                CheckoutEvents.applyCheckoutAbTestEvent(
                    orderReviewViewModel.shippingCountryCode,
                    bundle
                )
                if (resultCode == Activity.RESULT_OK) {
                    OptimizelyHelper.track("add_customs_info_redesign", bundle)
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("logRedesignCustomsInfoEvent", e, "Checkout")
        }
    }

    /**
     * Logs CHECKOUT_NAVIGATION with the path and the A/B fields for the shipping country.
     */
    fun logCheckoutNavigationEvent(group: String?, path: String?) {
        try {
            val eventType = AnalyticsEvent.EventType.CHECKOUT_NAVIGATION
            val bundle = AnalyticsBundleFactory.getCheckoutNavigationEventParams(path)
            CheckoutEvents.applyCheckoutAbTestEvent(orderReviewViewModel.shippingCountryCode, bundle)
            logSimpleEvent(eventType, bundle)
        } catch (e:Exception) {
            HandleExceptionUtils.handleException("logCheckoutNavigationEvent", e, "Checkout")
        }
    }

    /**
     * Shows VerifyCardFragment with the pickup-or-shipping address id and the current card id. Its
     * association result reloads the order through resultForAssociation.
     */
    open fun showAssociationDialog() {
        try {
            activity?.let { activity ->
                val mng = activity.supportFragmentManager
                mng?.let {
                    val verifyCardFragment = VerifyCardFragment.newInstance(Bundle().apply {
                        putString(
                            "EXTRA_SHIPPING_ADDRESS_ID",
                            orderReviewViewModel.pickupAddressId
                                ?: orderReviewViewModel.orderShippingAddressId
                        )
                        putString("EXTRA_CREDIT_CARD_ID", orderReviewViewModel.orderCreditCardId)
                    })
                    verifyCardFragment?.createAssociationResult(
                        ::resultForAssociation
                    )
                    verifyCardFragment?.show(it, "VerifyCardFragment")
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("showAssociationDialog", e, "Checkout")
        }
    }

    /**
     * Shows UpdateExpirationDateDialog with the same ids plus the order's card info; no result
     * callback is connected here.
     */
    open fun showUpdateExpirationDateDialog() {
        try {
            activity?.let { activity ->
                val mng = activity?.supportFragmentManager
                mng?.let {
                    val dialog = UpdateExpirationDateDialog().apply {
                        arguments = Bundle().apply {
                            putString(
                                "EXTRA_SHIPPING_ADDRESS_ID",
                                orderReviewViewModel.pickupAddressId
                                    ?: orderReviewViewModel.orderShippingAddressId
                            )
                            putString(
                                "EXTRA_CREDIT_CARD_ID",
                                orderReviewViewModel.orderCreditCardId
                            )
                            putParcelable("creditCard", orderReviewViewModel.orderReviewResult?.creditCardInfo)
                        }
                    }
                    dialog.show(it, "VerifyCardFragment")
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("showUpdateExpirationDateDialog", e, "Checkout")
        }
    }

    /**
     * Ignores all three parameters and reloads the order for any association outcome.
     */
    internal fun resultForAssociation(
        result: VerifyCardFragment.Companion.AssociationResult,
        creditCardId: String?,
        shippingAddressId: String?
    ) {
        try {
            getOrderReview()
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("resultForAssociation", e, "Checkout")
        }
    }

    /**
     * Logs time on page in seconds through logNewRelicEvent: (now − startEnterPage) / 1000, so
     * 12,500 ms gives 12.5. runCatching limits a failure to a debug log.
     */
    open fun reportOnPauseEvents() {
        try {
            runCatching {
                val duration: Double = (System.currentTimeMillis() - startEnterPage).toDouble() / 1000
                val builder = AnalyticsEvent.Builder()
                    .asName("page_stay_on")
                    .withBundle(Bundle().apply {
                        putString("page_name", "checkout landing")
                        putDouble("page_duration", duration)
                    })
                AnalyticsUtil.getInstance().logNewRelicEvent(builder.build())
            }.apply {
                this.onFailure {
                    Timber.d("Failure For Track Page Duration")
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("reportOnPauseEvents", e, "Checkout")
        }
    }

    /**
     * Reports time on page each time the fragment pauses, pairing with the entry time recorded on
     * resume.
     */
    override fun onPause() {
        try {
            super.onPause()
            reportOnPauseEvents()
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    /**
     * Clears the binding after the base class tears down, so no view references outlive the view.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            _viewBinding = null
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    /**
     * True when the parent manager's last fragment is a ShippingInfoFragment; any failure gives
     * false.
     */
    private fun isShippingInfoFragmentOnTop(): Boolean {
        return try {
            runCatching {
                val topFragment = parentFragmentManager.fragments.lastOrNull()
                topFragment is ShippingInfoFragment
            }.getOrElse { false }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("isShippingInfoFragmentOnTop", e, "Checkout")
            false
        }
    }

    /**
     * Same check, but for this fragment being the last one in the parent manager.
     */
    fun isOrderReviewFragmentOnTop(): Boolean {
        return try {
            runCatching {
                val topFragment = parentFragmentManager.fragments.lastOrNull()
                topFragment is OrderReviewFragmentR
            }.getOrElse { false }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOrderReviewFragmentOnTop", e, "Checkout")
            false
        }
    }
}
