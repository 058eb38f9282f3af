/*
 * Shows the saved credit cards, bound payment accounts and external payment options for the
 * checkout in progress, and writes the shopper's choice back into the order-review view model
 * before popping itself off the back stack. Once the view exists it starts the card, account and
 * payment-method loads through PaymentMethodListViewModel and observes their LiveData results,
 * feeding each into PaymentMethodListAdapter, which holds the rows and the current selection. The
 * continue button runs an expiry check, then a subscription check, then a per-kind dispatch. A
 * card may need an association check or a verify dialog against the chosen shipping address before
 * it is accepted. Activity results from the card form, the binding web view, the address book, the
 * card editor and subscription details trigger reloads, and a few fields carry selection state
 * between them.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastMessageView.Companion.pxf
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.cart.view.enableHighlight
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardDrawer
import com.melvovan.mobile.prepay.checkout.giftcard.refreshVisibility
import com.melvovan.mobile.prepay.checkout.giftcard.setCardSelected
import com.melvovan.mobile.prepay.checkout.giftcard.setOnClickListener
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
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AddCreditCardItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.ErrorItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IHeader
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.CreditCardActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.UpdateCreditCardFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler.PaymentHandlerFactory
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CreditCardListWithDefaultId
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveCreditCardDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.util.ClickEventCheckUtils
import com.melvovan.mobile.prepay.util.DebouncedCheckedOnClickListener
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.prepay.util.RippleUtil
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.ViewData
import com.newrelic.agent.android.NewRelic

import java.util.ArrayList

import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import timber.log.Timber
import com.melvovan.bizcommon.extension.BaseActivityInterface

/**
 * Open so a subclass can swap the view models, requestPoint or the open hooks. It acts as the
 * adapter's row callback and as the list view model's action host, which calls onKnownBindsUpdate.
 * It also receives results from the account forms through onAccountTokenized and onAccountCreated.
 */
open class PaymentMethodListFragment : BaseNetworkErrorFragment(), PaymentMethodListAdapter.PaymentMethodListCallback, PaymentMethodListViewModel.PaymentMethodListActionHost,
    AccountTokenizedCallback, AccountCreatedCallBack, CheckoutComponent {

    /**
     * Koin scopes this view model to the fragment, so its card, account and bind-status data last
     * only as long as this screen.
     */
    open val paymentMethodListViewModel by viewModel<PaymentMethodListViewModel>()

    /**
     * Koin's sharedViewModel scopes this one to the host activity. That is how the fragment reads
     * the order under review and hands the chosen payment back to the screen underneath it.
     */
    open val orderReviewViewModel by sharedViewModel<OrderReviewViewModelR>()

    /**
     * Set in onCreate. For a "Braintree_PayPal" order it holds that type string itself; otherwise
     * it holds the order's account id. It preselects an account row in the list and gates the
     * PayPal nonce binding in onResume.
     */
    internal var paymentAccountId:String? = null

    /**
     * Non-null only between onCreateView and onDestroyView. The getter's !! throws outside that
     * window, so view code has to run inside it.
     */
    private var _viewBinding: FragmentPaymentMethodListBinding? = null
    private val viewBinding: FragmentPaymentMethodListBinding get() {
        return  _viewBinding!!
    }

    /**
     * Created in initViews. Observers and click paths check it for null, because results can
     * arrive while it is unset.
     */
    internal var paymentMethodListAdapter: PaymentMethodListAdapter? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    var paymentMethodRecyclerView: RecyclerView? = null

    /**
     * Starts from the order's Google Pay status and is overwritten by handleGooglePay once the
     * device check answers.
     */
    internal var googlePayEnableStatus: String? = null

    /**
     * First choice for the selected row when the card list reloads. It is filled from the order,
     * from a new card returned by the card form, and from onCreditCardSelected.
     */
    private var selectedCreditCardId: String? = null

    /**
     * Assigned in bindView. Observers that toast it rely on bindView having already run.
     */
    lateinit var stringErrorServerUnavailable : String

    /**
     * Stamped in onResume and read in onPause to measure how long the page stayed on screen.
     */
    private var startEnterPage: Long = -1L

    /**
     * Remembered when the billing address book opens, so the address that comes back can be
     * written to this card.
     */
    private var creditCardBeingEdited: CreditCardsItem? = null

    protected val orderReviewShippingAddressId: String? get() = orderReviewViewModel.orderShippingAddressId


    /**
     * Re-read from the shared view model on each access, with null entries dropped. Callers
     * therefore see the order's current errors, not a snapshot.
     */
    private val paymentErrors: List<CheckoutErrorsItem>? get() = orderReviewViewModel.providePaymentListPageErrors()?.filterNotNull()
    /**
     * When true, card loading is skipped and the add-card header row is left out.
     */
    protected val hideCreditCard: Boolean get() = orderReviewViewModel.isCERIService
    protected val needVerifyCreditCardNumber: Boolean get() = orderReviewViewModel.hasInvalidCreditCardAddressError()
    protected val externalPaymentType: String? get() = orderReviewViewModel.paymentType?.paymentType
    protected val shippingCountryCode: String? get() = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
    /**
     * Set when a card missing its billing address is sent to the update form. onResume then
     * continues with the selected card and clears it.
     */
    private var continueToCheckout: Boolean = false

    /**
     * Raised only when coming back from subscription details. While it is set, the next card-list
     * success prefers the adapter's selectedType over the usual selection chain; getCreditCardList
     * clears it.
     */
    private var refreshFromSubscriptionDetails: Boolean = false

    /**
     * Reported in the PayPal analytics events and passed to PaypalActivity.setRequestPoint. The
     * Braintree token in openPaypal is always fetched for PAYMENT_LIST, whatever this value is.
     */
    protected open val requestPoint: PaypalActivity.RequestPoint = PaypalActivity.RequestPoint.PAYMENT_LIST

    companion object {
        /**
         * The result is nullable because construction runs inside runCatching. A null bundle
         * simply leaves the fragment without arguments.
         */
        fun newInstance(bundle:Bundle?): PaymentMethodListFragment? {
            return runCatching {
                PaymentMethodListFragment().apply { arguments = bundle }
            }.getOrException("newInstance")
        }

        /**
         * Request codes passed to startActivityForResult and matched in onActivityResult. They
         * must stay distinct from each other.
         */
        const val REQUEST_CREDIT_CARD_FORM = 1
        const val REQUEST_BINDING_EXTERNAL_PAYMENT = 2
        const val EXTRA_CREDIT_CARD_PAGE = "EXTRA_CREDIT_CARD_PAGE"
        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"
        const val EXTRA_BOUND_ACCOUNT = "EXTRA_BOUND_ACCOUNT"
        const val REQUEST_ADDRESS_BOOK_ACTIVITY = 3
        const val REQUEST_CREDIT_CARD_EDIT_PAGE = 4
        /**
         * Unlike the other request codes, this one is handled in onActivityResult whatever the
         * result code is.
         */
        const val REQUEST_SUBSCRIPTIONS_DETAIL = 11
        const val PAYMENT_APPLE = "applepay"
    }

    /**
     * Card returned by the credit card form. createAssociation links it to the selected shipping
     * address.
     */
    internal var toBeAssociatedItem: CreditCardsItem? = null

    internal var verifySucceed = false
    /**
     * Grows with each return from the card edit page and is never trimmed here. onStop clears the
     * order's payment when the order's card appears in it.
     */
    var deletedCreditCards: MutableList<CreditCardsItem> = mutableListOf()

    /**
     * The pickup address wins over the order's shipping address. The chosen id is stored in the
     * view model's creditCardBindShippingAddress, which selectedShippingAddressId reads back
     * later. When the order reports an invalid card address error, the order's current card is
     * marked NEED_VERIFY for that address up front. With no address, nothing is stored, and the
     * later verify paths return early.
     */
    private fun verifyCreditCard() {
        runCatching {
            val shippingAddressId = orderReviewViewModel.pickupAddressId ?: orderReviewViewModel.orderShippingAddressId
            shippingAddressId?.also { addressId ->
                paymentMethodListViewModel.creditCardBindShippingAddress.value = addressId
                if (needVerifyCreditCardNumber) {
                    orderReviewViewModel.orderCreditCardId?.also { creditCardId ->
                        paymentMethodListViewModel.updateKnownBindStatus(creditCardId, addressId, CreditCardBindStatus.NEED_VERIFY)
                    }
                }
            }
        }.getOrException("verifyCreditCard")
    }

    /**
     * actionHost is set before verifyCreditCard runs, so bind-status changes made there already
     * have a host to report to. The order's card id then seeds the preferred selection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        runCatching {
            super.onCreate(savedInstanceState)
            paymentMethodListViewModel.actionHost = this
            verifyCreditCard()
            selectedCreditCardId = orderReviewViewModel.orderCreditCardId

            googlePayEnableStatus = orderReviewViewModel.supportGooglePayStatus.status

            // For example, type "Braintree_PayPal" gives paymentAccountId "Braintree_PayPal". Any
            // other type, with account "A7", gives "A7". With no payment type the result is null.
            paymentAccountId = if (orderReviewViewModel.paymentType?.paymentType == "Braintree_PayPal") {
                orderReviewViewModel.paymentType?.paymentType
            } else {
                orderReviewViewModel.paymentType?.paymentAccountId
            }

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                .asName("checkout_screen_view")
                .withBundle(Bundle().apply {
                    putString("label", "payment method list")
                })
                .build())
        }.getOrException("onCreate")
    }

    /**
     * View-model state is copied in before inflation. hasSSItems is overwritten only when the
     * order reports a subscription flag. An invalid shipping promo message becomes the single
     * warning shown once observeViewModel starts watching warningMessages.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return runCatching {

            orderReviewViewModel.isSubscription?.also { paymentMethodListViewModel.hasSSItems = it }

            orderReviewViewModel.orderReviewResult?.invalidShippingPromoMessage?.also {
                paymentMethodListViewModel.warningMessages.value = listOf(it)
            }

            // The base class's view is ignored; the binding's root is what this method returns.
            super.onCreateView(inflater, container, savedInstanceState)
            _viewBinding = FragmentPaymentMethodListBinding.inflate(inflater, container, false)
            val root: View = viewBinding.root

            // bindView reads viewBinding, so it must come after the binding is assigned.
            bindView(root)
            RippleUtil.setForeground(context, root)

            root
        }.getOrException("onCreateView")
    }

    /**
     * After this call the binding is null, and any later viewBinding read throws inside its
     * runCatching.
     */
    override fun onDestroyView() {
        runCatching {
            super.onDestroyView()

            _viewBinding = null
        }.getOrException("onDestroyView")
    }

    /**
     * The error string is resolved here for the observers that toast it. The continue button uses
     * a debounced listener so repeated taps do not start several selections at once.
     */
    override fun bindView(view: View) {
        runCatching {
            super.bindView(view)

            stringErrorServerUnavailable = view.resources.getString(
                R.string.ids_global_app_server_unavailable)

            viewBinding.paymentmethodlistBtnContinue.setOnClickListener(object : DebouncedCheckedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    runCatching { onContinueClick() }.getOrException("onDebouncedClick")
                }
            })
        }.getOrException("bindView")

    }

    /**
     * initViews has to run first so the adapter exists before observers deliver results;
     * onGetCreditCardListSuccess treats a missing adapter as a server error. The three loads are
     * started only after their observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        runCatching {
            super.onViewCreated(view, savedInstanceState)

            initViews()
            observeViewModel()
            OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.CheckoutPaymentMethodPageLoadData, System.currentTimeMillis())

            getCreditCardList()
            getPaymentAccounts()
            getPaymentMethods()

        }.getOrException("onViewCreated")
    }

    /**
     * A swipe refresh reloads cards and accounts only. Payment methods and options are fetched
     * once, from onViewCreated.
     */
    open fun initViews() {
        runCatching {
            renderGiftCardEntry()

            swipeRefreshLayout = viewBinding.paymentmethodlistContainerSwiperefresh
            swipeRefreshLayout?.setOnRefreshListener {
                runCatching {
                    getCreditCardList()
                    getPaymentAccounts()
                }.getOrException("initViews")
            }

            paymentMethodRecyclerView = viewBinding.paymentmethodlistRecyclerview
            // Runs once the recycler view field is assigned, so the margin applies on first load.
            setListTopMargin()
            // Inside this block this is the Context. The adapter takes the stored payment methods,
            // the list view model and this fragment as its callback. It gets a header list built
            // from the current errors at this moment.
            context?.apply {

                paymentMethodRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

                paymentMethodListAdapter = PaymentMethodListAdapter(
                    this,
                    null,
                    null,
                    preferenceManager.paymentMethods,
                    paymentMethodListViewModel,
                    this@PaymentMethodListFragment
                )

                paymentMethodListAdapter?.setHeaderList(headerList)
                paymentMethodRecyclerView?.adapter = paymentMethodListAdapter
            }

            // The tips banner is shown only when the order yields a zero-total message. The
            // warnings observer reads its visibility to adjust its own top margin.
            orderReviewViewModel.zeroTotalOrderTips()?.let { message->
                viewBinding.tipsMessageText.text = message
                viewBinding.tips.isVisible = true
            }
            // Sets the first button state from whatever selection the freshly built adapter
            // reports.
            updateButton()
        }.getOrException("initViews")
    }

    /**
     * Runs from initViews and again on each giftCards change, so the entry's visibility and counts
     * follow the order. The drawer gets the shared view model and is tagged with its simple class
     * name. toastMessage detects an open drawer by checking the first child fragment.
     */
    open fun renderGiftCardEntry() {
        runCatching {
            val viewGiftCardEntryBinding = viewBinding.paymentmethodlistGiftCard
            viewGiftCardEntryBinding.refreshVisibility(shippingCountryCode)
            viewGiftCardEntryBinding.setOnClickListener {
                runCatching {
                    val giftCardFragment = GiftCardDrawer.newInstance(null)?.apply {
                        viewModel = orderReviewViewModel
                    }
                    giftCardFragment?.show(childFragmentManager, GiftCardDrawer::class.simpleName)
                }.getOrException("renderGiftCardEntry")
            }

            // When the gift-card list is not loaded, the available count passed here is 0.
            viewGiftCardEntryBinding.setCardSelected(
                orderReviewViewModel.giftCards?.value?.size ?: 0,
                orderReviewViewModel.selectedGiftCards.size,
                orderReviewViewModel.orderReviewResult?.formattedAppliedGiftCardAmount,
                activity
            )
        }.getOrException("renderGiftCardEntry")
    }

    /**
     * Adds a 16 dp top gap above the list only when payment errors exist. Layout params that are
     * not margin params are left unchanged.
     */
    private fun setListTopMargin() {
        runCatching {
            if (!paymentErrors.isNullOrEmpty()) {
                val layoutParams = paymentMethodRecyclerView?.layoutParams
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = NonBusinessUtils.dpToPx(16)
                // The params are assigned back so the view picks up the new margin on its next
                // layout.
                paymentMethodRecyclerView?.layoutParams = layoutParams
            }
        }.getOrException("setListTopMargin")
    }

    /**
     * Builds a fresh list on every read: one error row for each payment error except code 32, then
     * the add-card row unless cards are hidden. The add-card row therefore falls at index 0 only
     * when there are no error rows.
     */
    private val headerList: List<IHeader>? get() {
        // Each call builds a new list, so the header rows match the errors at the moment it is
        // read.
        return runCatching {
            val headerList = mutableListOf<IHeader>()

            // error code 32 is not shown as a header error
            paymentErrors?.forEach {
                if (it.errorCode != 32) {
                    headerList.add(ErrorItem(it))
                }
            }

            if (!hideCreditCard) {
                headerList.add(AddCreditCardItem("+ ${context?.getString(R.string.ids_btn_add_new_credit_card)}"))
            }

            headerList
        }.getOrException("getHeaderList")
    }

    /**
     * The config flag picks one combined request (which also sends the shipping method's service
     * id) or two separate requests. observeViewModel checks the same flag to choose the matching
     * options observer, so the two places must agree. The order amount is rawTotal as a string, or
     * null without a review result.
     */
    protected fun getPaymentMethods() {
        runCatching {
            val currentOrderAmount = orderReviewViewModel.orderReviewResult?.rawTotal?.toString()
            if (getKoin().get<PrepayConfig>().enablePaymentConfigApi()) {
                val country = shippingCountryCode
                val currencyCode = MelvoVanAccountManager.getCurrencyCode()
                paymentMethodListViewModel.getPaymentMethodsWithPaymentOptions(
                    country,
                    currencyCode,
                    currentOrderAmount,
                    orderReviewViewModel.orderReviewResult?.shippingMethod?.actualServiceId,
                    context
                )
            } else {
                paymentMethodListViewModel.getPaymentMethods(
                    shippingCountryCode,
                    MelvoVanAccountManager.getCurrencyCode(),
                    currentOrderAmount,
                    context
                )
                paymentMethodListViewModel.getPaymentOptions(
                    shippingCountryCode,
                    MelvoVanAccountManager.getCurrencyCode()
                )
            }

        }.getOrException("getPaymentMethods")
    }

    /**
     * Called by the base error fragment; only the list container is toggled.
     */
    override fun showContentView() {
        runCatching {
            viewBinding.paymentmethodlistView?.visibility = View.VISIBLE
        }.getOrException("showContentView")
    }

    override fun hideContentView() {
        runCatching {
            viewBinding.paymentmethodlistView?.visibility = View.GONE
        }.getOrException("hideContentView")
    }

    /**
     * The error screen's retry reloads cards and accounts, not payment methods.
     */
    override fun onErrorRefreshClick() {
        runCatching {
            getCreditCardList()
            getPaymentAccounts()
        }.getOrException("onErrorRefreshClick")
    }

    /**
     * The first four cases need RESULT_OK. Subscription details is handled for any result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        runCatching {
            super.onActivityResult(requestCode, resultCode, data)
            if (Activity.RESULT_OK == resultCode) {
                when (requestCode) {
                    // If the card was not saved for future use, it is deleted on the server and
                    // handed to CreditCardService, so onGetCreditCardListSuccess still appends it
                    // to the list. A saved card gets an association with the selected shipping
                    // address. Setting it as default patches only the preference slot that takes a
                    // card id.
                    REQUEST_CREDIT_CARD_FORM -> {
                        data?.apply {
                            val setAsDefault = getBooleanExtra("EXTRA_SET_AS_DEFAULT", false)

                            val saveForFuture = getBooleanExtra("EXTRA_SAVE_FOR_FUTURE", false)

                            toBeAssociatedItem = getParcelableExtra(EXTRA_CREDIT_CARD_ITEM)

                            val creditCardId: String? = getStringExtra("EXTRA_CREDIT_CARD_ID")

                            if (!saveForFuture) {
                                creditCardId?.also {
                                    paymentMethodListViewModel.deleteCreditCard(it)
                                }
                                CreditCardService.setCreditCardIdToBeDeleted(toBeAssociatedItem)
                            } else {
                                createAssociation()
                            }

                            if (setAsDefault) {
                                val customerPreferences = SecureCheckoutApiInterfaceV3.CustomerPreferences(null, null, null, null, creditCardId, null, null, null)
                                paymentMethodListViewModel.patchCustomerPreferences(customerPreferences)
                            }

                            // The new card becomes the preferred selection, so the reload below
                            // selects it. The reload runs even when no data came back.
                            selectedCreditCardId = creditCardId
                        }
                        getCreditCardList()
                    }

                    // Needs an activity. The bound account comes from EXTRA_BOUND_ACCOUNT, and
                    // selecting it closes this list.
                    REQUEST_BINDING_EXTERNAL_PAYMENT -> {
                        activity?.also { selectBoundAccount(data) }
                    }

                    // Sends only the new billingAddressId for the card stored by
                    // onGotoBillingAddressBookPage. Without that stored card the result is
                    // ignored.
                    REQUEST_ADDRESS_BOOK_ACTIVITY -> {
                        data?.also {
                            val addressId = it.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                            creditCardBeingEdited?.also { item ->
                                val creditCardItem = CreditCardsItem(
                                    billingAddressId = addressId
                                )
                                item.creditCardId?.also { id ->
                                    paymentMethodListViewModel.updateCreditCard(id, creditCardItem)
                                }
                            }
                        }
                    }

                    // Cards deleted on the edit page are added to deletedCreditCards for onStop,
                    // then the list is reloaded.
                    REQUEST_CREDIT_CARD_EDIT_PAGE -> {
                        val deleted = data?.getParcelableArrayListExtra<CreditCardsItem>("deleted")
                        deleted?.also { deletedCreditCards.addAll(it) }
                        getCreditCardList()
                    }
                }
            }

            // The view model is called directly, not through getCreditCardList, because
            // getCreditCardList would reset the flag this branch just set.
            if(requestCode == REQUEST_SUBSCRIPTIONS_DETAIL) {
                refreshFromSubscriptionDetails = true
                paymentMethodListViewModel.getCreditCardListWithDefaultId(shippingCountryCode)
            }
        }.getOrException("onActivityResult")
    }

    /**
     * Every path that chooses a payment ends here, leaving this list by popping the parent back
     * stack.
     */
    private fun onPaymentMethodSelected() {
        runCatching {
            parentFragmentManager.popBackStack()
        }.getOrException("onPaymentMethodSelected")
    }

    /**
     * The account is read from EXTRA_BOUND_ACCOUNT. A null intent passes null on to
     * updatePaymentData.
     */
    protected fun selectBoundAccount(data: Intent?) {
        runCatching {
            val boundAccount: BoundAccount? = data?.getParcelableExtra(EXTRA_BOUND_ACCOUNT)
            orderReviewViewModel.updatePaymentData(boundAccount)
            onPaymentMethodSelected()
        }.getOrException("selectBoundAccount")
    }


    /**
     * Get credit card list of current customer
     */
    internal fun getCreditCardList() {
        // runCatching is inline, so these bare returns leave getCreditCardList itself. The refresh
        // spinner set here is turned off by the card-list observer.
        runCatching {
            if (!isAdded) {
                return
            }

            if (hideCreditCard) return

            refreshFromSubscriptionDetails = false

            swipeRefreshLayout?.isRefreshing = true
            // reset the scroll position to firstPage
            swipeRefreshLayout?.scrollTo(0, 0)
            paymentMethodRecyclerView?.scrollTo(0, 0)

            paymentMethodListViewModel.getCreditCardListWithDefaultId(shippingCountryCode)
        }.getOrException("getCreditCardList")
    }

    /**
     * The listener is attached before tokenizePayPalAccount starts the flow. The request locale
     * falls back to "US" when no country is stored. The trigger event is logged after the flow
     * starts. An analytics failure only writes a debug log and does not affect the PayPal call.
     */
    internal fun openPaypal() {
        runCatching {
            activity?.apply {
                val countryCode = PreferenceManager.getInstance().countryCode

                val braintreeClient = BraintreeClient(this, PaypalActivity.getPaypalToken(PaypalActivity.RequestPoint.PAYMENT_LIST)!!)
                val paypalClient = PayPalClient(this, braintreeClient)

                paypalClient.setListener(object : PayPalListener {
                    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
                        runCatching {

                        }.getOrException("onPayPalSuccess")
                    }

                    // The failure is recorded as a handled exception, then logged as an event
                    // tagged with requestPoint and "new_method".
                    override fun onPayPalFailure(error: Exception) {
                        runCatching {
                            NewRelic.recordHandledException(error)

                            runCatching {
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("paypal_trigger_failure")
                                        .withBundle(Bundle().apply {
                                            putString("point", requestPoint.toString())
                                            putString("approach", "new_method")
                                        })
                                        .build())
                            }.onFailure {
                                Timber.d("Failure For Track For New Listener")
                            }
                        }.getOrException("onPayPalFailure")
                    }

                })

                val payPalRequest = PayPalVaultRequest().apply { localeCode = countryCode?:"US" }
                PaypalActivity.setRequestPoint(requestPoint)
                paypalClient.tokenizePayPalAccount(this, payPalRequest)

                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                        .asName("paypal_trigger")
                        .withBundle(Bundle().apply {
                            putString("point", requestPoint.toString())
                        })
                        .build())
                }.onFailure {
                    Timber.d("Failure For Track")
                }

            }
        }.getOrException("openPaypal")
    }

    internal fun getPaymentAccounts() {
        // Unlike getCreditCardList, this does not check hideCreditCard. It takes the currency from
        // the stored "currency" preference.
        runCatching {
            if (!isAdded) {
                return
            }

            swipeRefreshLayout?.isRefreshing = true
            // reset the scroll position to firstPage
            swipeRefreshLayout?.scrollTo(0, 0)
            paymentMethodRecyclerView?.scrollTo(0, 0)

            paymentMethodListViewModel.getPaymentAccounts(
                shippingCountryCode,
                preferenceManager.getStringValue("currency")
            )
        }.getOrException("getPaymentAccounts")
    }

    /**
     * Empty in this class and open, so a subclass can supply a body.
     */
    open fun onGetExternalPaymentSuccess(paymentOptions: List<PaymentOptionModel>?){

    }


    /**
     * After the billing-address edit started from setSelectedPaymentMethod, this picks up the
     * selected card by id among the adapter's card rows and continues with it. If no row matches,
     * continueForCreditCard does nothing.
     */
    override fun onResume() {
        runCatching {
            super.onResume()
            if (continueToCheckout) {
                val id: String? = paymentMethodListAdapter?.getSelectedId()
                val creditCardsItem = paymentMethodListAdapter?.getDataItemList()?.filterIsInstance<CreditCardsItem>()?.firstOrNull { it.creditCardId == id }
                continueForCreditCard(creditCardsItem)
                continueToCheckout = false
            }

            var title = ""
            if(activity is BaseCenterTitleWithoutBottomNavActivity) {
                title = resources.getString(R.string.ids_lbl_payment_method)
                (activity as BaseCenterTitleWithoutBottomNavActivity).updateTitle(title)
            }

            // Clears any drawables on the host's action bar title, then resets the click threshold
            // to the common value.
            val actionTitleView = getActivity()?.findViewById<View>(R.id.action_bar_title) as? TextView
            actionTitleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            ClickEventCheckUtils.recoveryThresholdToCommon()

            // Runs only while the in-landing PayPal authorization flag is off. The nonce is
            // cleared right after binding so the next resume does not bind again. For a PayPal
            // order, paymentAccountId holds "Braintree_PayPal", and that string is what is passed
            // as the account id.
            if (getKoin().get<PrepayConfig>().enableSimpleCheckoutPaypalAuthorizedInLading().not())
            {
                paymentAccountId?.let { accountId ->
                    PaypalActivity.getNonce()?.let { nonce ->
                        nonce.string?.let { authCode ->
                            paymentMethodListViewModel.bindAccountByAuthCode(authCode, "Braintree_PayPal", accountId)
                            PaypalActivity.setNonce(null)
                        }
                    }
                }
            }

            // Marks the start of the visible period that onPause measures.
            startEnterPage = System.currentTimeMillis()
        }.getOrException("onResume")
    }

    override fun onPause() {
        runCatching {
            super.onPause()

            runCatching {
                // The gap is in milliseconds and divided by 1000.0. Resuming at 1,000,000 and
                // pausing at 1,012,500 reports 12.5 seconds.
                val pageDuration = (System.currentTimeMillis() - startEnterPage) / 1000.0

                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                    .asName("page_stay_on")
                    .withBundle(Bundle().apply {
                        putString("page_name", "payment method list")
                        putDouble("page_duration", pageDuration)
                    }).build())

            }.onFailure {
                Timber.d("Failure For Track Page Duration")
            }

        }.getOrException("onPause")
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is registered
     * again when the view is recreated.
     */
    private fun observeViewModel() {
        runCatching {
            paymentMethodListViewModel.getCreditCardListResult.observe(
                viewLifecycleOwner,
                getCreditCardListResponseObserver
            )
            paymentMethodListViewModel.patchPreferenceResult.observe(
                viewLifecycleOwner,
                patchPreferenceResponseObserver
            )
            // The container is rebuilt on each emission: old rows are removed, then one inflated
            // row is added per message. A null or empty list hides it. When the tips banner is
            // showing, the container's top margin is zeroed through a cloned ConstraintSet.
            paymentMethodListViewModel.warningMessages.observe(viewLifecycleOwner){ warningMessages->

                runCatching {
                    if (!warningMessages.isNullOrEmpty()){
                        if (viewBinding.tips.isVisible) {
                            ConstraintSet().also {
                                it.clone(viewBinding.paymentmethodlistView)
                                it.setMargin(R.id.payment_type_warning_container, ConstraintSet.TOP, 0)
                                it.applyTo(viewBinding.paymentmethodlistView)
                            }
                        }
                        viewBinding.paymentTypeWarningContainer.isVisible = true
                        viewBinding.paymentTypeWarningContainer.removeAllViews()
                        warningMessages.forEach { warningMessage ->
                            val item = OrderreviewWarningItemBinding.inflate(LayoutInflater.from(context))
                            item.messageText.text = warningMessage
                            viewBinding.paymentTypeWarningContainer.addView(item.root)
                        }
                    } else {
                        viewBinding.paymentTypeWarningContainer.isVisible = false
                    }
                }.getOrException("observePaymentMethods")

            }

            orderReviewViewModel.giftCards.observe(viewLifecycleOwner, {
                runCatching {
                    renderGiftCardEntry()
                }.getOrException("observeViewModel")
            })

            // Messages from the shared view model are shown as general toasts, and gift-card
            // errors as error toasts. Both go through toastMessage, which targets an open
            // gift-card drawer when there is one.
            orderReviewViewModel.onToastMessage.on(viewLifecycleOwner)?.plusAssign { toastMessage(it, ToastGeneral) }

            orderReviewViewModel.onGiftCardError.on(viewLifecycleOwner)?.plusAssign {
                toastMessage(it, ToastError)
            }

            // The observers that need the activity are registered only when it is present.
            activity?.apply {
                paymentMethodListViewModel.createAssociationResult.observe(
                    viewLifecycleOwner,
                    CreditCardVerifyObserver(this, this@PaymentMethodListFragment)
                )
                paymentMethodListViewModel.deleteCreditCardResult?.on(viewLifecycleOwner)?.plusAssign(
                    DeleteCreditCardResultHandler(this, this@PaymentMethodListFragment))
                paymentMethodListViewModel.deletePaymentAccountResult.observe(viewLifecycleOwner,
                    deletePaymentAccountObserver(this, this@PaymentMethodListFragment) )


                paymentMethodListViewModel.bindingAccountResult.observe(
                    viewLifecycleOwner,
                    BindingResultObserver(this, this@PaymentMethodListFragment)
                )

                paymentMethodListViewModel.bindingAuthCode.observe(
                    viewLifecycleOwner,
                    FinishBindingObserver(this, this@PaymentMethodListFragment)
                )

                paymentMethodListViewModel.updateCreditCardResult.observe(
                    viewLifecycleOwner,
                    CreditCardUpdatedObserver(this, this@PaymentMethodListFragment)
                )
                paymentMethodListViewModel.getPaymentAccountsResult.observe(
                    viewLifecycleOwner,
                    getPaymentAccountsResponseObserver
                )
                // Uses the same flag as getPaymentMethods, so options are read from the LiveData
                // that the chosen request path fills.
                if (getKoin().get<PrepayConfig>().enablePaymentConfigApi()) {
                    observePaymentOptionsByNewServiceAPI(this)
                } else {
                    observePaymentOptions(this)
                }

            }
        }.getOrException("observeViewModel")
    }

    /**
     * The spinner stops on any emission, including statuses other than ERROR and SUCCESS, which
     * are otherwise ignored.
     */
    private val getCreditCardListResponseObserver: Observer<ViewData<CreditCardListWithDefaultId, String>> =
        Observer {
            runCatching {

                swipeRefreshLayout?.isRefreshing = false
                when (it.status) {
                    ViewData.Status.ERROR -> {
                        Utils.showToastMessage(context, getString(R.string.ids_txt_server_unavailable_payment_list))
                    }
                    ViewData.Status.SUCCESS -> {
                        onGetCreditCardListSuccess(it.data)
                    }
                    else -> {
                    }
                }
            }.getOrException("getCreditCardListResponseObserver")
        }

    /**
     * Builds the card rows from the response plus any card waiting for deletion. It then picks the
     * selection from the first non-null of the remembered card id, paymentAccountId, the order's
     * external payment type and the server default. For example, with no remembered card and
     * paymentAccountId "A7", "A7" is selected even when a default card exists. After subscription
     * details, the adapter's selectedType replaces that choice when it is not null.
     */
    open fun onGetCreditCardListSuccess(creditCardListWithDefaultId: CreditCardListWithDefaultId?) {
        runCatching {
            if (paymentMethodListAdapter != null) {
                val list: MutableList<CreditCardsItem> = mutableListOf()
                val largeCreditCardList = creditCardListWithDefaultId?.creditCardListResponse?.creditCards
                if(largeCreditCardList != null) {
                    list.addAll(largeCreditCardList)
                }
                CreditCardService.getCreditCardIdToBeDeleted()?.also {
                    list.add(it)
                }
                paymentMethodListAdapter?.setListAndDefaultId(list)


                var selectedId = selectedCreditCardId?:paymentAccountId?:externalPaymentType?:creditCardListWithDefaultId?.defaultCreditCardId

                if(refreshFromSubscriptionDetails){
                    paymentMethodListAdapter?.selectedType?.also {
                        selectedId = it
                    }
                }


                paymentMethodListAdapter?.setSelectedId(selectedId)
                showContentView()
            } else {
                (activity as? BaseActivityInterface)?.showToastMessage(stringErrorServerUnavailable)
            }
        }.getOrException("onGetCreditCardListSuccess")
    }

    /**
     * Adds the accounts, reselects paymentAccountId (null leaves no account chosen) and attaches
     * the adapter to the list again so it lays out the new rows.
     */
    private val getPaymentAccountsResponseObserver: Observer<ViewData<List<PaymentAccountsModel>, String>> =
        Observer {
            runCatching {
                swipeRefreshLayout?.isRefreshing = false
                when (it.status) {
                    ViewData.Status.ERROR -> {
                        Utils.showToastMessage(context, getString(R.string.ids_txt_server_unavailable_payment_list))
                    }
                    ViewData.Status.SUCCESS -> {
                        paymentMethodListAdapter?.addPaymentMethodList(it.data)
                        paymentMethodListAdapter?.setSelectedId(paymentAccountId)
                        paymentMethodRecyclerView?.adapter = paymentMethodListAdapter
                    }
                    else -> {
                    }
                }
            }.getOrException("getPaymentAccountsResponseObserver")
        }

    /**
     * Toasts normally go into the activity's decor view at an offset of 100.pxf. When a gift-card
     * drawer is the first child fragment, the toast goes into the drawer's dialog window instead,
     * and the offset is reduced by that window's visible top. For example, an offset of 300 with a
     * frame top of 75 gives 225. A failure to highlight the message text is ignored.
     */
    private fun toastMessage(msg: String, type: ToastVariation)  = runCatching {
        var rootView: ViewGroup? = (activity?.window?.decorView as? ViewGroup)
        var offset = 100.pxf.toInt()
        val fragments = childFragmentManager.fragments

        if (fragments.firstOrNull() is GiftCardDrawer) {
            val giftCardFragment = fragments.firstOrNull() as GiftCardDrawer
            rootView = giftCardFragment.dialog?.window?.decorView as? ViewGroup
            val displayFrame = Rect()
            giftCardFragment.dialog?.window?.decorView?.getWindowVisibleDisplayFrame(displayFrame)
            offset -= displayFrame.top
        }
        rootView?.let { viewGroup ->
            ToastMessageView(viewGroup.context ?: return@runCatching).apply {
                try {
                    findViewById<TextView>(R.id.tvMessage).enableHighlight()
                } catch (_: Throwable) {}
                toastVariation = type
                setMessage(msg)
                show(viewGroup, offset)
            }
        }
    }.getOrException("toastMessage")

    /**
     * load external links
     * @param url loaded link
     */
    internal fun loadInBrowser(url: String) {
        // Opens the URL in a new task. An exception, such as no app able to handle the intent, is
        // printed and does not stop the caller.
        runCatching {
            Timber.v("loadInBrowser----$url")
            try {
                val webpage = Uri.parse(url)
                val launchBrowser = Intent(Intent.ACTION_VIEW, webpage)
                launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchBrowser)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }.getOrException("loadInBrowser")
    }

    /**
     * Legacy path: options come from getPaymentOptionsResult.
     */
    private fun observePaymentOptions(activity: FragmentActivity) {
        runCatching {
            paymentMethodListViewModel.getPaymentOptionsResult.observe(
                viewLifecycleOwner,
                paymentOptionsObserver(activity, this)
            )
        }.getOrException("observePaymentOptions")
    }

    /**
     * Combined path: options come from getPaymentOptionsResultWithNewService.
     */
    private fun observePaymentOptionsByNewServiceAPI(activity: FragmentActivity) {
        runCatching {
            paymentMethodListViewModel.getPaymentOptionsResultWithNewService.observe(
                viewLifecycleOwner,
                NewServiceApiPaymentOptionsObserver(activity, this)
            )
        }.getOrException("observePaymentOptionsByNewServiceAPI")
    }

    /**
     * Needs both an activity and a redirect URL. The title passed is empty. If newIntent returns
     * null, no screen opens. The outcome comes back under REQUEST_BINDING_EXTERNAL_PAYMENT.
     */
    internal fun performWebviewBinding(response: BindingResponse?) {
        runCatching {
            activity?.also {
                response?.redirectUrl?.also { url ->
                    val intent = BindingPaymentActivity.newIntent(it, "", url) ?: return@also
                    startActivityForResult(
                        intent,
                        REQUEST_BINDING_EXTERNAL_PAYMENT
                    )
                }
            }
        }.getOrException("performWebviewBinding")
    }

    // update selected payment
    internal fun finishBinding(response: BindingResponse?) {
        // Needs an activity and a response. The account id and type from the response become the
        // order's payment, then the list closes.
        runCatching {
            activity?.apply {
                response?.also { bindingResponse ->
                    val boundAccount = BoundAccount(bindingResponse.paymentAccountId, bindingResponse.paymentType)
                    orderReviewViewModel.updatePaymentData(boundAccount)

                    onPaymentMethodSelected()
                }
            }
        }.getOrException("finishBinding")
    }

    // create credit card association
    internal fun createAssociation() {
        // Uses the address from verifyCreditCard, which may be null; a null toBeAssociatedItem
        // does nothing.
        runCatching {
            toBeAssociatedItem?.also {
                val associationParameter = CreditCardShippingAddress(
                    cardBin = it.cardBin,
                    creditCardId = it.creditCardId,
                    shippingAddressId = selectedShippingAddressId
                )
                paymentMethodListViewModel.createAssociation(associationParameter)
            }
        }.getOrException("createAssociation")
    }

    /**
     * The order of the checks matters. A selected card without a billing address is caught before
     * the plain card case. With updating enabled, it opens the editor in creation mode with
     * continueToCheckout raised, so onResume resumes the flow afterwards. Account and external
     * rows have their own branches, and no selection at all gives a prompt toast.
     */
    fun setSelectedPaymentMethod() {
        runCatching {
            val id: String? = paymentMethodListAdapter?.getSelectedId()
            paymentMethodListAdapter?.also { adapter ->
                when {

                    adapter.isBillingAddressMissing() -> {
                        if (getKoin().get<PrepayConfig>().enableUpdateCreditCard()) {
                            adapter.getSelectedCreditCart()?.also {
                                continueToCheckout = true
                                onCreditCardEdit(it, adapter.selectedPosition, true)
                            }
                        } else {
                            Utils.showToastMessage(context, getString(R.string.ids_reenter_billing_information))
                        }
                    }

                    adapter.isCreditCardSelected() -> {
                        val creditCardsItem = paymentMethodListAdapter?.getDataItemList()?.filterIsInstance<CreditCardsItem>()?.firstOrNull { it.creditCardId == id }
                        continueForCreditCard(creditCardsItem)
                    }

                    adapter.isPaymentAccountSelected() -> {
                        paymentMethodListAdapter?.getSelectedPaymentAccount()?.also { account ->
                            selectPaymentAccountToCheckout(account)
                        }
                    }

                    adapter.isExternalPaymentSelected() -> {
                        paymentMethodListAdapter?.getSelectedExternalPayment()?.also { payment ->
                            processSelectedExternalPayment(payment)
                        }
                    }

                    else -> {
                        Utils.showToastMessage(context, getString(R.string.ids_lbl_please_select_payment_method))
                    }
                }
            }
        }.getOrException("setSelectedPaymentMethod")
    }


    /**
     * Dispatches on the card's bind status for the stored shipping address. Statuses other than
     * UNKNOWN, VERIFIED and NEED_VERIFY do nothing. A card without an id, or NEED_VERIFY without
     * an address, returns silently.
     */
    private fun continueForCreditCard(creditCardsItem: CreditCardsItem?) {
        creditCardsItem?.also { item ->
            runCatching {

                val creditCardId: String = item.creditCardId?:return
                val status = paymentMethodListViewModel.getCreditCardBindStatus(creditCardId)
                when(status) {
                    CreditCardBindStatus.UNKNOWN -> proceedUnknownCreditCard(item)
                    CreditCardBindStatus.VERIFIED -> selectCreditCardToCheckout(item)
                    CreditCardBindStatus.NEED_VERIFY -> {
                        val addressId = selectedShippingAddressId ?: return
                        toVerifyCreditCard(item, shippingAddressId = addressId)
                    }
                    else -> {}
                }

            }.getOrException("continueForCreditCard")
        }
    }

    /**
     * Needs both the card id and an address. The view model answers asynchronously: an existing
     * association selects the card, otherwise the card is marked NEED_VERIFY and the verify dialog
     * opens.
     */
    private fun proceedUnknownCreditCard(creditCardsItem: CreditCardsItem) {
        runCatching {

            val creditCardId: String = creditCardsItem.creditCardId ?: return
            val shippingAddressId: String = selectedShippingAddressId ?: return

            paymentMethodListViewModel.checkAssociation(creditCardId, shippingAddressId) { associationExists ->
                runCatching {

                    if (associationExists) {
                        selectCreditCardToCheckout(creditCardsItem)
                    } else {
                        paymentMethodListViewModel.updateKnownBindStatus(creditCardId, shippingAddressId, CreditCardBindStatus.NEED_VERIFY)
                        toVerifyCreditCard(creditCardsItem, shippingAddressId = shippingAddressId)
                    }

                }.getOrException("proceedUnknownCreditCard")
            }

        }.getOrException("proceedUnknownCreditCard")
    }

    /**
     * The default arguments are evaluated before the body's runCatching, so a null card id or
     * address throws requireNotNull's exception into the caller. The dialog is a child fragment.
     * Only a SUCCESS result marks the pair VERIFIED and selects the card; other results leave the
     * selection open.
     */
    private fun toVerifyCreditCard(
        creditCardsItem: CreditCardsItem,
        creditCardId: String = requireNotNull(creditCardsItem.creditCardId),
        shippingAddressId: String = requireNotNull(selectedShippingAddressId)
    ) {
        runCatching {

            VerifyCardFragment.createAndShow(
                creditCardId,
                shippingAddressId,
                childFragmentManager
            ) { associationResult, cardId, addressId ->
                if (associationResult == VerifyCardFragment.Companion.AssociationResult.SUCCESS) {
                    paymentMethodListViewModel.updateKnownBindStatus(cardId, addressId, CreditCardBindStatus.VERIFIED)
                    selectCreditCardToCheckout(creditCardsItem)
                }

            }

        }.getOrException("toVerifyCreditCard")
    }

    /**
     * The verify button replaces continue only when the selected row is a card marked NEED_VERIFY.
     * Every other selection, or none, shows continue.
     */
    private fun updateButton() {
        runCatching {
            val adapter = paymentMethodListAdapter ?: return
            when {
                adapter.isCreditCardSelected() -> {
                    if (paymentMethodListViewModel.getCreditCardBindStatus(adapter.getSelectedId()!!) == CreditCardBindStatus.NEED_VERIFY) {
                        showVerifyButton()
                    } else {
                        showContinueButton()
                    }
                }

                else -> {
                    showContinueButton()
                }
            }
        }.getOrException("updateButton")
    }

    /**
     * Called by the list view model as action host when bind statuses change, so the rows and the
     * button reflect the new status.
     */
    override fun onKnownBindsUpdate() {
        runCatching {
            paymentMethodListAdapter?.onVerifyCreditCardChanged()
            updateButton()
        }.getOrException("onKnownBindsUpdate")
    }

    /**
     * Checks in a fixed order: card first, then account, then external option. The returns inside
     * the inline let leave the function directly. No selection, or a thrown error, gives false.
     */
    private fun selectedPaymentMethodSupportsSubscribe(): Boolean {
        return runCatching {
            paymentMethodListAdapter?.getSelectedCreditCart()?.let {
                return paymentMethodListViewModel.supportsSubscribe(it)
            }
            paymentMethodListAdapter?.getSelectedPaymentAccount()?.let {
                return paymentMethodListViewModel.supportsSubscribe(it)
            }
            paymentMethodListAdapter?.getSelectedExternalPayment()?.let {
                return paymentMethodListViewModel.supportsSubscribe(it)
            }
            return false
        }.getOrException("selectedPaymentMethodSupportsSubscribe") ?: false
    }

    /**
     * Card fields are converted to the dialog's model with toIntOrNull, so "07" becomes 7 and a
     * non-numeric id becomes null. The dialog is shown on the activity's fragment manager, cast
     * from context.
     */
    private fun showUpdateExpirationDialog(creditCardItem: CreditCardsItem){
        runCatching {
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            val updateExpirationDialog = UpdateExpirationDateDialog()
            val bundle = Bundle().apply {
                val creditCard = CreditCardItem (
                    cardNumber = creditCardItem.cardDigits,
                    cardHolderName = creditCardItem.cardHolderName,
                    cardType = creditCardItem.cardType,
                    expirationMonth = creditCardItem.expirationMonth?.toIntOrNull(),
                    expirationYear = creditCardItem.expirationYear?.toIntOrNull(),
                    billingAddressID = creditCardItem.billingAddressId?.toIntOrNull(),
                    creditCardID = creditCardItem.creditCardId?.toIntOrNull(),
                    tokenID =  creditCardItem.tokenID,
                    cardTypeDisplayName = creditCardItem.displayName
                )
                putParcelable("creditCard", creditCard)
            }
            updateExpirationDialog.arguments = bundle
            updateExpirationDialog.show(fragmentManager, "UpdateExpirationDateDialog")
        }.getOrException("showUpdateExpirationDialog")
    }

    /**
     * An expired card with updating enabled opens the expiry dialog and stops. With subscription
     * items and a method that cannot subscribe, a dialog appears: button2 dismisses and continues
     * anyway, button3 only dismisses, and button1 does nothing. Otherwise selection proceeds at
     * once.
     */
    fun onContinueClick() {
        runCatching {
            if (!isAdded || context == null) return

            val adapter = paymentMethodListAdapter ?: return
            val selectedCreditCart = adapter.getSelectedCreditCart()
            val prepayConfig = getKoin().get<PrepayConfig>()
            if (selectedCreditCart?.isExpired == true && prepayConfig.enableUpdateCreditCard()){
                showUpdateExpirationDialog(selectedCreditCart)
                return
            }

            if (paymentMethodListViewModel.hasSSItems && !selectedPaymentMethodSupportsSubscribe()) {
                val bundle = Bundle()
                bundle.putString("messageTitle", getString(R.string.ids_txt_autoship_error_title_payment))
                bundle.putString("message", getString(R.string.ids_txt_autoship_error_content_payment))
                val fragment = AbandonAutoshipDialog.newInstance(bundle, object : OnDialogAction {
                    override fun onButton2(dialogFragment: DialogFragment?) {
                        runCatching {
                            dialogFragment?.dismiss()
                            setSelectedPaymentMethod()
                        }.getOrException("onButton2")
                    }
                    override fun onButton1(dialogFragment: DialogFragment?) {}
                    override fun onButton3(dialogFragment: DialogFragment?) {
                        runCatching {
                            dialogFragment?.dismiss()
                        }.getOrException("onButton3")
                    }
                })
                fragment?.show(parentFragmentManager, null)
            } else {
                setSelectedPaymentMethod()
            }
        }.getOrException("onContinueClick")
    }

    /**
     * Only PaymentOptionModel rows are handled. A code equal to an ExternalPaymentType name,
     * ignoring case, goes through account binding. For example, "abc" would match a constant named
     * ABC. Any other code is selected for checkout directly.
     */
    private fun processSelectedExternalPayment(payment: PaymentOption) {
        runCatching {
            if (payment is PaymentOptionModel) {
                val code = payment.code
                if (ExternalPaymentType.values().any { it.name.equals(code, true) }) {
                    bindAccount()
                } else {
                    selectExternalPaymentToCheckout(payment)
                }

            }
        }.getOrException("processSelectedExternalPayment")
    }

    internal fun handleGooglePay(paymentOptions: List<PaymentOption>) {
        runCatching {
            Timber.d("GooglePay PaymentMethod Verify Google Pay")

            // The check runs against the application context and answers in a callback. The status
            // string is updated either way, but the footer options are set and the list redrawn
            // only when Google Pay is available. An event with the stored country and currency
            // records each decision.
            GooglePayUtil.isGooglePayEnable(GlobalContext.get().get<Application>()) { enable ->
                runCatching {
                    googlePayEnableStatus = if (enable) {
                        GooglePayStatus.ENABLED.status
                    } else {
                        GooglePayStatus.DISENABLED.status
                    }

                    if (enable) {
                        paymentMethodListAdapter?.setFooterList(paymentOptions)
                        paymentMethodListAdapter?.notifyDataSetChanged()
                    }

                    runCatching {
                        val bundle = Bundle()
                        bundle.putString("support_google_pay_status", googlePayEnableStatus)
                        bundle.putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                        bundle.putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("google_pay_enable_judgement_in_payment_method_list")
                                .withBundle(bundle)
                                .build())
                    }
                }.getOrException("handleGooglePay")
            }
        }.getOrException("handleGooglePay")
    }

    private fun bindAccount() {
        // The handler is chosen by the selected option's type. The form is read only after verify
        // accepts the selected row's view, so nothing is sent when there is no row view or the
        // input fails. The currency falls back to the stored preference, and the return URL is the
        // fixed "/binding_redirect" path. observeViewModel watches bindingAccountResult with
        // BindingResultObserver.
        runCatching {
            val paymentOption = paymentMethodListAdapter?.getSelectedExternalPayment()
            paymentOption?.optionType?.also {
                val handler = PaymentHandlerFactory.getHandler(it)
                handler?.also { formHandler ->
                    val holderView = paymentMethodListAdapter?.selectedView ?: return

                    if (formHandler.verify(holderView)) {
                        val data = formHandler.getData(holderView)
                        paymentMethodListViewModel.bindAccount(
                            BindingRequest(
                                country = shippingCountryCode,
                                currency = data?.currency ?: preferenceManager.getStringValue("currency"),
                                nickName = data?.nickName,
                                firstName = data?.firstName,
                                lastName = data?.lastName,
                                userEmail = data?.email,
                                phoneNumber = data?.phoneNumber,
                                nationalIdentificationNumber = data?.nationalIdentificationNumber,
                                returnUrl = "/binding_redirect",
                                accountBindingReturnUrl = formHandler.getRedirectUri(),
                                paymentType = it,
                                phoneNumberPrefix = data?.phoneNumberPrefix
                            )
                        )
                    }
                }
            }
        }.getOrException("bindAccount")
    }


    private fun onAddNewCreditCard() {
        runCatching {
            // For a pickup order, the form is told it is a locker. It gets the last shipping
            // address id when that address is in the shipping country, or only the country code
            // otherwise. A delivery order passes its own shipping address id.
            // hasCustomerSetFrequency is true only when both subscription restriction flags are
            // true.
            if (context == null) return

            val subscriptionRestriction = orderReviewViewModel.orderReviewResult?.subscriptionRestriction

            val intent = Intent(context, CreditCardActivity::class.java)
            intent.putExtra(EXTRA_CREDIT_CARD_PAGE, Constants.CreditCardPage.CREATE_PAGE)
            if (orderReviewViewModel.pickupAddressId != null) {
                intent.putExtra("isLocker", true)
                if (orderReviewViewModel.lastShippingAddress?.countryCode == shippingCountryCode) {
                    intent.putExtra("EXTRA_SHIPPING_ADDRESS_ID",
                        orderReviewViewModel.lastShippingAddress?.addressId?.toString())
                } else {
                    intent.putExtra("countryCode", shippingCountryCode)
                }
            } else {
                intent.putExtra("EXTRA_SHIPPING_ADDRESS_ID", orderReviewShippingAddressId)
            }
            intent.putExtra("hasSSItems", paymentMethodListViewModel.hasSSItems)
            intent.putExtra("shippingServiceId", orderReviewViewModel.orderShippingServiceId)
            intent.putExtra("hasCustomerSetFrequency", subscriptionRestriction?.hasCustomerSetFrequency == true && subscriptionRestriction.shippingSubscribable == true)

            startActivityForResult(intent, REQUEST_CREDIT_CARD_FORM)
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }.getOrException("onAddNewCreditCard")
    }

    /**
     * Filled by verifyCreditCard. It is null when the order has neither a pickup nor a shipping
     * address, and the verify paths then stop.
     */
    private val selectedShippingAddressId get() = paymentMethodListViewModel.creditCardBindShippingAddress.value


    /**
     * Opens the editor for the given credit card
     */
    override fun onCreditCardEdit(creditCard: CreditCardsItem, position: Int, creation: Boolean, clickFromError: Boolean) {
        // With card updating enabled, the in-app update form is pushed with the card, the creation
        // flag as NoBillingAddress, and whether a token exists. Otherwise the edit activity opens
        // with the order amount, the shipping service and the actual service id (-1 when absent),
        // and its result returns under REQUEST_CREDIT_CARD_EDIT_PAGE.
        runCatching {
            if (context == null) return
            val enableUpdateCreditCard = getKoin().get<PrepayConfig>().enableUpdateCreditCard()
            if (enableUpdateCreditCard) {
                val bundle = Bundle()
                bundle.putParcelable("creditCard", creditCard)
                bundle.putBoolean("NoBillingAddress", creation)
                bundle.putBoolean("hasToken", !creditCard.tokenID.isNullOrBlank())
                val fragment = UpdateCreditCardFragment()
                fragment.arguments = bundle
                (activity as? BaseToolBarActivity)?.addFragment(fragment, "update_credit_card_form")
            } else {
                val intent = Intent(context, CreditCardActivity::class.java)
                val bundle = Bundle()
                intent.putExtra(EXTRA_CREDIT_CARD_PAGE, Constants.CreditCardPage.EDIT_PAGE)
                // The adapter takes its own header rows off the position to find the card.
                bundle.putParcelable(EXTRA_CREDIT_CARD_ITEM, paymentMethodListAdapter?.getDataItem(position))
                bundle.putString("amount", orderReviewViewModel.orderReviewResult?.rawTotal?.toString())
                bundle.putString("shippingServiceId", orderReviewViewModel.orderShippingServiceId)
                bundle.putInt("actualServiceId", orderReviewViewModel.orderReviewResult?.shippingMethod?.actualServiceId ?: -1)
                intent.putExtras(bundle)
                startActivityForResult(intent, REQUEST_CREDIT_CARD_EDIT_PAGE)
                activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
            }
        }.getOrException("onCreditCardEdit")
    }

    override fun onCreditCardSelected(creditCardId: String?) {
        // Kept so the next list reload selects this card first.
        selectedCreditCardId = creditCardId
    }

    /**
     * Patches only the default card slot. patchPreferenceResponseObserver reloads the list on
     * success, so the new default shows.
     */
    override fun onCreditCardSetAsDefault(creditCardId: String) {
        runCatching {
            val customerPreferences = SecureCheckoutApiInterfaceV3.CustomerPreferences(null, null, null, null, creditCardId, null, null, null)
            paymentMethodListViewModel.patchCustomerPreferences(customerPreferences)
        }.getOrException("onCreditCardSetAsDefault")
    }

    override fun onCreditCardDelete(creditCard: CreditCardsItem) {
        runCatching {
            // The dialog action receives the card and this fragment. deleteCreditCardResult is
            // handled by DeleteCreditCardResultHandler in observeViewModel.
            RemoveCreditCardDialog.newInstance(CreditCardDeleteDialogAction(creditCard, this@PaymentMethodListFragment))
                .show(childFragmentManager, null)
        }.getOrException("onCreditCardDelete")
    }

    override fun onExternalPaymentDelete(paymentAccountId: String) {
        runCatching {
            // Button2 dismisses and deletes the account, button1 only dismisses, and button3 does
            // nothing. deletePaymentAccountResult is observed in observeViewModel.
            val fragment = RemoveCreditCardDialog.newInstance(object : OnDialogAction {
                override fun onButton2(dialogFragment: DialogFragment) {
                    runCatching {
                        dialogFragment.dismiss()
                        paymentMethodListViewModel.deletePaymentAccount(paymentAccountId)
                    }.getOrException("onButton2")
                }
                override fun onButton1(dialogFragment: DialogFragment) {
                    runCatching {
                        dialogFragment.dismiss()
                    }.getOrException("onButton1")
                }
                override fun onButton3(dialogFragment: DialogFragment) {}
            })
            val bundle = Bundle().apply {
                putString("content", getString(R.string.ids_txt_delete_payment_account))
            }
            fragment.arguments = bundle
            fragment.show(childFragmentManager, null)

        }.getOrException("onExternalPaymentDelete")
    }

    override fun onExternalPaymentEdit(paymentAccount: PaymentAccountsModel){
        runCatching {
            val bundle = Bundle().apply {
                paymentAccount.accountData?.addressId?.also { putString("addressId", it) }
                // also returns its receiver, so the elvis branch runs only when the account has no
                // country, falling back to the order's shipping country.
                paymentAccount.accountData?.country?.also { putString("countryCode", paymentAccount.accountData?.country) } ?: putString("countryCode",orderReviewViewModel.shippingAddress?.countryCode)
                paymentAccount.accountData?.phoneNumber?.also { putString("phoneNumber", it)}
                paymentAccount.accountData?.userEmail?.also { putString("email", it)}
                putString("fullName", paymentAccount.accountData?.fullName)
                putBoolean("IS_BILLING_ADDRESS_PAGE", false)
                putString("payment_account_id", paymentAccount.paymentAccountId)
                putString("title", paymentAccount.paymentTypeDisplayName)
            }
            // "Adyen_Afterpay" accounts get the Afterpay form; every other type gets
            // TamaraFormFragment. Both are added under the tag "tamara_form", with this fragment
            // as callback for onAccountTokenized.
            val fragment = if(paymentAccount.paymentType == "Adyen_Afterpay"){
                AfterPayFromFragment()
            } else {
                TamaraFormFragment()
            }
            fragment.arguments = bundle
            fragment.callback = this
            (activity as? BaseToolBarActivity)?.addFragment(fragment, "tamara_form")
        }.getOrException("onExternalPaymentEdit")
    }

    override fun onHeaderClick(position: Int) {
        // The position is looked up in the adapter's header list; an out-of-range position matches
        // nothing.
        when(paymentMethodListAdapter?.getHeaderList()?.getOrNull(position)) {
            // Only the add-card row is handled; the adapter's headers are the ones shown.
            is AddCreditCardItem -> {
                runCatching {
                    onAddNewCreditCard()
                }.getOrException("onHeaderClick")
            }
        }
    }

    override fun onFooterClick(position: Int) {

    }

    override fun onSelectedPaymentMethod(paymentType: String?) {
        // The selected option is read before the null check, because the forms opened below need
        // its name and type. The Konbini types open the new form only when that flag is on, and
        // otherwise reset the click threshold. PayPal raises the threshold instead. Unlisted types
        // reset it.
        runCatching {
            val selectedExternalPayment: PaymentOption? = paymentMethodListAdapter?.getSelectedExternalPayment()
            if (paymentType == null) return
            when (paymentType) {
                "Adyen_KonbiniStores" -> {
                    if(getKoin().get<PrepayConfig>().enableNewKonbiniForm()) {
                        openNewForm(selectedExternalPayment, paymentType)
                    } else {
                        ClickEventCheckUtils.recoveryThresholdToCommon()
                    }

                }
                "Adyen_KonbiniATM" -> {
                    if(getKoin().get<PrepayConfig>().enableNewKonbiniForm()) {
                        openNewForm(selectedExternalPayment, paymentType)
                    } else {
                        ClickEventCheckUtils.recoveryThresholdToCommon()
                    }
                }
                "Alipay_SevenEleven" -> openNewForm(selectedExternalPayment, paymentType)
                "Alipay_Konbini" -> openNewForm(selectedExternalPayment, paymentType)
                "Braintree_PayPal" -> ClickEventCheckUtils.updateThreshold()
                "Checkoutcom_Tamara" -> {
                    // Prefills the form from the order's shipping address and marks it as a
                    // creation. That is why onAccountTokenized binds and closes instead of
                    // reloading accounts.
                    val bundle = Bundle().apply {
                        val shippingAddress = orderReviewViewModel.orderReviewResult?.shippingAddress
                        putString("countryCode", shippingAddress?.countryCode)
                        putParcelable("address", shippingAddress)
                        putString("phoneNumber", shippingAddress?.phoneNumber)
                        putBoolean("tamara_form_creation", true)
                        putString("title", selectedExternalPayment?.optionName)
                    }
                    val fragment = TamaraFormFragment.newInstance(bundle,this)
                    (activity as? BaseToolBarActivity)?.addFragment(fragment, "tamara_form")
                }
                "Adyen_Afterpay" -> {
                    // Uses the same bundle keys as the Tamara branch, but is added under the
                    // fragment's simple class name.
                    val fragment = AfterPayFromFragment(this)
                    val bundle = Bundle().apply {
                        val shippingAddress = orderReviewViewModel.orderReviewResult?.shippingAddress
                        putString("countryCode", shippingAddress?.countryCode)
                        putParcelable("address", shippingAddress)
                        putString("phoneNumber", shippingAddress?.phoneNumber)
                        putBoolean("tamara_form_creation", true)
                        putString("title", selectedExternalPayment?.optionName)
                    }
                    fragment.arguments = bundle
                    (activity as? BaseToolBarActivity)?.addFragment(fragment, AfterPayFromFragment::class.simpleName)
                }
                else -> {
                    ClickEventCheckUtils.recoveryThresholdToCommon()
                }
            }
        }.getOrException("onSelectedPaymentMethod")
    }

    private fun openNewForm(paymentAccount: PaymentOption?, paymentType: String) {
        // Sub-types come from the cached payment-methods result for the matching type. A missing
        // entry, a missing result or a failed cast gives an empty list. An option without a name
        // gives an empty title.
        runCatching {
            val pageTitle = paymentAccount?.optionName ?: ""
            val bundle = Bundle().apply {
                putString("paymenttype", paymentMethodListAdapter?.getSelectedExternalPayment()?.optionType)
                putString("shippingCountryCode", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                putString("pay_with_title", pageTitle)
                @Suppress("UNCHECKED_CAST")
                val paymentMethods = paymentMethodListViewModel.getPaymentMethodsResult.value as? ViewData<List<PaymentMethodModel>, String>?
                val paymentSubTypes = paymentMethods?.data?.find { it.paymentType == paymentType }?.paymentSubType?: emptyList()
                putParcelableArrayList("paymentSubTypes", ArrayList(paymentSubTypes))
            }
            val fragment = PaymentAccountFieldCollectFragment.newInstance(bundle, this)
            (activity as? BaseToolBarActivity)?.addFragment(fragment, "PaymentAccountFieldCollectFragment")
        }.getOrException("openNewForm")
    }

    /**
     * Selecting a verified-number row can change which of the two buttons applies.
     */
    override fun onVerifiedNumberItemSelected(selected: Boolean) {
        runCatching {
            updateButton()
        }.getOrException("onVerifiedNumberItemSelected")
    }

    override fun onGotoBillingAddressBookPage(creditCard: CreditCardsItem) {
        // The card is remembered only when the address book intent exists; the address returned is
        // applied in onActivityResult.
        runCatching {
            context?.also {
                val intent = AddressBookActivity.newIntent(it)?.apply { putExtra("IS_BILLING_ADDRESS_PAGE", true)} ?: return@also
                creditCardBeingEdited = creditCard
                startActivityForResult(intent, REQUEST_ADDRESS_BOOK_ACTIVITY)
            }
        }.getOrException("onGotoBillingAddressBookPage")
    }

    override fun onGoToSubscriptionDetails() {
        // Needs a BaseActivity context. The subscription intent is built before login, and it is
        // started only when the secure login succeeds. Its return is handled in onActivityResult
        // whatever the result code is.
        runCatching {
            val activity = context as? BaseActivity ?: return
            val intent = GlobalContext.get().get<MyAccountService>().triggerSubscribeIntent(activity, null)
            GlobalContext.get().get<LoginService>().launchSecureAction(activity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    runCatching {
                        if (isSuccessful) {
                            intent?.let { startActivityForResult(it, REQUEST_SUBSCRIPTIONS_DETAIL) }
                        }
                    }.getOrException("onLoginCallback")
                }
            })
        }.getOrException("onGoToSubscriptionDetails")
    }

    // two different continue button (continue and verify)
    // show verify if needed
    private fun showVerifyButton() {
        // Hides continue and shows verify, replacing the verify click listener on each call.
        runCatching {
            viewBinding.paymentmethodlistBtnContinue.visibility = View.GONE
            with(viewBinding.paymentmethodlistBtnVerifyCreditNumber) {
                visibility = View.VISIBLE
                setOnClickListener {
                    runCatching {
                        onVerifyButtonClick()
                    }.getOrException("showVerifyButton")
                }
            }
        }.getOrException("showVerifyButton")
    }

    /**
     * The verify button is also made unclickable while it is hidden.
     */
    fun showContinueButton() {
        runCatching {
            viewBinding.paymentmethodlistBtnContinue.visibility = View.VISIBLE
            viewBinding.paymentmethodlistBtnVerifyCreditNumber.apply {
                visibility = View.GONE
                isClickable = false
            }
        }.getOrException("showContinueButton")
    }

    private fun onVerifyButtonClick() {
        // Uses toVerifyCreditCard's default arguments, so a card without an id or a missing
        // address throws into this runCatching.
        runCatching {
            paymentMethodListAdapter?.getSelectedCreditCart()?.also {
                toVerifyCreditCard(it)
            }
        }.getOrException("onVerifyButtonClick")
    }


    /**
     * The three select methods share one pattern: store the choice on the order, then leave the
     * list.
     */
    fun selectCreditCardToCheckout(creditCardItem: CreditCardsItem) {
        runCatching {
            orderReviewViewModel.updatePaymentData(creditCardItem)
            onPaymentMethodSelected()
        }.getOrException("selectCreditCardToCheckout")
    }

    protected fun selectPaymentAccountToCheckout(paymentAccount: PaymentAccountsModel) {
        runCatching {
            orderReviewViewModel.updatePaymentData(paymentAccount)
            onPaymentMethodSelected()
        }.getOrException("selectPaymentAccountToCheckout")
    }

    protected fun selectExternalPaymentToCheckout(externalPaymentModel: PaymentOptionModel) {
        runCatching {
            orderReviewViewModel.updatePaymentData(externalPaymentModel)
            onPaymentMethodSelected()
        }.getOrException("selectExternalPaymentToCheckout")
    }

    /**
     * True means the preference patch succeeded, so the list reloads to show the new default.
     * False shows the server-unavailable message.
     */
    private val patchPreferenceResponseObserver: Observer<Boolean> = Observer {
        runCatching {
            if (it) {
                getCreditCardList()
            } else {
                (activity as? BaseActivityInterface)?.showToastMessage(stringErrorServerUnavailable)
            }
        }.getOrException("patchPreferenceResponseObserver")
    }

    /**
     * Same binding call that onResume makes with a PayPal nonce, exposed for callers holding an
     * auth code.
     */
    fun bindAccountWithAuthCode(authCode: String, paymentType: String, paymentAccountId: String) {
        runCatching {
            paymentMethodListViewModel.bindAccountByAuthCode(authCode, paymentType, paymentAccountId)
        }.getOrException("bindAccountWithAuthCode")
    }

    internal fun showBindAccountErrorMsg(msg: String) {
        // Shown on the activity, offset to the top of this fragment's visible area.
        runCatching {
            activity?.also {
                ToastMessageView(it).apply {
                    setMessage(msg)
                    toastVariation = ToastError
                    show(activity, getScreenTopOffset())
                }
            }
        }.getOrException("showBindAccountErrorMsg")
    }

    private fun getScreenTopOffset(): Int {
        // Top of the root view's visible rectangle in global coordinates, or 0 when that fails,
        // for example when the binding is gone.
        return runCatching {
            val top = Rect()
            viewBinding.root.getGlobalVisibleRect(top)
            top.top
        }.getOrException("getScreenTopOffset")?: 0
    }

    override fun onStop() {
        runCatching{
            super.onStop()
            // The local id shadows the field and is read fresh from the order. If the order's card
            // was deleted on the edit page, the order's payment is cleared.
            val selectedCreditCardId = orderReviewViewModel.orderCreditCardId
            if(deletedCreditCards.any { it.creditCardId == selectedCreditCardId}) {
                orderReviewViewModel.updatePaymentData(null)
            }

        }.getOrException("onStop")
    }

    override fun onAccountTokenized(accountResponse: TokenizeAccountResponse, isTamaraFormCreation: Boolean,clickFromError:Boolean) {
        // A creation form binds the new account to the order and closes the list. An edit only
        // reloads the accounts.
        runCatching {
            if (isTamaraFormCreation) {
                val boundAccount = BoundAccount(accountResponse.paymentAccountId, accountResponse.paymentType)
                orderReviewViewModel.updatePaymentData(boundAccount)
                onPaymentMethodSelected()
            } else {
                getPaymentAccounts()
            }
        }.getOrException("onAccountTokenized")
    }

    override fun onAccountCreated(response: BindingResponse) {
        runCatching {
            // Pops the form first; finishBinding then pops again through onPaymentMethodSelected
            // when it has an activity and a response. The confirmation toast is empty if there is
            // no context.
            parentFragmentManager.popBackStack()
            finishBinding(response)
            val message = context?.getString(R.string.ids_txt_payment_method_added)?:""
            toastMessage(message, ToastGeneral)
        }.getOrException("onAccountCreated")
    }

    override fun refreshPaymentMethodList() {
    }
}
