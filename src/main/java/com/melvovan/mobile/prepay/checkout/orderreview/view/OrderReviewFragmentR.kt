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

open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
        CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    /**
     * ------------------------- handling view model --------------------
     */

    open val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    val cartViewModel by inject<CartViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val shippingMethodViewModel by inject<ShippingMethodViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Scoped to this fragment, unlike the shared and injected view models above.
     */
    val subscribeViewModel by viewModel<SubscribeViewModel>()

    /**
     * ----------------------- handling fragments ---------------------------------
     */

    protected open val paymentMethodListFragmentV2: PaymentMethodListFragmentV2
        get() = PaymentMethodListFragmentV2()

    protected open val checkoutCartFragment: CheckoutCartFragment
    get() = CheckoutCartFragment()

    /**
     * ----------------------- attributes pointed to layout ---------------------------------
     */

    override val pageTitle: String by lazy {
        getString(R.string.ids_ttl_checkout)
    }

    private var _viewBinding: FragmentOrderReviewBinding? = null

    lateinit var cartProductsRecyclerView: RecyclerView

    /**
     * Non-null only between onCreateView and the view being torn down; reading it outside that
     * window throws.
     */
    private val viewBinding: FragmentOrderReviewBinding get() = _viewBinding!!

    private var startEnterPage = -1L

    private val newOrderSummary = true

    var checkoutActionHandler: CheckoutActionHandler? = null

    private var popupTutorialComposePositon: Offset? = null

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var isMadaCvvComposeContentSet = false

    internal var madaCvvComponent : TokenizableComponent<CardCvvTokenizeResult>? = null

    internal var madaCvvComponentCardId : String?= null

    companion object {
        const val EXTRA_PAYMENT_METHOD_ERROR = "EXTRA_PAYMENT_METHOD_ERROR"

        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"

        const val EXTRA_EXTERNAL_PAYMENT_ID = "EXTRA_EXTERNAL_PAYMENT_ID"

        const val EXTRA_EXTERNAL_PAYMENT_MODEL = "EXTRA_EXTERNAL_PAYMENT_MODEL"

        const val EXTRA_PAYMENT_ACCOUNT_ID = "EXTRA_PAYMENT_ACCOUNT_ID"

        const val EXTRA_PAYMENT_ACCOUNT_MODEL = "EXTRA_PAYMENT_ACCOUNT_MODEL"

        const val EXTRA_SHIPPING_METHOD_ID = "EXTRA_SHIPPING_METHOD_ID"
        const val EXTRA_SHIPPING_SERVICE_ID = "EXTRA_SHIPPING_SERVICE_ID"

        const val REQUEST_CHECKOUT_CART_ACTIVITY = 1

        const val REQUEST_ADDRESS_BOOK_ACTIVITY = 2

        const val CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED = 32

        const val REQUEST_CHECKOUT_PAYMENT_METHOD_ACTIVITY = 3

        const val REQUEST_METHOD_BOOK_ACTIVITY = 5

        const val REQUEST_ADDRESS_FORM = 10

        const val REQUEST_CUSTOMS_INFO_ACTIVITY = 7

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

        /**
         * Number of trailing characters used as a suffix for an ID (4) and for a passport (3).
         */
        const val SUFFIX_LENGTH_ID: Int = 4

        const val SUFFIX_LENGTH_PASSPORT: Int = 3

        const val EXTRA_GOOGLE_PAY_ENABLE = "EXTRA_GOOGLE_PAY_ENABLE"

        const val REQUEST_GOOGLE_PAY = 10001

        const val REQUEST_PICK_UP_LOCATION_ACTIVITY = 8

        const val PO_PICKUP_ADDRESS_ERROR = 39

        const val GOOGLE_PAY = "googlepay"

        const val ADYEN_PAYMENT_METHOD = "adyen_payment_method"

        const val EXTRA_HIDE_CREDIT_CARD = "EXTRA_HIDE_CREDIT_CARD"

        /**
         * Returns null rather than throwing when construction fails, so callers must handle a
         * missing fragment.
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

    open fun reportOnResumeEvents() {
        try {
            MelvoVanAccountManager.setCheckoutFlowType("simple checkout")

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getCheckoutScreenEventParams()).build()
            )
            // Marks when the page was entered. It is reset on every resume, so a duration measured
            // from it covers only the latest visible span; it stays -1 until the first resume.
            startEnterPage = System.currentTimeMillis()
        }catch (e:Exception){HandleExceptionUtils.handleException("reportOnResumeEvents", e, "Checkout")}
    }

    override fun onResume() {
        try {
            super.onResume()
            activity?.let {
                // Runs on every resume, not just the first, because the activity may have changed
                // while the fragment was paused.
                setupCheckoutE2E(it)
            }
            reportOnResumeEvents()

            (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(pageTitle)

            activity?.findViewById<TextView>(R.id.action_bar_title)?.let { actionBarTitle ->
                actionBarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_secure,
                    0,
                    0,
                    0
                )
                actionBarTitle.compoundDrawablePadding =
                    SizeUtils.dp2px(actionBarTitle.context, 8F)
                // With wrap-content width, the secure icon stays next to the title text instead of
                // at the edge of a full-width view; the 8dp padding is converted to pixels for the
                // current screen density.
                actionBarTitle.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Binding runs only when the current payment type is an AccountsPay of type
            // "Braintree_PayPal", it has an account id, and PaypalActivity left a nonce behind; if
            // any of these is missing, nothing is bound and no loading bar is shown.
            if ((orderReviewViewModel.paymentType as? AccountsPay)?.paymentType == "Braintree_PayPal") {
                (orderReviewViewModel.paymentType as? AccountsPay)?.paymentAccountId?.let { accountId ->
                    PaypalActivity.nonce?.string?.let { nonce ->
                        showLoadingBar()
                        orderReviewViewModel.bindAccountByAuthCode(
                            nonce,
                            "Braintree_PayPal",
                            accountId
                        )
                        // Clears the shared nonce right after it is handed to the view model, so a
                        // later resume does not bind the same PayPal account a second time.
                        PaypalActivity.nonce = null
                    }
                }
            }
            // The error text is resolved here because the view model has no context; if the
            // activity is gone, the toast check is skipped.
            activity?.getString(R.string.ids_err_order_not_placed)?.let {
                orderReviewViewModel.showErrorToastForPaymentPreOrderTransferEvent(it)
            }
        }catch (e:Exception){HandleExceptionUtils.handleException("onResume", e, "Checkout")}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            orderReviewViewModel.saTransactionShowControl()
            // These flags live on a shared view model that outlives this fragment, so they are
            // reset on every create to keep state from an earlier checkout from leaking in.
            orderReviewViewModel.setBeginCheckoutIsNewCustomerEventTracked(false)
            orderReviewViewModel.isAddressCountryCodeChange = false
            orderReviewViewModel.isLastPopulateExternalPayment = false
            orderReviewViewModel.isLastPopulateCreditCard = false
            orderReviewViewModel.isPopulatePaymentChangeAddress = false
            // Loading starts in onCreate, before any view exists, so results have to be held by
            // the view model until observeViewModel runs in onViewCreated.
            loadData()
        }catch (e:Exception){HandleExceptionUtils.handleException("onCreate", e, "Checkout")}
    }

    /**
     * newOrderSummary is a constant true, so this returns true in practice; the false fallback is
     * only reached from the catch path.
     */
    fun getNewOrderSummary(): Boolean {
        try {
            return newOrderSummary
        }catch (e:Exception){HandleExceptionUtils.handleException("getNewOrderSummary", e, "Checkout")}
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The base result is ignored; the fragment always shows its own inflated binding root.
            // Null is returned only if inflation fails.
            super.onCreateView(inflater, container, savedInstanceState)
            _viewBinding = FragmentOrderReviewBinding.inflate(inflater, container, false)
            // A new view means any compose content set for the Mada CVV input belonged to the old
            // view, so the flag is reset and the content is set again.
            isMadaCvvComposeContentSet = false
            return viewBinding.root
        }catch (e:Exception){HandleExceptionUtils.handleException("onCreateView", e, "Checkout")}
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            setBottomStickySection(newOrderSummary)
            // The handler holds the fragment only through a WeakReference, so it cannot keep a
            // destroyed fragment alive. It is rebuilt on every onViewCreated, so after a view
            // recreation it points at the current instance.
            checkoutActionHandler = CheckoutActionHandler(
                orderReviewViewModel = orderReviewViewModel,
                shippingMethodViewModel = shippingMethodViewModel,
                view = WeakReference(this@OrderReviewFragmentR)
            )
            swipeRefreshLayout = viewBinding.orderreviewContainerSwiperefresh
            // A pull to refresh asks for the order review again; errors are caught here because
            // the listener runs outside onViewCreated's try block.
            swipeRefreshLayout.setOnRefreshListener({
                try {
                    getOrderReview()}catch (e:Exception){HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")}
                })
            initViews()
            setClickListener()
            // The handler was assigned just above, so this always observes; the let only unwraps
            // the nullable property.
            checkoutActionHandler?.let {
                observeViewModel(checkoutActionHandler = it)
            }
            // Starts the page-load timer once the view and its observers are in place; it is
            // restarted on each view creation.
            OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.CheckoutPageLoadData, System.currentTimeMillis())
        }catch (e:Exception){HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")}
    }

}
