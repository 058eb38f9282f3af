/*
 * Runs the checkout payment-method list screen. It loads saved credit cards, saved payment
 * accounts and the available payment options through PaymentMethodListViewModel, and feeds each
 * result into PaymentMethodListAdapterV2. When the user taps an option, onSelectedPaymentMethod
 * either opens a form or falls through to handlePaymentMethod. handlePaymentMethod branches on the
 * kind of selection; credit cards also pass a bind-status check, optional verification, an expiry
 * and billing check, and the autoship check. The final choice is written into the activity-shared
 * OrderReviewViewModel, and then the screen pops the back stack. Forms report back through
 * activity results or AccountTokenizedCallback objects, which set pending ids and flags that
 * onResume and the response observers consume.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import com.melvovan.bizcommon.extension.BaseActivityInterface
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.carticl.ui.views.enableHighlight
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardDrawer
import com.melvovan.mobile.prepay.checkout.giftcard.setCardSelected
import com.melvovan.mobile.prepay.checkout.giftcard.setOnClickListener
import com.melvovan.mobile.prepay.checkout.giftcard.setVisible
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowSubscriptionDialog
import com.melvovan.mobile.prepay.checkout.orderreview.model.AutoDebitPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.FragmentPaymentMethodListBinding
import com.melvovan.mobile.prepay.databinding.OrderreviewWarningItemBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.CreditCardBindStatus
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IHeader
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AbandonAutoshipDialog
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountCreatedCallBack
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountTokenizedCallback
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AfterPayFromFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.BoletoFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.DokuFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.DeleteCreditCardObserver
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.DeletePaymentAccountObserver
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentOptionsObserver
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAccountFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentMethodListAdapter
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.TabbyFormFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.TabbyInfoDialog
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.TamaraFormFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UpdateExpirationDateDialogV2
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.CreditCardActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.CreditCardFormFragmentWithBilling
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.UpdateCreditCardFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler.PaymentHandlerFactory
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CreditCardListWithDefaultId
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isCheckoutComCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCard
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveCreditCardDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.prepay.util.RippleUtil
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.ViewData
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Implements both the adapter's callback interface and the view model's action host, so row taps
 * and bind-status updates both arrive at this one object; onCreate registers it as the host before
 * any loads start.
 */
open class PaymentMethodListFragmentV2 :
    BaseNetworkErrorFragment(),
    PaymentMethodListAdapter.PaymentMethodListCallback, PaymentMethodListViewModel.PaymentMethodListActionHost, CheckoutComponent {

    /**
     * The constants are the extra key and value that a request-code-1 result uses to mean
     * "cancelled"; the list is process-wide state rather than per-instance state.
     */
    companion object {
        const val CANCEL_KEY = "cancel_key"
        const val CANCEL_VALUE = 1
        /**
         * Lives in the companion, so it outlives any one fragment and is shared by every instance.
         * Cards are appended when a newly created card is not saved for future use (request code
         * 1) and when request code 4 returns a "deleted" list. Nothing in this class removes
         * entries. onPaymentMethodListFragmentV2Back falls back to an entry whose id matches the
         * order's current card.
         */
        internal val deletedCreditCards = arrayListOf<CreditCardsItem>()

        /**
         * The bundle becomes the fragment's arguments unchanged; a null bundle leaves the
         * arguments null.
         */
        fun newInstance(bundle: Bundle?): PaymentMethodListFragmentV2 {
            return PaymentMethodListFragmentV2().apply {
                arguments = bundle
            }
        }

        /**
         * Returns the same mutable list typed as a read-only List, so callers see cards added
         * after the call.
         */
        fun getDeletedCreditCards(): List<CreditCardsItem> {
            return deletedCreditCards
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the viewBinding getter below
     * dereferences it with !!, so any access outside that window throws.
     */
    private var _viewBinding: FragmentPaymentMethodListBinding? = null
    /**
     * Koin's viewModel() scopes this view model to the fragment, while sharedViewModel() on the
     * next line resolves the order review model from the hosting activity, so the order state
     * survives this screen being popped.
     */
    open val paymentMethodListViewModel: PaymentMethodListViewModel by viewModel()
    open val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()
    /**
     * This field is kept when only the view is recreated (for example while the fragment sits on
     * the back stack), so the initial tracking and the three loads in onViewCreated run once per
     * fragment instance.
     */
    private var firstLaunch = false
    /**
     * Seeded in onCreate from the order review's Google Pay status, then overwritten with the
     * enabled or disabled status once handleGooglePay gets its answer.
     */
    internal var googlePayEnableStatus: String? = null
    /**
     * The card returned by the create-card page under request code 1; createAssociation links it
     * to the selected shipping address.
     */
    internal var toBeAssociatedItem: CreditCardsItem? = null

    private val viewBinding get() = _viewBinding!!
    /**
     * Kept across view recreation: initViews builds the adapter only when this is null and
     * otherwise reattaches the existing instance to the new RecyclerView.
     */
    internal var paymentMethodListAdapter: PaymentMethodListAdapterV2? = null
    private var paymentMethodRecyclerView: RecyclerView? = null
    /**
     * Assigned in bindView during onCreateView; observers and onGetCreditCardListSuccess read it,
     * so they must not fire before the view exists.
     */
    lateinit var stringErrorServerUnavailable: String
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Set by handleAccountCreated and handleTamaraCallBack. The next onResume clears it and
     * reloads the accounts; the accounts observer then sees newPaymentAccountId and continues to
     * checkout.
     */
    private var continueToCheckout = false
    private var newPaymentAccountId: String? = null
    /**
     * Set when a card row is selected or an edit returns a payment account id. While non-null it
     * takes priority as the pre-selected id in the card-list update and makes isNoneSelected
     * false. Cleared only by resetAddOrEditPayment.
     */
    private var editedCreditCardId: String? = null
    /**
     * Set after a card edit that did not start from an error row; onResume then reloads the cards
     * and immediately continues with the selected card.
     */
    private var continueToCreditCardCheckout = false
    /**
     * Set after an edit that started from an error row, or after the billing fix in
     * checkCreditCardError; onResume only reloads the cards and does not continue.
     */
    private var continueToRefreshCreditCardCheckout = false
    private var refreshFromSubscriptionDetails = false
    /**
     * Holds -1 until the first onResume stamps the time; onPause measures the stay from it.
     */
    private var startEnterPage: Long = -1

    /**
     * Remembered before the address book opens with request code 3, so the returned billing
     * address id can be applied to this card.
     */
    private var creditCardBeingEdited: CreditCardsItem? = null
    internal var verifySucceed = false

    /**
     * Compose state read inside the tabbyDialog composition; setting it to false removes the info
     * dialog on the next recomposition.
     */
    private var showInfo = mutableStateOf(false)

    /**
     * IDs of credit cards whose expiration date and billing address have already been checked.
     */
    private val expireAndBillingCheckedSet = mutableSetOf<String>()

    /**
     * For each account-list emission, the spinner stops whatever the status. On success, only the
     * account section is handed to the adapter. A just-created account id wins as both the first
     * saved id and the pre-selected type; otherwise the order's current payment and the adapter's
     * current selection are used.
     */
    private val getPaymentAccountsResponseObserver =
        Observer<ViewData<List<PaymentAccountsModel>, String>> { viewData: ViewData<List<PaymentAccountsModel>, String> ->
            swipeRefreshLayout?.isRefreshing = false
            invokeSafelyOnPaymentList("getPaymentAccountsResponseObserver") {
                when (viewData.status) {
                    ViewData.Status.SUCCESS -> {
                        paymentMethodListAdapter?.let {
                            it.updateSavedPaymentList(
                                isNoneSelected(),
                                cards = null,
                                accounts = viewData.data,
                                firstSavedPaymentId = newPaymentAccountId ?: getFirstSavedPaymentId(),
                                preSelectedType = newPaymentAccountId ?: paymentMethodListAdapter?.selectedType,
                                shippingCountryCode = this@PaymentMethodListFragmentV2.shippingCountryCode
                            )
                        }

                        // newPaymentAccountId is consumed once: it is nulled before
                        // handlePaymentMethod runs, so a later account reload does not
                        // auto-continue again. If the adapter ended up with an account selected,
                        // checkout proceeds without another tap.
                        newPaymentAccountId?.let {
                            newPaymentAccountId = null
                            paymentMethodListAdapter?.getSelectedPaymentAccount()?.let {
                                handlePaymentMethod()
                            }
                        }
                    }
                    // A failed account load only shows a toast; the adapter keeps whatever it
                    // showed before.
                    ViewData.Status.ERROR -> {
                        Utils.showToastMessage(
                            context,
                            getString(R.string.ids_txt_server_unavailable_payment_list)
                        )
                    }
                    else -> {}
                }
            }
        }

    /**
     * Mirrors the account observer for credit cards; the success path is delegated to the open
     * onGetCreditCardListSuccess, so subclasses can change how cards reach the adapter.
     */
    private val getCreditCardListResponseObserver =
        Observer<ViewData<CreditCardListWithDefaultId, String>> { viewData: ViewData<CreditCardListWithDefaultId, String> ->
            swipeRefreshLayout?.isRefreshing = false
            invokeSafelyOnPaymentList("getCreditCardListResponseObserver") {
                when (viewData.status) {
                    ViewData.Status.SUCCESS -> onGetCreditCardListSuccess(viewData.data)
                    ViewData.Status.ERROR -> Utils.showToastMessage(
                        context,
                        getString(R.string.ids_txt_server_unavailable_payment_list)
                    )
                    else -> {}
                }
            }

            // This preference flag is checked on every card-list emission, success or not, outside
            // the guarded block. It is reset to false before the create-card page opens, so the
            // page opens at most once per flag set, with the MADA flag passed as true.
            if (PreferenceManager.getInstance().getBooleanValue(
                    "open_credit_card_page_for_MADA",
                    false
                )
            ) {
                PreferenceManager.getInstance().setBooleanValue(
                    "open_credit_card_page_for_MADA",
                    false
                )
                onAddNewCreditCard(true)
            }
        }

    /**
     * A successful preference patch (setting a default card) reloads the card list so the new
     * default shows; a failure shows the generic server-unavailable message.
     */
    private val patchPreferenceResponseObserver = Observer<Boolean> { it ->
        invokeSafelyOnPaymentList("patchPreferenceResponseObserver") {
            if (it) {
                getCreditCardList()
            } else {
                (activity as? BaseActivityInterface)?.showToastMessage(stringErrorServerUnavailable)
            } ?: (activity as? BaseActivityInterface)?.showToastMessage(stringErrorServerUnavailable)
        }
    }

    /**
     * The action host must be set before verifyCreditCard, because verifyCreditCard may call
     * updateKnownBindStatus, whose change is reported back through onKnownBindsUpdate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymentMethodListViewModel.actionHost = this

        // Seeds creditCardBindShippingAddress before any list loads; getSelectedShippingAddressId
        // reads that value for association and verification.
        verifyCreditCard()

        // A starting value only; handleGooglePay replaces it after the asynchronous Google Pay
        // check.
        googlePayEnableStatus = orderReviewViewModel.supportGooglePayStatus.status
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_screen_view")
                .withBundle(Bundle().apply {
                    putString("label", "payment method list")
                }).build()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Copies order state into the list view model before the view is built. The shipping-promo
        // message becomes the sole warning, which the warningMessages observer renders once
        // observeViewModel runs.
        orderReviewViewModel.isSubscription?.let { paymentMethodListViewModel.hasSSItems = it }
        orderReviewViewModel.orderReviewResult?.invalidShippingPromoMessage?.let {
            paymentMethodListViewModel.warningMessages.value = listOf(it)
        }
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _viewBinding = FragmentPaymentMethodListBinding.inflate(inflater, container, false)
        val view = viewBinding.root
        bindView(view)
        // Applies the ripple foreground to the root view through RippleUtil.
        RippleUtil.setForeground(context, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; the adapter and flags
        // stay alive in the fragment.
        _viewBinding = null
    }

    /**
     * Runs from onCreateView after inflation, so stringErrorServerUnavailable is set before any
     * observer is registered in onViewCreated.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        stringErrorServerUnavailable =
            view.resources.getString(R.string.ids_global_app_server_unavailable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must precede observeViewModel: the observers write into the adapter and the
        // binding views that initViews sets up.
        initViews()
        observeViewModel()
        // Guarded so that returning to this fragment from the back stack redraws with cached data
        // instead of loading again; the page-load timer starts only with the first real load.
        if (!firstLaunch) {
            firstLaunch = true
            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.CheckoutPaymentMethodPageLoadData,
                System.currentTimeMillis()
            )

            getCreditCardList()
            getPaymentAccounts()
            getPaymentMethods()
        }
    }

    /**
     * Open so subclasses can change the layout setup; it renders the gift-card entry, wires
     * pull-to-refresh and the list, and shows the zero-total tip when the order provides one.
     */
    open fun initViews() {
        renderGiftCardEntry()

        swipeRefreshLayout = viewBinding.paymentmethodlistContainerSwiperefresh
        // Pull-to-refresh reloads cards and accounts only; payment options are fetched once, in
        // onViewCreated.
        swipeRefreshLayout?.setOnRefreshListener {
            getCreditCardList()
            getPaymentAccounts()
        }
        paymentMethodRecyclerView = viewBinding.paymentmethodlistRecyclerview
        setListTopMargin()
        context?.let { context ->
            paymentMethodRecyclerView?.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter starts with null card and account lists and is filled later by the
            // observers. An order with no shipping country name passes an empty country name.
            if (paymentMethodListAdapter == null) {
                paymentMethodListAdapter = PaymentMethodListAdapterV2(
                    context,
                    null,
                    null,
                    preferenceManager.paymentMethods,
                    paymentMethodListViewModel,
                    orderReviewViewModel.orderReviewResult?.shippingAddress?.countryName ?: "",
                    this
                )
                paymentMethodListAdapter?.setHeaderList(getHeaderList())
            }
            // Runs on every view creation, so a recreated RecyclerView gets the same adapter and
            // its current selection back.
            paymentMethodRecyclerView?.adapter = paymentMethodListAdapter
        }

        // The tips row stays in its layout default state unless the order review supplies a
        // message.
        val mZeroTotalTips = orderReviewViewModel.zeroTotalOrderTips()
        mZeroTotalTips?.let {
            viewBinding.tipsMessageText.text = it
            viewBinding.tips.visibility = View.VISIBLE
        }

        // Both bottom buttons are always hidden here; continuing happens from row taps and
        // callbacks instead.
        viewBinding.apply {
            paymentmethodlistBtnContinue.visibility = View.GONE
            paymentmethodlistBtnVerifyCreditNumber.visibility = View.GONE
        }
    }

    /**
     * Shows the gift-card entry only when the loaded payment methods contain a type equal to
     * "GiftCard", ignoring case; before any result arrives it stays hidden. Called from initViews
     * and again on every giftCards change, so the count and applied amount stay current.
     */
    open fun renderGiftCardEntry() {
        val giftCardEntryView = viewBinding.paymentmethodlistGiftCard
        giftCardEntryView.setVisible(
            paymentMethodListViewModel.getPaymentMethodsResult.value?.data?.any {
                it.paymentType?.equalsIgnoreCase("GiftCard") ?: false
            } ?: false
        )
        giftCardEntryView.setOnClickListener {
            // The drawer shares the activity-scoped order review model, so gift cards applied
            // there reach this screen through the giftCards observer.
            GiftCardDrawer.newInstance(null)?.apply {
                viewModel = orderReviewViewModel
            }?.show(childFragmentManager, GiftCardDrawer::class.simpleName)
        }
        val giftCards = orderReviewViewModel.giftCards.value
        // Passes the total number of gift cards (0 when none are loaded), the number selected and
        // the formatted applied amount.
        giftCardEntryView.setCardSelected(
            giftCards?.size ?: 0,
            orderReviewViewModel.selectedGiftCards.size,
            orderReviewViewModel.orderReviewResult?.formattedAppliedGiftCardAmount,
            activity
        )
    }

    /**
     * When the order review reports payment-page errors, the list gets a 16dp top margin; with no
     * errors the layout margin is left as it is.
     */
    private fun setListTopMargin() {
        val errors = getPaymentErrors()
        if (!errors.isNullOrEmpty()) {
            val params: ViewGroup.LayoutParams? = paymentMethodRecyclerView?.layoutParams
            (params as? ViewGroup.MarginLayoutParams)?.topMargin = NonBusinessUtils.dpToPx(16)
            paymentMethodRecyclerView?.layoutParams = params
        }
    }

    /**
     * Always an empty list, so the adapter starts without headers.
     */
    private fun getHeaderList(): MutableList<IHeader?>? {
        return arrayListOf()
    }

    /**
     * Sends the shipping country, the account currency, the order's raw total as text (null when
     * there is no order review) and the shipping service id, together with a filter set naming two
     * payment types.
     */
    protected fun getPaymentMethods() {
        paymentMethodListViewModel.getPaymentMethodsWithPaymentOptionsV2(
            countryCode = shippingCountryCode,
            currencyCode = MelvoVanAccountManager.getCurrencyCode(),
            amount = orderReviewViewModel.orderReviewResult?.rawTotal?.toString(),
            shippingService = orderReviewViewModel.orderReviewResult?.shippingMethod?.actualServiceId,
            context = context,
            filterSet = setOf("applepay", "GiftCard")
        )
    }

    /**
     * Called by the base error handling and after a successful card load to show the list.
     */
    override fun showContentView() {
        viewBinding.paymentmethodlistView.visibility = View.VISIBLE
    }

    override fun hideContentView() {
        viewBinding.paymentmethodlistView.visibility = View.GONE
    }

    /**
     * The error-page retry reloads cards and accounts, the same pair as pull-to-refresh.
     */
    override fun onErrorRefreshClick() {
        getCreditCardList()
        getPaymentAccounts()
    }

    @Deprecated("DeprecatedIsStillUsed")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1 to 4 are handled only on RESULT_OK; request code 11 further down runs
        // whatever the result code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 1 comes from onAddNewCreditCard, which opens the create-card
                // activity.
                1 -> {
                    // The create page signals a cancel by sending CANCEL_VALUE under CANCEL_KEY.
                    // The selection is cleared and the order is marked as having no list
                    // selection; the early return skips the card reload.
                    if (data?.getIntExtra(CANCEL_KEY, -1) == CANCEL_VALUE) {
                        paymentMethodListAdapter?.resetSelectedType()
                        orderReviewViewModel.nonePaymentListSelected = true
                        return
                    }
                    data?.run {
                        val hasDefault = getBooleanExtra(
                            "EXTRA_SET_AS_DEFAULT",
                            false
                        )

                        val isSaveForFuture = getBooleanExtra(
                            "EXTRA_SAVE_FOR_FUTURE",
                            false
                        )

                        toBeAssociatedItem =
                            getParcelableExtra<CreditCardsItem>("EXTRA_CREDIT_CARD_ITEM")
                        val paymentAccountsId = getStringExtra("EXTRA_CREDIT_CARD_ID")

                        // A card the user chose not to keep is copied into deletedCreditCards and
                        // handed to CreditCardService for deletion, but it is still associated
                        // below so it can pay for this order.
                        if (!isSaveForFuture) {
                            toBeAssociatedItem?.let {
                                deletedCreditCards.add(it.copy())
                            }
                            CreditCardService.setCreditCardIdToBeDeleted(toBeAssociatedItem)
                        }
                        // createAssociation uses the toBeAssociatedItem just read, so a result
                        // without a card item makes it a no-op.
                        createAssociation()

                        // When the user ticked set-as-default, the returned card id is patched
                        // into the same CustomerPreferences slot that onCreditCardSetAsDefault
                        // uses; the patch observer then reloads the cards.
                        if (hasDefault) {
                            val customerPreferences =
                                SecureCheckoutApiInterfaceV3.CustomerPreferences(
                                    null, null, null, null, paymentAccountsId, null, null, null
                                )
                            paymentMethodListViewModel.patchCustomerPreferences(
                                customerPreferences
                            )
                        }

                        // A MADA card type is also reported to the order review model, decided by
                        // the returned card's type.
                        if (isMadaCard(toBeAssociatedItem?.cardType)) {
                            orderReviewViewModel.createdMadaCards(toBeAssociatedItem)
                        }
                    }
                    // Runs even when data is null, so the list reflects whatever the create page
                    // changed.
                    getCreditCardList()
                }

                // Request code 2 commits the BoundAccount extra only while the fragment is
                // attached, then leaves the list.
                2 -> activity?.let {
                    selectBoundAccount(data)
                }
                // Request code 3 returns from the billing address book. The card being edited is
                // updated with a patch item that carries only the new billing address id; nothing
                // happens if no card was remembered or it has no id.
                3 -> data?.run {
                    val addressId =
                        getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    creditCardBeingEdited?.let { ccItem ->
                        val updateItem = CreditCardsItem(billingAddressId = addressId)
                        ccItem.creditCardId?.let {
                            paymentMethodListViewModel.updateCreditCard(it, updateItem)
                        }
                    }
                }
                // Request code 4 appends the returned "deleted" cards to the shared list, or
                // nothing when the extra is missing, and then reloads.
                4 -> {
                    deletedCreditCards.addAll(
                        (data?.getParcelableArrayListExtra<CreditCardsItem>("deleted"))
                            ?: arrayListOf()
                    )
                    getCreditCardList()
                }
            }
        }

        // Returning from subscription details under request code 11 asks the view model for the
        // card list directly, skipping getCreditCardList's isAdded and hidden-card checks and its
        // spinner.
        if (requestCode == 11) {
            refreshFromSubscriptionDetails = true
            paymentMethodListViewModel.getCreditCardListWithDefaultId(shippingCountryCode)
        }
    }

    /**
     * Pops the top entry of the parent fragment manager's back stack; every commit path in this
     * class leaves the screen this way.
     */
    private fun exitPaymentListPage() {
        parentFragmentManager.popBackStack()
    }

    /**
     * A missing BoundAccount extra is still passed on as null before the page exits.
     */
    private fun selectBoundAccount(data: Intent?) {
        val boundAccount =
            data?.getParcelableExtra<BoundAccount>("EXTRA_BOUND_ACCOUNT")
        orderReviewViewModel.updatePaymentData(boundAccount)
        exitPaymentListPage()
    }

    /**
     * Skipped when the fragment is detached or when the order uses the service that hides cards.
     * It clears refreshFromSubscriptionDetails, shows the spinner and scrolls both views to the
     * top; the result arrives in getCreditCardListResponseObserver.
     */
    internal fun getCreditCardList() {
        if (!isAdded || hideCreditCard) return
        refreshFromSubscriptionDetails = false
        swipeRefreshLayout?.isRefreshing = true

        swipeRefreshLayout?.scrollTo(0, 0)
        paymentMethodRecyclerView?.scrollTo(0, 0)
        paymentMethodListViewModel.getCreditCardListWithDefaultId(shippingCountryCode)
    }

    /**
     * Consumes the flags that callbacks set while another page was shown; each flag is cleared as
     * it is handled, so one resume acts on it once.
     */
    override fun onResume() {
        super.onResume()
        if (continueToCheckout) {
            continueToCheckout = false
            getPaymentAccounts()
        }

        if (continueToCreditCardCheckout) {
            getCreditCardList()
            continueToCreditCardCheckout = false
            // handlePaymentMethod runs right after the reload is requested, on whatever the
            // adapter has selected at that moment (the edited card that onCreditCardEdit
            // selected).
            if (paymentMethodListAdapter?.getSelectedCreditCart() != null)
                handlePaymentMethod()
        }

        if (continueToRefreshCreditCardCheckout) {
            continueToRefreshCreditCardCheckout = false
            getCreditCardList()
        }
        ((activity as? BaseCenterTitleWithoutBottomNavActivity)?.apply {
            updateTitle(getString(R.string.ids_lbl_payment_method))
        })

        activity?.findViewById<TextView>(R.id.action_bar_title)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        // Restarts the stay timer on each resume, so each pause reports only the time since the
        // latest resume.
        startEnterPage = System.currentTimeMillis()
    }


    override fun onPause() {
        super.onPause()
        runCatching {
            // Converts the elapsed milliseconds to seconds as a double; for example 2500 ms gives
            // 2.5.
            val duration = (System.currentTimeMillis() - startEnterPage) / 1000.0
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("page_stay_on").withBundle(
                    Bundle().apply {
                        putString("page_name", "payment method list")
                        putDouble("page_duration", duration)
                    }
                ).build()
            )
        }.onFailure {
            Timber.d("Failure For Track Page Duration")
        }
    }

    /**
     * Unlike getCreditCardList this is not skipped when cards are hidden; the currency comes from
     * the stored "currency" preference rather than the account manager.
     */
    internal fun getPaymentAccounts() {
        if (!isAdded) return
        swipeRefreshLayout?.isRefreshing = true
        swipeRefreshLayout?.scrollTo(0, 0)
        paymentMethodRecyclerView?.scrollTo(0, 0)
        paymentMethodListViewModel.getPaymentAccounts(
            shippingCountryCode, preferenceManager.getStringValue("currency")
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all are removed at onDestroyView and
     * registered again on each onViewCreated without duplicates.
     */
    private fun observeViewModel() {
        with(paymentMethodListViewModel) {
            // Credit Card List
            getCreditCardListResult.observe(
                viewLifecycleOwner,
                getCreditCardListResponseObserver
            )

            // PATCH Preference
            patchPreferenceResult.observe(
                viewLifecycleOwner,
                patchPreferenceResponseObserver
            )

            // When the tips row is showing, the warning container's top margin is set to 0 through
            // a ConstraintSet. The container is emptied before re-inflating one row per message,
            // so repeated emissions never stack rows; a null or empty list hides it.
            warningMessages.observe(viewLifecycleOwner) {
                invokeSafelyOnPaymentList("warningMessages") {
                    if (!it.isNullOrEmpty()) {
                        if (viewBinding.tips.visibility == View.VISIBLE) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(viewBinding.paymentmethodlistView)
                            constraintSet.setMargin(
                                R.id.payment_type_warning_container,
                                ConstraintSet.TOP,
                                0
                            )
                            constraintSet.applyTo(viewBinding.paymentmethodlistView)
                        }
                        viewBinding.paymentTypeWarningContainer.visibility = View.VISIBLE
                        viewBinding.paymentTypeWarningContainer.removeAllViews()
                        it.forEach { message ->
                            val itemBinding =
                                OrderreviewWarningItemBinding.inflate(LayoutInflater.from(context))
                            itemBinding.messageText.text = message
                            viewBinding.paymentTypeWarningContainer.addView(itemBinding.root)
                        }
                    } else {
                        viewBinding.paymentTypeWarningContainer.visibility = View.GONE
                    }
                }
            }
        }

        // Any change to the gift cards re-renders the entry so its visibility, counts and applied
        // amount stay in step.
        orderReviewViewModel.giftCards.observe(viewLifecycleOwner) {
            invokeSafelyOnPaymentList("giftCards") {
                renderGiftCardEntry()
            }
        }
        // These event streams are subscribed with the view lifecycle; general messages and
        // gift-card errors use different toast variations.
        orderReviewViewModel.onToastMessage?.on(viewLifecycleOwner)
            ?.plusAssign {
                invokeSafelyOnPaymentList("onToastMessage") {
                    toastMessage(it, ToastGeneral)
                }
            }
        orderReviewViewModel.onGiftCardError?.on(viewLifecycleOwner)
            ?.plusAssign {
                invokeSafelyOnPaymentList("onGiftCardError") {
                    toastMessage(it, ToastError)
                }
            }

        // The observers that need an activity are registered only when one is present; each
        // receives both the activity and this fragment, so it can call back into internal methods
        // such as finishBinding or showBindAccountErrorMsg.
        activity?.also { activity2 ->
            // Create association
            with(paymentMethodListViewModel) {
                createAssociationResult.observe(
                    viewLifecycleOwner, CreateAssociationObserver(
                        activity = activity2,
                        fragment = this@PaymentMethodListFragmentV2
                    )
                )

                // Delete association
                deleteCreditCardResult?.on(viewLifecycleOwner)?.plusAssign { data ->
                    DeleteCreditCardObserver(
                        activity = activity2,
                        fragment = this@PaymentMethodListFragmentV2
                    ).onChanged(data)
                }

                // Delete external payment account
                deletePaymentAccountResult.observe(
                    viewLifecycleOwner, DeletePaymentAccountObserver(
                        activity = activity2,
                        fragment = this@PaymentMethodListFragmentV2
                    )
                )


                // Binding responses and binding auth codes each get a dedicated observer holding
                // the same activity and fragment.
                bindingAccountResult.observe(
                    viewLifecycleOwner, BindingResponseObserver(
                        activity = activity2,
                        fragment = this@PaymentMethodListFragmentV2
                    )
                )

                bindingAuthCode.observe(
                    viewLifecycleOwner, BindingAuthCodeObserver(
                        activity = activity2,
                        fragment = this@PaymentMethodListFragmentV2
                    )
                )

                // Update credit card info
                updateCreditCardResult.observe(
                    viewLifecycleOwner, UpdateCreditCardObserver(
                        activity = activity2,
                        fragment = this@PaymentMethodListFragmentV2
                    )
                )

                // Get payment accounts
                getPaymentAccountsResult.observe(
                    viewLifecycleOwner,
                    getPaymentAccountsResponseObserver
                )
            }
            // Payment options are observed in a separate method with the same activity.
            observePaymentOptionsByNewServiceAPI(activity2)
        }
    }

    /**
     * Shows a ToastMessageView over the activity's decor view by default. When the first child
     * fragment is a GiftCardDrawer, the toast goes into the drawer dialog's decor view instead,
     * and the dialog window's visible top is subtracted from the margin. For example, a margin of
     * 300 with a frame top of 80 places it at 220 inside the dialog, the same height on screen.
     */
    private fun toastMessage(msg : String,type: ToastVariation) {
        val decorView = activity?.window?.decorView as? ViewGroup
        var tempView = decorView
        var topMargin = ToastMessageView.run { 100.pxf }.toInt()
        if (childFragmentManager.fragments.firstOrNull() is GiftCardDrawer) {
            val giftDecorView = (childFragmentManager.fragments.firstOrNull() as? GiftCardDrawer)?.dialog?.window?.decorView as? ViewGroup
            tempView = giftDecorView
            val rect = Rect()
            (childFragmentManager.fragments.firstOrNull() as? GiftCardDrawer)?.dialog?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            topMargin-=rect.top
        }
        tempView?.let { view ->
            view.context?.let { context ->
                val toastMessageView = ToastMessageView(context)
                // The highlight is best-effort; a failure in the lookup or the highlight is
                // swallowed and the toast still shows.
                runCatching {
                    val viewById = toastMessageView.findViewById<TextView>(R.id.tvMessage)
                    viewById.enableHighlight()
                }

                toastMessageView.toastVariation = type
                toastMessageView.setMessage(msg)
                toastMessageView.show(view, topMargin)
            }
        }
    }

    /**
     * Opens the URL in an external app as a new task; any exception from parsing or starting the
     * activity is printed and not rethrown.
     */
    internal fun loadInBrowser(url: String?) {
        Timber.v("loadInBrowser----$url")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list of payment options is observed through PaymentOptionsObserver, which gets the
     * activity and this fragment.
     */
    private fun observePaymentOptionsByNewServiceAPI(activity: FragmentActivity) {
        with(paymentMethodListViewModel) {
            // Get External PaymentList
            getPaymentOptionsResultWithNewService.observe(
                viewLifecycleOwner, PaymentOptionsObserver(
                    activity = activity,
                    fragment = this@PaymentMethodListFragmentV2
                )
            )
        }
    }

    /**
     * Does nothing when detached or when the response is null. Otherwise it commits the returned
     * account id and type as a BoundAccount, then leaves the list.
     */
    internal fun finishBinding(response: BindingResponse?) {
        if (activity == null || response == null) return
        orderReviewViewModel.updatePaymentData(
            BoundAccount(
                response.paymentAccountId,
                response.paymentType
            )
        )
        exitPaymentListPage()
    }

    /**
     * A no-op when no card is pending. The shipping address id may be null if verifyCreditCard
     * found none, and it is passed on as it is.
     */
    internal fun createAssociation() {
        toBeAssociatedItem?.let {
            val shippingAddressId = getSelectedShippingAddressId()
            paymentMethodListViewModel.createAssociation(
                CreditCardShippingAddress(
                    it.cardBin,
                    it.cardDigits,
                    it.creditCardId,
                    shippingAddressId
                )
            )
        }
    }

    /**
     * True only when the order has no committed payment (flagged as none, or no payment type) and
     * no new account or edited card is pending. For example, with the flag false, paymentType null
     * and newPaymentAccountId set, it returns false, so the adapter keeps a selection.
     */
    private fun isNoneSelected(): Boolean {
        val isNoneSelected =
            ((orderReviewViewModel.nonePaymentListSelected || orderReviewViewModel.paymentType == null)
                    && newPaymentAccountId == null && editedCreditCardId == null)
        Timber.i(this.tag, "isNoneSelected: $isNoneSelected")
        return isNoneSelected
    }

    /**
     * Clears both pending ids so the next list update falls back to the order's saved payment for
     * pre-selection.
     */
    private fun resetAddOrEditPayment() {
        newPaymentAccountId = null
        editedCreditCardId = null
    }

    /**
     * Open so subclasses can change how cards reach the adapter. A null result becomes an empty
     * card list. An edited card id takes priority for pre-selection, and the content view is shown
     * only when an adapter exists; without one, the generic error is shown.
     */
    open fun onGetCreditCardListSuccess(creditCardListWithDefaultId: CreditCardListWithDefaultId?) {
        paymentMethodListAdapter?.let {
            val creditCards = arrayListOf<CreditCardsItem?>()
            creditCardListWithDefaultId?.creditCardListResponse?.creditCards?.let {
                creditCards.addAll(it)
            }
            it.updateSavedPaymentList(
                noneSelected = isNoneSelected(),
                cards = creditCards,
                accounts = null,
                firstSavedPaymentId = editedCreditCardId ?: getFirstSavedPaymentId(),
                preSelectedType = editedCreditCardId ?: paymentMethodListAdapter?.selectedType,
                shippingCountryCode = shippingCountryCode
            )

            showContentView()
        } ?: (activity as? BaseActivityInterface)?.showToastMessage(stringErrorServerUnavailable)
    }

    /**
     * Routes by the adapter's selection in a fixed priority: credit card, then saved account
     * (after the autoship check), then external option; with nothing selected it asks the user to
     * pick a method.
     */
    fun handlePaymentMethod() {
        paymentMethodListAdapter?.let {

            if (it.isCreditCardSelected()) {
                continueForCreditCard(it.getSelectedCreditCart())
            } else if (it.isPaymentAccountSelected()) {
                paymentMethodListAdapter?.getSelectedPaymentAccount()?.let {
                    checkASAndUpdateLandingPaymentPanel(it)
                }
            } else if (it.isExternalPaymentSelected()) {
                paymentMethodListAdapter?.getSelectedExternalPayment()?.let {
                    processSelectedExternalPayment(it)
                }
            } else {
                Utils.showToastMessage(
                    context,
                    getString(R.string.ids_lbl_please_select_payment_method)
                )
            }
        }
    }

    /**
     * Stops when there is no card, no card id or no known bind status. Verified cards go straight
     * to the error checks. Cards with unknown status or needing verification do so only when they
     * are checkout-com cards; other cards go to the association check or the verification dialog.
     */
    private fun continueForCreditCard(item: CreditCardsItem?) {
        item ?: return

        val status = item.creditCardId?.let {
            paymentMethodListViewModel.getCreditCardBindStatus(it)
        } ?: return

        when (status) {
            CreditCardBindStatus.VERIFIED -> {
                checkCreditCardError(item)
            }
            CreditCardBindStatus.UNKNOWN -> {
                if (item.isCheckoutComCard) {
                    checkCreditCardError(item)
                } else {
                    proceedUnknownCreditCard(item)
                }
            }
            CreditCardBindStatus.NEED_VERIFY -> {
                if (item.isCheckoutComCard) {
                    checkCreditCardError(item)
                } else {
                    // Without a selected shipping address the flow stops silently, because
                    // verification needs both ids.
                    val addrId = getSelectedShippingAddressId() ?: return
                    toVerifyCreditCard(item, shippingAddressId = addrId)
                }
            }
        }
    }

    /**
     * A card with an id that is not in the checked set is checked for expiry first and for missing
     * billing data second, and only one prompt is shown per pass. The billing check asks the
     * adapter, not the card. Cards in the set, or with neither problem, are committed after the
     * autoship check.
     */
    private fun checkCreditCardError(item: CreditCardsItem?) {
        item?.also {
            it.creditCardId ?: return
            val hasChecked = it.creditCardId in expireAndBillingCheckedSet
            if (it.isExpired == true && !hasChecked) {
                showUpdateExpirationDialog(it)
            } else if (paymentMethodListAdapter?.isBillingAddressMissing() == true
                && !hasChecked
            ) {

                showCreditCardEditPage(
                    it,
                    true,
                    clickFromError = false,
                    object : AccountTokenizedCallback {
                        override fun onAccountTokenized(
                            accountResponse: TokenizeAccountResponse,
                            isTamaraFormCreation: Boolean,
                            clickFromError: Boolean
                        ) {
                            continueToRefreshCreditCardCheckout = true
                            checkASAndUpdateLandingPaymentPanel(it)
                        }
                    })
            } else {
                checkASAndUpdateLandingPaymentPanel(it)
            }
        }
    }

    /**
     * Asks the view model whether the card is already associated with the shipping address. If
     * not, the card is marked as needing verification and the verification dialog opens. If it is,
     * the card goes to the error checks, and its status is left as it was.
     */
    private fun proceedUnknownCreditCard(creditCardsItem: CreditCardsItem) {
        val creditCardId = creditCardsItem.creditCardId ?: return
        val shippingId = getSelectedShippingAddressId() ?: return
        paymentMethodListViewModel.checkAssociation(creditCardId, shippingId) {
            if (!it) {
                paymentMethodListViewModel.updateKnownBindStatus(
                    creditCardId, shippingId,
                    CreditCardBindStatus.NEED_VERIFY
                )
                toVerifyCreditCard(creditCardsItem, shippingAddressId = shippingId)
            } else {
                checkCreditCardError(creditCardsItem)
            }
        }
    }

    /**
     * The default arguments throw IllegalArgumentException through requireNotNull when the card id
     * or shipping address is missing; both callers here pass the shipping address explicitly.
     */
    private fun toVerifyCreditCard(
        item: CreditCardsItem,
        creditCardId: String = requireNotNull(item.creditCardId),
        shippingAddressId: String = requireNotNull(
            getSelectedShippingAddressId()
        ),
    ) {
        // Only a SUCCESS result does anything: it marks the pair as verified, then re-runs the
        // error checks on the adapter's current selection rather than on the original item.
        VerifyCardFragment.createAndShow(creditCardId, shippingAddressId, childFragmentManager) {
                result, cid, sid ->
            if (result == VerifyCardFragment.Companion.AssociationResult.SUCCESS) {
                paymentMethodListViewModel.updateKnownBindStatus(
                    cid, sid, CreditCardBindStatus.VERIFIED
                )
                checkCreditCardError(paymentMethodListAdapter?.getSelectedCreditCart())
            }
        }
    }

    /**
     * The view model calls this through the action host after bind statuses change, so the adapter
     * can refresh its verification display.
     */
    override fun onKnownBindsUpdate() {
        paymentMethodListAdapter?.onVerifyCreditCardChanged()
    }

    /**
     * Takes the first selection present, in the order card, account, external, and asks the view
     * model about it. Only a null selection falls through, so a selected card that cannot
     * subscribe returns false even if an account is also selected. With nothing selected it
     * returns false.
     */
    private fun selectedPaymentMethodSupportsSubscribe(): Boolean {
        return paymentMethodListAdapter?.getSelectedCreditCart()?.let {
            paymentMethodListViewModel.supportsSubscribe(it)
        } ?: paymentMethodListAdapter?.getSelectedPaymentAccount()?.let {
            paymentMethodListViewModel.supportsSubscribe(it)
        } ?: paymentMethodListAdapter?.getSelectedExternalPayment()?.let {
            paymentMethodListViewModel.supportsSubscribe(it)
        } ?: false
    }

    /**
     * The card's string ids, year, month and billing id are converted with toIntOrNull, so a
     * non-numeric value reaches the dialog as null.
     */
    private fun showUpdateExpirationDialog(
        creditCardItem: CreditCardsItem,
    ) {
        val manager = (context as FragmentActivity).supportFragmentManager
        val dialog = UpdateExpirationDateDialogV2()
        val bundle = Bundle()
        val creditCard = CreditCardItem(
            creditCardID = creditCardItem.creditCardId?.toIntOrNull(),
            cardDigit = creditCardItem.cardDigits,
            cardHolderName = creditCardItem.cardHolderName,
            cardType = creditCardItem.cardType,
            cardTypeDisplayName = creditCardItem.displayName,
            expirationYear = creditCardItem.expirationYear?.toIntOrNull(),
            expirationMonth = creditCardItem.expirationMonth?.toIntOrNull(),
            billingAddressID = creditCardItem.billingAddressId?.toIntOrNull(),
            tokenID = creditCardItem.tokenID
        )
        bundle.putParcelable("creditCard", creditCard)
        // After an update, the list reloads, and the same card is re-checked as a copy marked not
        // expired, so the flow moves on to the billing check or the commit.
        dialog.callback = { year, month ->
            getCreditCardList()
            val updatedItem = creditCardItem.copy(
                expirationYear = year,
                expirationMonth = month,
                isExpired = false
            )
            checkCreditCardError(updatedItem)
        }
        dialog.arguments = bundle
        dialog.show(manager, "UpdateExpirationDateDialogV2")
    }

    /**
     * Returns true when the caller may commit. It returns false when there is no context, or when
     * the order should show the subscription dialog and the selected method cannot subscribe; the
     * dialog's buttons then decide what happens.
     */
    private fun checkAutoshipAndSave(): Boolean {
        if (context == null) return false

        orderReviewViewModel.orderReviewResult?.let {
            if (it.shouldShowSubscriptionDialog() && !selectedPaymentMethodSupportsSubscribe()) {
                AbandonAutoshipDialog.newInstance(
                    Bundle().apply {
                        putString("messageTitle", this@PaymentMethodListFragmentV2.getString(R.string.ids_txt_autoship_error_title_payment))
                        putString("message", this@PaymentMethodListFragmentV2.getString(R.string.ids_txt_autoship_error_content_payment))
                    },
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {

                        }

                        // This button commits the current selection through the back-navigation
                        // path and leaves the list.
                        override fun onButton2(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                            onPaymentMethodListFragmentV2Back()
                        }

                        // This button dismisses the dialog and clears the adapter's selection, so
                        // the user can pick another method.
                        override fun onButton3(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                            paymentMethodListAdapter.apply {
                            }?.resetSelectedType()
                        }

                    })?.show(parentFragmentManager, null)
                return false
            }
        }

        return true
    }

    /**
     * Only PaymentOptionModel instances are handled. A code matching an ExternalPaymentType name
     * (ignoring case) starts account binding. A code matching an AutoDebitPaymentType name commits
     * without the autoship check. Any other code, including null, commits after the autoship
     * check.
     */
    private fun processSelectedExternalPayment(payment: PaymentOption) {
        if (payment !is PaymentOptionModel) return
        payment.code?.let {
            ExternalPaymentType.values().find { type -> type.name.equals(it, ignoreCase = true) }?.let {
                bindAccount()
                return
            }
        }
        payment.code?.let {
            AutoDebitPaymentType.values().find { type -> type.name.equals(it, ignoreCase = true) }?.let {
                updateLandingPaymentPanel(payment)
                return
            }
        }
        checkASAndUpdateLandingPaymentPanel(payment)
    }

    /**
     * Uses the application context from Koin. The adapter gets the option footer only when Google
     * Pay is available, and the status with the stored country and currency is logged either way.
     */
    internal fun handleGooglePay(paymentOptions: List<PaymentOption>) {
        Timber.d("GooglePay PaymentMethod Verify Google Pay")
        val context = GlobalContext.get().get<Application>()

        // The result arrives in a callback, so googlePayEnableStatus may still hold the onCreate
        // value until this callback runs.
        GooglePayUtil.isGooglePayEnable(context) {
            googlePayEnableStatus = if (it) GooglePayStatus.ENABLED.status
            else GooglePayStatus.DISENABLED.status
            if (it) {
                paymentMethodListAdapter?.setFooterList(paymentOptions)
                paymentMethodListAdapter?.notifyDataSetChanged()
            }

            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("google_pay_enable_judgement_in_payment_method_list").withBundle(
                        Bundle().apply {
                            putString(
                                "support_google_pay_status", googlePayEnableStatus
                            )
                            putString(
                                "get_adyen_method_country", PreferenceManager.getInstance().countryCode
                            )
                            putString(
                                "get_adyen_method_currency", PreferenceManager.getInstance().currencyCode
                            )
                        }
                    ).build()
                )
            }
        }
    }

    /**
     * Bind an external payment account.
     */
    private fun bindAccount() {
        // Each missing piece (selection, option type, handler, selected row view) ends the bind
        // silently, and the handler's verify must pass on the row's inputs first.
        val selectedPayment = paymentMethodListAdapter?.getSelectedExternalPayment() ?: return
        val optionType = selectedPayment.optionType ?: return
        val handler =
            PaymentHandlerFactory.getHandler(optionType) ?: return

        // Verify input data.
        val selectedView = paymentMethodListAdapter?.selectedView ?: return
        if (!handler.verify(selectedView)) return

        // User input may be absent; the currency falls back to the stored preference, the other
        // fields are sent as null, and the return URLs come from the fixed path and the handler.
        val inputData: UserPaymentInfo? = handler.getData(selectedView)

        // Send binding request.
        paymentMethodListViewModel.bindAccount(
            BindingRequest(
                country = shippingCountryCode,
                currency = inputData?.currency
                    ?: preferenceManager.getStringValue("currency"),
                nickName = inputData?.nickName,
                firstName = inputData?.firstName,
                lastName = inputData?.lastName,
                userEmail = inputData?.email,
                phoneNumber = inputData?.phoneNumber,
                nationalIdentificationNumber = inputData?.nationalIdentificationNumber,
                returnUrl = "/binding_redirect",
                accountBindingReturnUrl = handler.getRedirectUri(),
                paymentType = optionType,
                phoneNumberPrefix = inputData?.phoneNumberPrefix
            )
        )
    }

    /**
     * Opens the create-card page under request code 1. For a pickup order, the last shipping
     * address id is sent only when its country matches the shipping country; otherwise the country
     * code is sent. Other orders send the order's shipping address id.
     */
    private fun onAddNewCreditCard(isMADAEnabled: Boolean) {
        context?.let {
            val subscriptionRestriction =
                orderReviewViewModel.orderReviewResult?.subscriptionRestriction
            val intent = Intent(context, CreditCardActivity::class.java)
            intent.putExtra("EXTRA_CREDIT_CARD_PAGE", Constants.CreditCardPage.CREATE_PAGE)
            if (orderReviewViewModel.pickupAddressId != null) {
                intent.putExtra("isLocker", true)
                if (orderReviewViewModel.lastShippingAddress?.countryCode == shippingCountryCode) {
                    intent.putExtra(
                        "EXTRA_SHIPPING_ADDRESS_ID",
                        orderReviewViewModel.lastShippingAddress?.addressId?.let {
                            it.toString()
                        }
                    )
                } else {
                    intent.putExtra("countryCode", shippingCountryCode)
                }
            } else {
                intent.putExtra(
                    "EXTRA_SHIPPING_ADDRESS_ID",
                    orderReviewShippingAddressId
                )
            }
            intent.putExtra(
                "hasSSItems",
                paymentMethodListViewModel.hasSSItems
            )
            intent.putExtra(
                "EXTRA_MADA_ENABLED",
                isMADAEnabled
            )
            intent.putExtra(
                "shippingServiceId",
                orderReviewViewModel.orderShippingServiceId
            )
            // True only when the subscription restriction says both that the customer set a
            // frequency and that shipping is subscribable; a missing restriction gives false.
            intent.putExtra(
                "hasCustomerSetFrequency",
                subscriptionRestriction?.hasCustomerSetFrequency == true
                        && subscriptionRestriction?.shippingSubscribable == true
            )
            startActivityForResult(intent, 1)
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    /**
     * Returns the address id that verifyCreditCard stored, the pickup address first and otherwise
     * the order shipping address.
     */
    private fun getSelectedShippingAddressId(): String? {
        return paymentMethodListViewModel.creditCardBindShippingAddress.value
    }

    /**
     * Null when there is no order review or no shipping address; loads and bindings then pass null
     * as the country.
     */
    protected val shippingCountryCode: String?
        get() = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode

    private val orderReviewShippingAddressId: String?
        get() = orderReviewViewModel.orderShippingAddressId

    /**
     * Drops null entries so callers can test only for null or empty.
     */
    private fun getPaymentErrors(): List<CheckoutErrorsItem?>? {
        val paymentErrors: List<CheckoutErrorsItem?>? =
            orderReviewViewModel.providePaymentListPageErrors()
        return paymentErrors?.filterNotNull()
    }

    private val hideCreditCard: Boolean
        get() = orderReviewViewModel.isCERIService

    private val needVerifyCreditCardNumber: Boolean
        get() = orderReviewViewModel.hasInvalidCreditCardAddressError()

    /**
     * Prefers the pickup address over the order shipping address. When the order reports an
     * invalid card-address error, it also marks the order's card as needing verification for that
     * address, so continueForCreditCard routes it to the verification dialog.
     */
    private fun verifyCreditCard() {
        (orderReviewViewModel.pickupAddressId
            ?: orderReviewViewModel.orderShippingAddressId)
            ?.let { shippingAddressId ->
                paymentMethodListViewModel.creditCardBindShippingAddress.value = shippingAddressId

                if (needVerifyCreditCardNumber) {
                    orderReviewViewModel.orderCreditCardId?.let { ccId ->
                        paymentMethodListViewModel.updateKnownBindStatus(
                            ccId, shippingAddressId, CreditCardBindStatus.NEED_VERIFY
                        )
                    }
                }
            }
    }

    /**
     * Uses the order's committed payment: the account id when present, otherwise the type name.
     * For the one type compared here the type name is always used; for example that type with
     * account id "123" returns the type name, not "123".
     */
    internal fun getFirstSavedPaymentId(): String? {
        val payment = orderReviewViewModel.paymentType?.let {
            // Discard paymentAccountId if the value is "Braintree_PayPal"
            if (it.paymentType == "Braintree_PayPal") it.paymentType
            else it.paymentAccountId ?: it.paymentType
        }
        Timber.i("getFirstSavedPaymentId: $payment")
        return payment
    }

    /**
     * Footer taps need no handling here.
     */
    override fun onFooterClick(position: Int) {}

    /**
     * The address book opens in billing mode under request code 3; the card is remembered first so
     * the result can be applied to it.
     */
    override fun onGotoBillingAddressBookPage(creditCard: CreditCardsItem) {
        context?.let {
            val intent = AddressBookActivity.newIntent(it)
            intent?.putExtra(
                "IS_BILLING_ADDRESS_PAGE",
                true
            )
            creditCardBeingEdited = creditCard
            intent?.let { startActivityForResult(it, 3) }
        }
    }

    /**
     * Works only from a BaseActivity host and runs behind a secure-login check. Login state is
     * captured before the check, so the landing-distribution event is logged only when the user
     * had to log in. The subscription page returns under request code 11.
     */
    override fun onGoToSubscriptionDetails() {
        context?.let {
            if (it is BaseActivity) {
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                val mySubscriptionIntent =
                    GlobalContext.get().get<MyAccountService>().triggerSubscribeIntent(it, null)
                GlobalContext.get().get<LoginService>().launchSecureAction(it, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            mySubscriptionIntent?.let { intent ->
                                startActivityForResult(
                                    intent,
                                    11
                                )
                            }
                            if (!isLoggedIn) {
                                mySubscriptionIntent?.let { intent -> GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(
                                    intent
                                ) }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The adapter's refresh request reloads only the cards.
     */
    override fun refreshPaymentMethodList() {
        getCreditCardList()
    }

    /**
     * Recording the id makes it the pre-selected card on the next card-list update and makes
     * isNoneSelected false.
     */
    override fun onCreditCardSelected(creditCardId: String?) {
        editedCreditCardId = creditCardId
    }

    /**
     * When the edit page tokenizes the card, the returned id becomes the pending edited card, is
     * added to the checked set and is selected. An edit opened from an error row only refreshes on
     * resume; any other edit also continues to checkout.
     */
    override fun onCreditCardEdit(
        creditCardItem: CreditCardsItem,
        position: Int,
        creation: Boolean,
        clickFromError: Boolean
    ) {
        showCreditCardEditPage(creditCardItem,
            creation,
            clickFromError,
            object : AccountTokenizedCallback {
                override fun onAccountTokenized(
                    response: TokenizeAccountResponse,
                    isTamaraFormCreation: Boolean,
                    clickFromError: Boolean
                ) {
                    invokeSafelyOnPaymentList("onCreditCardEdit") {
                        editedCreditCardId = response.paymentAccountId
                        editedCreditCardId?.let { expireAndBillingCheckedSet.add(it) }
                        paymentMethodListAdapter?.selectedType = response.paymentAccountId
                        if (!clickFromError) {
                            continueToCreditCardCheckout = true
                        } else {
                            continueToRefreshCreditCardCheckout = true
                        }
                    }
                }
            })
    }

    /**
     * Opens the edit page on top of this screen, only when the activity is a BaseToolBarActivity.
     * It passes the card, whether it is a creation, whether the card has a non-blank token, this
     * class's name as the previous page and whether the edit came from an error row.
     */
    private fun showCreditCardEditPage(
        creditCardItem: CreditCardsItem,
        creation: Boolean,
        clickFromError: Boolean,
        callback: AccountTokenizedCallback? = null
    ) {
        context?.let {
            val fragment = UpdateCreditCardFragment()
            val arguments = Bundle()
            arguments.putParcelable("creditCard", creditCardItem)
            arguments.putBoolean("NoBillingAddress", creation)
            arguments.putBoolean(
                "hasToken",
                !creditCardItem.tokenID.isNullOrBlank()
            )
            arguments.putString(
                "PreviousFragment",
                PaymentMethodListFragmentV2::class.java.simpleName
            )
            arguments.putBoolean("clickFromError", clickFromError)
            fragment.callback = callback
            fragment.arguments = arguments
            (activity as? BaseToolBarActivity)?.addFragment(
                fragment,
                UpdateCreditCardFragment::class.java.simpleName
            )
        }
    }

    /**
     * Patches only the default-card slot of the customer preferences; the patch observer reloads
     * the list on success.
     */
    override fun onCreditCardSetAsDefault(creditCardId: String) {
        val customerPreferences =
            SecureCheckoutApiInterfaceV3.CustomerPreferences(
                null, null, null, null, creditCardId, null, null, null
            )
        paymentMethodListViewModel.patchCustomerPreferences(customerPreferences)
    }

    /**
     * The confirmation dialog's action object receives the card and this fragment, so the delete
     * can be carried out from the dialog.
     */
    override fun onCreditCardDelete(creditCardId: CreditCardsItem) {
        RemoveCreditCardDialog.newInstance(
            DeleteCreditCardDialogAction(creditCardId, this)
        ).show(childFragmentManager, null)
    }

    /**
     * Only the second button deletes the account, through the view model; the first only
     * dismisses, and the third does nothing.
     */
    override fun onExternalPaymentDelete(paymentAccountId: String) {
        RemoveCreditCardDialog.newInstance(object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
                paymentMethodListViewModel.deletePaymentAccount(paymentAccountId)
            }

            override fun onButton3(dialogFragment: DialogFragment) {
            }
        }).apply { arguments = Bundle().apply { putString("content", getString(R.string.ids_txt_delete_payment_account)) } }
            .show(childFragmentManager, null)
    }

    /**
     * One account type opens an in-page Compose info dialog. Its URL is built from a string
     * resource with the order's raw total (0.0 if missing), the currency and a merchant code
     * chosen by whether the shipping country is SA. Closing it clears showInfo and hides the view.
     * Other types open an edit form prefilled from the account's stored data.
     */
    override fun onExternalPaymentEdit(paymentAccount: PaymentAccountsModel) {
        if (paymentAccount.paymentType == "Tabby") {
            showInfo.value = true
            viewBinding.tabbyDialog.setContent {
                val currency = orderReviewViewModel.orderReviewResult?.rawTotal ?: 0.0

                val webViewUrl = Uri.parse(stringResource(R.string.snippet_widget__url))
                    .buildUpon()
                    .appendQueryParameter("price", currency.toString())
                    .appendQueryParameter("currency", MelvoVanAccountManager.getCurrencyCode())
                    .appendQueryParameter("source", "sdk")
                    .appendQueryParameter("public_key", "YOUR_TABBY_PUBLIC_KEY")
                    .appendQueryParameter(
                        "merchant_code",
                        if (shippingCountryCode == "SA") "YOUR_TABBY_MERCHANT_CODE_SA"
                        else "YOUR_TABBY_MERCHANT_CODE_AE"
                    ).build().toString()

                // Reading showInfo inside the composition makes the dialog disappear as soon as
                // the close callback sets it false.
                if (showInfo.value) {
                    ICLTheme {
                        TabbyInfoDialog(webViewUrl){
                            showInfo.value = false
                            viewBinding.tabbyDialog.isVisible = false
                        }
                    }
                }
            }
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive this fragment's view.
            viewBinding.tabbyDialog.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        } else {
            var bundle = Bundle()
            paymentAccount.accountData?.addressId?.let { bundle.putString("addressId", it) }
            // Falls back to the order's shipping country when the account stores none.
            bundle.putString("countryCode", paymentAccount.accountData?.country ?: orderReviewViewModel.shippingAddress?.countryCode)
            paymentAccount.accountData?.phoneNumber?.let { bundle.putString("phoneNumber", it) }
            paymentAccount.accountData?.userEmail?.let { bundle.putString("email", it) }
            bundle.putString(
                "fullName",
                paymentAccount.accountData?.fullName
            )
            bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", false)
            bundle.putString(
                "payment_account_id",
                paymentAccount.paymentAccountId
            )
            bundle.putString("title", paymentAccount.paymentTypeDisplayName)
            bundle.putDouble("amount", orderReviewViewModel.orderReviewResult?.rawTotal ?: 0.0)

            // The one type compared here gets AfterPayFromFragment; every other non-dialog account
            // type is edited in TamaraFormFragment.
            val fragment =
                if (paymentAccount.paymentType == "Adyen_Afterpay") {
                    AfterPayFromFragment()
                } else {
                    TamaraFormFragment()
                }
            fragment.arguments = bundle
            fragment.callback = object : AccountTokenizedCallback {
                override fun onAccountTokenized(
                    accountResponse: TokenizeAccountResponse,
                    isTamaraFormCreation: Boolean,
                    clickFromError: Boolean
                ) {
                    handleTamaraCallBack(accountResponse)
                }
            }
            (activity as? BaseToolBarActivity)?.addFragment(fragment,
                "tamara_form"
            )
        }
    }

    /**
     * Routes a tapped option by its type string. Form-based types open their form fragment with a
     * callback that ends in handleTamaraCallBack. The listed field-collect types open the
     * handler's field form. The two card types open the create-card page. Every other type goes to
     * handlePaymentMethod. A null type does nothing.
     */
    override fun onSelectedPaymentMethod(paymentType: String?) {
        val payment = paymentMethodListAdapter?.getSelectedExternalPayment()
        paymentType ?: return
        when (paymentType) {
            "Tabby" -> {
                val tabbyFormFragment = TabbyFormFragment()
                val args = Bundle().apply {
                    putString("countryCode", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                    putParcelable("address", orderReviewViewModel.orderReviewResult?.shippingAddress)
                    putString("phoneNumber", orderReviewViewModel.orderReviewResult?.shippingAddress?.phoneNumber)
                    putBoolean("tamara_form_creation", true)
                    putString("title", payment?.optionName)
                    putDouble("amount", orderReviewViewModel.orderReviewResult?.rawTotal ?: 0.0)
                    orderReviewViewModel.orderReviewResult?.customerInfo?.emailAddress?.let { putString("email", it) }
                }
                tabbyFormFragment.arguments = args
                tabbyFormFragment.callback = object : AccountTokenizedCallback {
                    override fun onAccountTokenized(
                        accountResponse: TokenizeAccountResponse,
                        isTamaraFormCreation: Boolean,
                        clickFromError: Boolean,
                    ) {
                        handleTamaraCallBack(accountResponse)
                    }
                }
                (activity as? BaseToolBarActivity)?.addFragment(
                    tabbyFormFragment,
                    "TamaraFormFragment"
                )
            }

            "Checkoutcom_Tamara" -> {
                // The form receives the shipping country, address and phone, creation mode and the
                // option name, plus the customer email only when present.
                val tamaraFormFragment = TamaraFormFragment.newInstance(Bundle().apply {
                    putString("countryCode", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                    putParcelable("address", orderReviewViewModel.orderReviewResult?.shippingAddress)
                    putString("phoneNumber", orderReviewViewModel.orderReviewResult?.shippingAddress?.phoneNumber)
                    putBoolean(
                        "tamara_form_creation",
                        true
                    )
                    putString("title", payment?.optionName)
                    orderReviewViewModel.orderReviewResult?.customerInfo?.emailAddress?.let { putString("email", it) }
                }, object : AccountTokenizedCallback {
                    override fun onAccountTokenized(
                        accountResponse: TokenizeAccountResponse,
                        isTamaraFormCreation: Boolean,
                        clickFromError: Boolean,
                    ) {
                        handleTamaraCallBack(accountResponse)
                    }
                })
                (activity as? BaseToolBarActivity)?.addFragment(
                    tamaraFormFragment,
                    "TamaraFormFragment"
                )
            }

            "Adyen_Afterpay" -> {
                val afterpayFormFragment = AfterPayFromFragment(object : AccountTokenizedCallback {
                    override fun onAccountTokenized(
                        accountResponse: TokenizeAccountResponse,
                        isTamaraFormCreation: Boolean,
                        clickFromError: Boolean,
                    ) {
                        handleTamaraCallBack(accountResponse)
                    }
                })
                afterpayFormFragment.arguments = Bundle().apply {
                    putString("countryCode", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                    putParcelable("address", orderReviewViewModel.orderReviewResult?.shippingAddress)
                    putString("phoneNumber", orderReviewViewModel.orderReviewResult?.shippingAddress?.phoneNumber)
                    putBoolean(
                        "tamara_form_creation",
                        true
                    )
                    putString("title", payment?.optionName)
                    orderReviewViewModel.orderReviewResult?.customerInfo?.emailAddress?.let { putString("email", it) }
                }

                (activity as? BaseToolBarActivity)?.addFragment(
                    afterpayFormFragment,
                    AfterPayFromFragment::class.java.simpleName
                )
            }

            "Alipay_SevenEleven",
            "Alipay_Konbini",
            "Adyen_KonbiniATM",
            "Adyen_KonbiniStores",
            "Adyen_DokuWallet",
            "Adyen_Boleto",
            -> {
                val selectedPayment = paymentMethodListAdapter?.getSelectedExternalPayment()
                // A type with no handler in PaymentHandlerFactory stops here; otherwise the
                // handler's form reports a created account through handleAccountCreated.
                val handler = PaymentHandlerFactory.getHandler(paymentType) ?: return
                handler.openFieldForm(
                    selectedPayment,
                    paymentType,
                    activity as? BaseToolBarActivity,
                    object : AccountCreatedCallBack {
                        override fun onAccountCreated(response: BindingResponse) {
                            handleAccountCreated(response)
                        }
                    })
            }

            "CreditCard" -> {
                // A plain card opens the create page with the MADA flag off, while the CHECKOUTCOM
                // card type below turns it on.
                onAddNewCreditCard(false)
            }

            MelvoVanCreditCardType.CHECKOUTCOM.type -> {
                onAddNewCreditCard(true)
            }

            "Braintree_PayPal" -> {
                handlePaymentMethod()
            }
            // Any other selection is handled by handlePaymentMethod
            else -> handlePaymentMethod()
        }
    }

    /**
     * Commits only when checkAutoshipAndSave allows it; otherwise the autoship dialog decides.
     */
    private fun checkASAndUpdateLandingPaymentPanel(paymentModel: Parcelable) {
        if (!checkAutoshipAndSave()) return
        updateLandingPaymentPanel(paymentModel)
    }

    /**
     * Commits without the autoship check and leaves the list.
     */
    private fun updateLandingPaymentPanel(paymentModel: Parcelable) {
        orderReviewViewModel.updatePaymentData(paymentModel)
        exitPaymentListPage()
    }

    /**
     * Places the error toast at the top of this fragment's visible area on screen, as measured by
     * getScreenTopOffset.
     */
    internal fun showBindAccountErrorMsg(msg: String) {
        activity?.let {
            val toastMessageView = ToastMessageView(it)
            toastMessageView.setMessage(msg)
            toastMessageView.toastVariation = ToastError
            toastMessageView.show(activity, getScreenTopOffset())
        }
    }

    /**
     * Returns the top of the root view's visible rectangle in window coordinates; the rectangle
     * stays empty when the view is not visible.
     */
    private fun getScreenTopOffset(): Int {
        val rect = Rect()
        viewBinding.root.getGlobalVisibleRect(rect)
        return rect.top
    }

    /**
     * Pops the field form that created the account, then records the new id and sets
     * continueToCheckout, so the next resume reloads the accounts and continues with the new one.
     */
    fun handleAccountCreated(response: BindingResponse?) {
        invokeSafelyOnPaymentList("onAccountCreated") {
            Timber.i("onAccountCreated: ${response?.paymentAccountId}")
            parentFragmentManager.popBackStack()
            newPaymentAccountId = response?.paymentAccountId
            continueToCheckout = true
            toastMessage(context?.getString(R.string.ids_txt_payment_method_added) ?: "", ToastGeneral)
        }
    }

    /**
     * Commits the first selection present: a card, then a saved account, then a deleted card
     * matching the order's card id, then an external PaymentOptionModel. With none of them, the
     * order's payment is cleared. The page is left in every case.
     */
    fun onPaymentMethodListFragmentV2Back() {
        paymentMethodListAdapter?.let { adapter ->
            val selectedPayment: IPaymentMethodModel? = adapter.getSelectedCreditCart()
                ?: adapter.getSelectedPaymentAccount()
                ?: deletedCreditCards.firstOrNull {
                    it.creditCardId == orderReviewViewModel.orderCreditCardId
                }
            val selectedExternalPayment = adapter.getSelectedExternalPayment()
            if (selectedPayment != null) {
                orderReviewViewModel.updatePaymentData(selectedPayment as Parcelable)
            } else if (selectedExternalPayment is PaymentOptionModel) {
                orderReviewViewModel.updatePaymentData(selectedExternalPayment)
            } else {
                orderReviewViewModel.clearPaymentData()
            }
        }
        exitPaymentListPage()
    }

    /**
     * Returning from the card edit page keeps the pending state. Any other return clears the
     * pending ids. If an external option is selected and the page being left is one of the listed
     * form fragments, the selection is cleared and the order is marked as having none, because the
     * form was abandoned.
     */
    fun onBackPressedFrom(from: String?) {
        Timber.i("onBackPressedFrom: $from")
        if (doNothingWhenBackFromPaymentMethod(from ?: "")) return
        resetAddOrEditPayment()
        if (paymentMethodListAdapter?.isExternalPaymentSelected() == true
            && (from == TamaraFormFragment::class.java.simpleName
                    || from == PaymentAccountFieldCollectFragment::class.java.simpleName
                    || from == DokuFieldCollectFragment::class.java.simpleName
                    || from == BoletoFieldCollectFragment::class.java.simpleName
                    || from == CreditCardFormFragmentWithBilling::class.java.simpleName
                    || from == AfterPayFromFragment::class.java.simpleName)
        ) {
            orderReviewViewModel.nonePaymentListSelected = true
            paymentMethodListAdapter?.selectedType = null
        }
    }

    /**
     * Returns true when coming back from a page after which neither the pending operation
     * is continued nor the adapter selection is reset.
     */
    private fun doNothingWhenBackFromPaymentMethod(className: String): Boolean {
        // Only UpdateCreditCardFragment is listed, so returning from it keeps the
        // editedCreditCardId that its callback just set.
        val set = setOf(
            UpdateCreditCardFragment::class.java.simpleName
        )
        return set.contains(className)
    }

    /**
     * Same effect as handleAccountCreated, but it does not pop: the forms that use it close
     * themselves.
     */
    private fun handleTamaraCallBack(accountResponse: TokenizeAccountResponse) {
        invokeSafelyOnPaymentList("onAccountTokenized") {
            Timber.i("${tag}: onAccountTokenized=${accountResponse.paymentAccountId}")
            newPaymentAccountId = accountResponse.paymentAccountId
            continueToCheckout = true
            toastMessage(context?.getString(R.string.ids_txt_payment_method_added) ?: "", ToastGeneral)
        }
    }

    /**
     * Header taps need no handling here.
     */
    override fun onHeaderClick(position: Int) {
    }

    /**
     * Ticking the verify row opens the verification dialog for the selected card and address, but
     * a success only marks the pair verified and does not continue. Unticking continues with the
     * current selection.
     */
    override fun onVerifiedNumberItemSelected(selected: Boolean) {
        if (selected) {
            val creditId = paymentMethodListAdapter?.getSelectedCreditCart()?.creditCardId
            ifAllNotNull(creditId, getSelectedShippingAddressId()) { creditCardId, shippingAddressId ->
                VerifyCardFragment.createAndShow(creditCardId, shippingAddressId, childFragmentManager) { result, cid, sid ->
                    if (result == VerifyCardFragment.Companion.AssociationResult.SUCCESS) {
                        paymentMethodListViewModel.updateKnownBindStatus(
                            cid, sid, CreditCardBindStatus.VERIFIED
                        )
                    }
                }
            }
        } else {
            handlePaymentMethod()
        }
    }

    /**
     * A no-op hook that subclasses can override to react to loaded external payment options.
     */
    open fun onGetExternalPaymentSuccess(paymentOptions: MutableList<PaymentOptionModel>) {}
}
