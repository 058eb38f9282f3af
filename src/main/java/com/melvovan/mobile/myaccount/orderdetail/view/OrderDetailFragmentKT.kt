/*
 * Shows one order and lets the user act on it, all through OrderDetailViewModel. onViewCreated
 * subscribes to the view model's live data and requests the order. Each result passes through
 * onOrderDetail, which keeps the model and either fills every section through renderOrderDetail or
 * shows the error page. The button lambdas read that stored model, so they act on the last order
 * that loaded. A cancel goes from the cancel dialog through cancelOrderAPICallback to the view
 * model and back to onCancelResult. An update-payment request either goes to CheckoutService or
 * comes back as a URL in onUpdatePaymentUrl. The opt-in dialog handler is created in onCreateView
 * and destroyed in onDestroy.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerHelper
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerStateHelper
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.FragmentOrderDetailKtBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.dialog.CancelOrderDialog
import com.melvovan.mobile.myaccount.dialog.OrderCanceledFailDialog
import com.melvovan.mobile.myaccount.dialog.OrderCanceledSuccessDialog
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.OrderASFragment
import com.melvovan.mobile.myaccount.orderdetail.compose.RecommendationList
import com.melvovan.mobile.myaccount.orderdetail.model.Product
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.rma.v2.view.RmaChooseItemsActivity
import com.melvovan.mobile.myaccount.util.CatalogAddToCartHelper
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.BreakdownModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import com.melvovan.mobile.prepay.payment.PaymentAccountType
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ICommunicationDialogHandler2
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.service.OptInLaunchStatus
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import java.net.SocketTimeoutException
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * The order detail page of My Account (hosted by OrderDetailActivityKT): it loads the order named by
 * the "orderNumber" argument and shows it through FragmentOrderDetailKtBinding: the general section
 * (number, date, status, invoice and help links, and the buttons the order's fields call for: update
 * payment, return, reorder, cancel), its packages with their items, tracking and return state
 * (OrderDetailSplitShipmentRmaAdapterR), the price summary, the shipping address and method, the
 * payments and the recommendations; a shimmer while it loads, pull to refresh, and an error page with
 * a refresh button. The share menu item shares the order number.
 */
class OrderDetailFragmentKT : BaseFragment(), MenuActionView, MyAccountComponent {

    /**
     * Koin's viewModel() delegate scopes this view model to the fragment, so it outlives view
     * recreation and keeps its live data across it.
     */
    val orderDetailViewModel: OrderDetailViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it before then throws, and most callers' try/catch blocks
     * report that through handleException.
     */
    private lateinit var binding: FragmentOrderDetailKtBinding

    /** The order as last loaded; null until the details arrive. */
    var orderDetailModel: OrderDetailModel? = null
        /**
         * Assigned only on a successful load, so after a failed refresh it still holds the
         * previous order for the buttons and the share action.
         */
        private set

    /**
     * Read from the arguments on every access; it is null when there are no arguments or no
     * "orderNumber" key, and is passed on unchanged.
     */
    val orderNumber: String?
        get() = arguments?.getString("orderNumber")

    /** The cancel dialog last opened; the cancel request reads the reason chosen in it. */
    var cancelOrderDialog: CancelOrderDialog? = null

    /**
     * Shows and hides the push opt-in banner inside binding.viewPushOptinBanner.
     */
    private val optInBannerHelper = OptInBannerHelper()
    /**
     * Created once per fragment instance in initCommunicationDialogHandler, refreshed from
     * onActivityResult and destroyed in onDestroy.
     */
    private var optInDialogHandler: ICommunicationDialogHandler2? = null

    override fun getScreenName(): String = "s_orderdetail"

    /**
     * The expression body returns null when the handler setup or the inflation throws, after
     * reporting the exception.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = try {
        initCommunicationDialogHandler()
        binding = FragmentOrderDetailKtBinding.inflate(inflater, container, false)
        binding.root
    } catch (e: Exception) {
        handleException("onCreateView", e)
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Both the content and the error page can be pulled down, and each pull reloads the
            // whole order.
            binding.orderDetailSwipeContainer.setOnRefreshListener { getOrderDetail() }
            binding.orderDetailErrorPageSessionContainer.setOnRefreshListener { getOrderDetail() }
            binding.orderDetailErrorPageSession.buttonRefresh.setOnClickListener(OrderDetailRefreshClickListener(this))
            binding.orderDetailSecondSectionR.layoutManager = LinearLayoutManager(context)
            binding.orderDetailFifthSectionR.rvPaymentMethod.layoutManager = LinearLayoutManager(context)
            // The observers are bound to viewLifecycleOwner, so a recreated view subscribes again
            // and the old view's observers stop.
            orderDetailViewModel.getDetailLiveData().observe(viewLifecycleOwner) { onOrderDetail(it) }
            orderDetailViewModel.getCancelLiveData().observe(viewLifecycleOwner) { onCancelResult(it) }
            orderDetailViewModel.getUpdatePaymentUrlLiveData().observe(viewLifecycleOwner) { onUpdatePaymentUrl(it) }
            orderDetailViewModel.getSubscribePriceLiveData().observe(viewLifecycleOwner) {
                // The first element of a successful result is the product id that showAsFlow opens
                // the Autoship & Save sheet for.
                if (it?.status == ViewData.Status.SUCCESS) it.data?.first?.let(showAsFlow)
            }
            initRecommendations()
            initPushOptInBanner()
            // The shimmer hides both containers until the first result, and onOrderDetail then
            // shows exactly one of them.
            renderSkeleton(true)
            getOrderDetail()
        } catch (e: Exception) {
            handleException("onViewCreated", e)
        }
    }

    /** Reloads the order detail (refresh, retry, and after the order was changed on another screen). */
    fun getOrderDetail() {
        try {
            // The second argument is always null here, and a missing EXTRA_FROM is sent as an
            // empty string.
            orderDetailViewModel.getOrderDetail(orderNumber, null, arguments?.getString(OrderDetailActivityKT.EXTRA_FROM) ?: "")
        } catch (e: Exception) {
            handleException("getOrderDetail", e)
        }
    }

    private fun onOrderDetail(viewData: ViewData<OrderDetailModel, Throwable>?) {
        try {
            // Both refresh spinners stop for every result. A status other than SUCCESS or ERROR
            // changes nothing else.
            binding.orderDetailSwipeContainer.isRefreshing = false
            binding.orderDetailErrorPageSessionContainer.isRefreshing = false
            when (viewData?.status) {
                ViewData.Status.SUCCESS -> {
                    renderSkeleton(false)
                    // The model is replaced even when the data is null, but the sections are
                    // redrawn only when the data holds an od.
                    orderDetailModel = viewData.data
                    showErrorPage(false)
                    viewData.data?.od?.let { renderOrderDetail(it) }
                }
                ViewData.Status.ERROR -> {
                    renderSkeleton(false)
                    // With no network, or on a socket timeout, the no-internet message is shown;
                    // any other failure is a server error.
                    onNetworkError(
                        if (!NetworkUtil.isNetworkAvailable(activity) || viewData.errorBody is SocketTimeoutException)
                            BaseCallback.NetworkErrorType.NO_INTERNET
                        else BaseCallback.NetworkErrorType.SERVER_ERROR,
                    )
                    // The old orderDetailModel is kept, so the hidden buttons and onShareClick
                    // still use the previously loaded order.
                    showErrorPage(true)
                }
                else -> {}
            }
        } catch (e: Exception) {
            handleException("onOrderDetail", e)
        }
    }

    /**
     * Runs on every successful load and rebuilds each section from scratch, including a new
     * package adapter.
     */
    private fun renderOrderDetail(od: OrderDetail) {
        setGeneralSection(od)
        // A null shouldShowBogoMessage counts as false and hides the BOGO info.
        binding.bogoOrderDetailInfoContainer.root.isVisible = od.shouldShowBogoMessage == true
        val packs: List<BreakdownModel> = od.breakdownList.orEmpty()
        // An order with no breakdowns hides the package area, but the adapter is still set with
        // the empty list.
        binding.llSplitShipmentR.isVisible = packs.isNotEmpty()
        binding.orderDetailSecondSectionR.adapter =
            OrderDetailSplitShipmentRmaAdapterR(activity, packs, { getOrderDetail() }, orderDetailViewModel, showAsFlow)
        setPriceSummary(od)
        setShippingSection(od)
        setPaymentSection(od)
    }

    private fun setGeneralSection(od: OrderDetail) {
        binding.orderDetailFirstSection.run {
            // A null order number leaves just the label followed by a space.
            tvOrderNumber.text = getString(R.string.ids_lbl_order_number_colon) + " " + od.on.orEmpty()
            // formattedCreatedDate is used when present, otherwise dateCreatedFormatted, otherwise
            // an empty string.
            tvPlaced.text = getString(R.string.ids_lbl_placed_on) + " " + (od.formattedCreatedDate ?: od.dateCreatedFormatted).orEmpty()
            // The layout is looked up by id and may be absent; the ?. chain then skips all three
            // calls.
            root.findViewById<OrderStatusLayout>(R.id.order_general_section_order_status_layout)
                ?.setStatusText(od.statusType, od.status.orEmpty())
                ?.setSubStatus(null)
                ?.setMoreDetailsIconVisibility(false)
            val invoiceUrl = od.InvoiceUrl
            // The link is hidden when there is no URL, and its click handler then does nothing.
            tvInvoice.isVisible = !invoiceUrl.isNullOrEmpty()
            tvInvoice.text = getString(R.string.ids_lbl_view_invoice)
            tvInvoice.setOnClickListener { invoiceUrl?.let { openInvoice(it) } }
            tvNeedHelp.text = getString(R.string.ids_app_link_need_help)
            tvNeedHelp.setOnClickListener {
                // Nothing opens when MyAccountService provides no intent.
                GlobalContext.get().get<MyAccountService>().provideCustomerServiceIntent(context, null)?.let { startActivity(it) }
            }
            // This section is refilled on each load, so the old buttons are removed first;
            // otherwise every refresh would add the buttons again.
            orderGeneralSectionButtonsField.removeAllViews()
            // The buttons are added in the order update payment, return, reorder, cancel. Each
            // flag must be exactly true, so null counts as false.
            if (od.externalPaymentIncomplete == true) {
                orderGeneralSectionButtonsField.setButtonStyleAndCallback(
                    ButtonType.ButtonUpdate, updatePaymentCallback, callToAction = od.CallToActionInformation,
                )
            }
            if (od.canCreateRMA == true) {
                orderGeneralSectionButtonsField.setButtonStyleAndCallback(ButtonType.ButtonReturn, returnOrderCallback)
            }
            if (od.showReorder == true) {
                orderGeneralSectionButtonsField.setButtonStyleAndCallback(ButtonType.ButtonReorder, reorderCallback)
            }
            if (od.canCancel == true) {
                orderGeneralSectionButtonsField.setButtonStyleAndCallback(ButtonType.ButtonNormalCancel, cancelOrderCallback)
            }
        }
    }

    /** The order's totals: subtotal, shipping, tax, duties, savings, what was cancelled, and the total. */
    private fun setPriceSummary(od: OrderDetail) {
        val cart = od.orderCart
        binding.orderDetailThirdSectionR.run {
            // The summary shows unless showOrderSummary is explicitly false, and only when the
            // order has a cart; a null flag counts as showing it.
            root.isVisible = od.showOrderSummary != false && cart != null
            orderThirdSectionSummaryLeft.text = getString(R.string.ids_gen_order_summary)
            setSummaryLine(orderThirdSectionLine1, orderThirdSectionLine1Left, orderThirdSectionLine1Right, getString(R.string.ids_lbl_subtotal), cart?.subTotal)
            setSummaryLine(orderThirdSectionLine2, orderThirdSectionLine2Left, orderThirdSectionLine2Right, getString(R.string.ids_lbl_shipping), cart?.shippingCost)
            // takeIf turns the tax into null unless showTax is true, and setSummaryLine then hides
            // that line.
            setSummaryLine(orderThirdSectionLine5, orderThirdSectionLine5Left, orderThirdSectionLine5Right, cart?.salesTaxLabel, cart?.tax?.takeIf { cart.showTax == true })
            setSummaryLine(orderThirdSectionLine51, orderThirdSectionLine51Left, orderThirdSectionLine51Right,
                cart?.dutyTaxFeesLbl ?: getString(R.string.ids_lbl_duties_and_taxes), cart?.dutyTaxFees)
            setSummaryLine(orderThirdSectionLine6, orderThirdSectionLine6Left, orderThirdSectionLine6Right, getString(R.string.ids_lbl_discounts), cart?.savings)
            // The cancelled row shows only when totalCancelled is a non-empty string.
            orderThirdSectionInfo.isVisible = !cart?.totalCancelled.isNullOrEmpty()
            orderThirdSectionInfoRight.text = getString(R.string.ids_lbl_cancelled) + " " + cart?.totalCancelled.orEmpty()
            // orderTotal is used when present, otherwise grandTotal.
            setSummaryLine(orderThirdSectionLineTotal, orderThirdSectionTotalLeft, orderThirdSectionTotalRight, getString(R.string.ids_lbl_order_total), cart?.orderTotal ?: cart?.grandTotal)
        }
    }

    private fun setSummaryLine(line: View, left: android.widget.TextView, right: android.widget.TextView, label: String?, amount: String?) {
        // Visibility depends only on the amount: a line with an amount but a null label still
        // shows, with an empty label.
        line.isVisible = !amount.isNullOrEmpty()
        left.text = label
        right.text = amount
    }

    private fun setShippingSection(od: OrderDetail) {
        binding.orderDetailFourthSectionR.run {
            val addr = od.shipAddr
            orderFourthSectionShippingAddressTitle.text = getString(R.string.ids_lbl_shipping_address)
            // The name uses whichever parts are non-null; with both null it is empty.
            orderFourthSectionShippingMethodAddressName.text = listOfNotNull(addr?.firstName, addr?.lastName).joinToString(" ")
            setAddressLine(orderFourthSectionShippingMethodAddressLine1, addr?.addr1)
            setAddressLine(orderFourthSectionShippingMethodAddressLine2, addr?.addr2)
            setAddressLine(orderFourthSectionShippingMethodAddressLine3, addr?.addr3)
            // For example, city "Springfield", region "IL" and postal code "62701" give
            // "Springfield, IL 62701". With no region or postal code the inner join is blank,
            // takeIf drops it, and the line is just "Springfield". With all three null the line is
            // empty and setAddressLine hides it.
            setAddressLine(orderFourthSectionShippingMethodAddressCity,
                listOfNotNull(addr?.city, listOfNotNull(addr?.region, addr?.postalCode).joinToString(" ").takeIf { it.isNotBlank() }).joinToString(", "))
            // The country name is used when present, otherwise the country code.
            setAddressLine(orderFourthSectionShippingMethodAddressCountry, addr?.country ?: addr?.countryCode)
            setAddressLine(orderFourthSectionShippingMethodAddressPhone, addr?.telNb)
            // Only the first shipping method is shown.
            val method = od.shipMethodList?.firstOrNull()?.name
            orderFourthSectionShippingMethodTitle.isVisible = !method.isNullOrEmpty()
            orderFourthSectionShippingMethodTitle.text = getString(R.string.ids_lbl_order_details_shipping_method)
            setAddressLine(orderFourthSectionCollapsedShippingMethodName, method)
            // Any non-null address keeps the section visible, even if all of its lines are blank.
            root.isVisible = addr != null || !method.isNullOrEmpty()
        }
    }

    private fun setAddressLine(view: android.widget.TextView, text: String?) {
        // isNullOrBlank hides lines that hold only whitespace as well as null and empty ones.
        view.isVisible = !text.isNullOrBlank()
        view.text = text
    }

    private fun setPaymentSection(od: OrderDetail) {
        binding.orderDetailFifthSectionR.run {
            val payments = od.paymentInfoList.orEmpty()
            // A null showPaymentInfoList counts as showing the payments. An empty list hides the
            // section, but the adapter is set either way.
            root.isVisible = od.showPaymentInfoList != false && payments.isNotEmpty()
            orderFifthSectionCollapsedTitle.text = getString(R.string.ids_lbl_payment_method)
            rvPaymentMethod.adapter = PaymentMethodAdapter(payments)
        }
    }

    /**
     * Turning loading off only stops the shimmer; which container shows is left to showErrorPage.
     */
    private fun renderSkeleton(loading: Boolean) {
        binding.orderDetailShimmer.isVisible = loading
        if (loading) {
            binding.orderDetailShimmer.startShimmer()
            binding.orderDetailSwipeContainer.isVisible = false
            binding.orderDetailErrorPageSessionContainer.isVisible = false
        } else {
            binding.orderDetailShimmer.stopShimmer()
        }
    }

    /**
     * Exactly one of the content and the error page is visible afterwards.
     */
    private fun showErrorPage(state: Boolean) {
        binding.orderDetailSwipeContainer.isVisible = !state
        binding.orderDetailErrorPageSessionContainer.isVisible = state
    }

    private fun onNetworkError(errorType: BaseCallback.NetworkErrorType) {
        binding.orderDetailErrorPageSession.run {
            when (errorType) {
                BaseCallback.NetworkErrorType.NO_INTERNET -> {
                    titleNetworkError.text = getText(R.string.ids_global_app_no_internet)
                    descriptionNetworkError.text = getText(R.string.ids_global_app_check_connection)
                }
                BaseCallback.NetworkErrorType.SERVER_ERROR -> {
                    titleNetworkError.text = getText(R.string.ids_err_something_went_wrong)
                    descriptionNetworkError.text = getText(R.string.ids_global_app_server_unavailable)
                }
            }
        }
    }

    private fun openInvoice(url: String) {
        // Does nothing when the fragment is detached.
        val activity = activity ?: return
        val intent = Intent(activity, WebView2Activity::class.java)
            .putExtra("url", url)
            .putExtra("title", getString(R.string.ids_lbl_view_invoice))
            .putExtra("enable_no_search_bar", true)
            .putExtra("WEB_VIEW_NEEDS_AUTH", true)
        // The intent asks for an authenticated web view, and LoginService launches it rather than
        // a plain startActivity.
        GlobalContext.get().get<LoginService>().launchSecureActivity(activity, intent)
    }

    // ---- the buttons

    private val returnOrderCallback: (Int?) -> Unit = {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_RETURN).build())
        startActivityForResult(
            Intent(context, RmaChooseItemsActivity::class.java).putExtra("orderNumber", orderDetailModel?.od?.on ?: orderNumber),
            RmaChooseItemsActivity.RMA_REQUEST,
        )
    }

    /**
     * Opens the reorder dialog if newInstance returns one; the Int? the button passes is not used.
     */
    private val reorderCallback: (Int?) -> Unit = {
        ReorderDialog.newInstance(ReorderDialogAction(this))?.show(parentFragmentManager, ReorderDialog::class.java.simpleName)
    }

    /**
     * Does nothing when the fragment is detached or no order has loaded yet. The dialog gets the
     * incomplete-payment flag, the cancel reasons, cancelOrderAPICallback for confirming and an
     * update-payment action.
     */
    private val cancelOrderCallback: (Int?) -> Unit = {
        val parentActivity = activity
        val od = orderDetailModel?.od
        if (parentActivity != null && od != null) {
            // Kept in the field because cancelOrderAPICallback reads the chosen reason from this
            // dialog later.
            cancelOrderDialog = CancelOrderDialog(
                parentActivity, od.externalPaymentIncomplete == true, od.orderCancelReasonDescriptions,
                cancelOrderAPICallback, { updatePaymentCallback(null) },
            )
            cancelOrderDialog?.show()
        }
    }

    /** Sends the cancel request with the reason chosen in the cancel dialog. */
    val cancelOrderAPICallback: () -> Unit = {
        val dialog = cancelOrderDialog
        if (dialog != null && !orderNumber.isNullOrEmpty()) {
            // The loading bar is dismissed in onCancelResult, on success or failure.
            showLoadingBar()
            val param = dialog.getCancelOrderReasonParam()
            // This uses the number from the arguments, not the loaded order's number. A null
            // free-text reason is sent as an empty string.
            orderDetailViewModel.cancelOrder(orderNumber, param.cancelReasonCode, param.otherReason ?: "")
        }
    }

    /**
     * The order number comes from the loaded order, or else from the arguments; if neither is
     * known, nothing happens.
     */
    private val updatePaymentCallback: (Int?) -> Unit = {
        val od = orderDetailModel?.od
        val number = od?.on ?: orderNumber
        if (number != null) {
            val accountType = od?.externalPaymentName
            // usePaymentUrlHandler is false for a null type, so the !! is reached only with a
            // non-null type. Other types ask the view model for a URL, which comes back in
            // onUpdatePaymentUrl.
            if (usePaymentUrlHandler(accountType) && context != null) {
                GlobalContext.get().get<CheckoutService>().updatePayment(requireContext(), accountType!!, number)
            } else {
                orderDetailViewModel.getUpdatePaymentUrl(number)
            }
        }
    }

    private fun onUpdatePaymentUrl(viewData: ViewData<Pair<String, String?>, Throwable>?) {
        try {
            // Returns without action when there is no data or the fragment is detached.
            val pair = viewData?.data ?: return
            val ctx = activity ?: return
            val url = pair.second
            // An empty URL, or one back to the order summary, leaves nothing to pay: the order is reloaded.
            if (url.isNullOrEmpty() || url.lowercase(Locale.ENGLISH).contains("/myaccount/ordersummary")) {
                getOrderDetail()
            } else {
                // Otherwise the payment page opens in an external web view, tagged with the
                // payment name, or "unknown" when the order has none.
                GlobalContext.get().get<CheckoutService>()
                    .createExternalWebViewActivityIntent(ctx, url, "", pair.first, false, orderDetailModel?.od?.externalPaymentName ?: "unknown")
                    ?.let { startActivity(it) }
            }
        } catch (e: Exception) {
            handleException("onUpdatePaymentUrl", e)
        }
    }

    private fun onCancelResult(viewData: ViewData<ErrorJsonModel, Throwable>?) {
        try {
            // The bar is dismissed before anything else, so it never stays up once a result
            // arrives, even when the fragment is detached.
            dismissLoadingBar()
            if (activity == null) return
            when (viewData?.status) {
                // A failed request shows the generic failure dialog.
                ViewData.Status.ERROR -> showOrderCancelFailInternalErrorDialog()
                ViewData.Status.SUCCESS -> handleCancelResponse(viewData.data)
                else -> {}
            }
        } catch (e: Exception) {
            handleException("onCancelResult", e)
        }
    }

    /** errCode 0 (or none) is a cancelled order; any other code is refused, with the server's message when it gives one. */
    private fun handleCancelResponse(response: ErrorJsonModel?) {
        val parentActivity = activity ?: return
        val code = response?.errorCode
        val message = response?.errorMessage
        when {
            // For example, code "" or "0" shows the success dialog. Code "1" with a message shows
            // that message in a custom dialog. Code "1" with no message shows the generic failure
            // dialog.
            code.isNullOrEmpty() || code == "0" ->
                OrderCanceledSuccessDialog.newInstance(OrderCancelSuccessDialogAction(parentActivity))
                    ?.show(parentFragmentManager, OrderCanceledSuccessDialog::class.java.simpleName)
            !message.isNullOrEmpty() ->
                DialogFactory.getCustomDialog(OrderCancelFailCustomErrorDialogAction(parentActivity), null, message, getString(R.string.ids_btn_ok), null, null)
                    ?.show(parentFragmentManager, OrderCancelFailCustomErrorDialogAction::class.java.simpleName)
            else -> showOrderCancelFailInternalErrorDialog()
        }
    }

    private fun showOrderCancelFailInternalErrorDialog() {
        OrderCanceledFailDialog.newInstance(OrderCancelFailInternalErrorDialogAction())
            ?.show(parentFragmentManager, OrderCanceledFailDialog::class.java.simpleName)
    }

    /** A line item's Subscribe & Save asks its price; the answer opens the Autoship & Save sheet for the product. */
    private val showAsFlow: (Int?) -> Unit = { pid ->
        if (pid != null && isAdded) OrderASFragment.newInstance(pid).show(childFragmentManager, OrderASFragment::class.java.simpleName)
    }

    // ---- recommendations

    private fun initRecommendations() {
        // observeAsState recomposes the list whenever the recommendations data changes. Nothing is
        // drawn unless isVisible is true.
        binding.recList.setContent {
            val rec by orderDetailViewModel.getRecommendationsData().observeAsState()
            if (rec?.isVisible == true) {
                // The skeleton flag switches the list to its loading state.
                RecommendationList(
                    state = if (rec?.showSkeleton == true) ICLState.LOADING else ICLState.DEFAULT,
                    products = rec?.recommendationsList,
                    title = stringResource(R.string.ids_order_recommendation),
                    onItemClick = { _, product -> openRecommendedProduct(product) },
                    onCartClick = { index, product -> addRecommendedProductToCart(index, product) },
                )
            }
        }
    }

    /**
     * Returns without tracking when there is no context. Otherwise both tracking events fire
     * before the product page opens.
     */
    private fun openRecommendedProduct(product: Product) {
        val ctx = context ?: return
        GATracker.selectItem(GATracker.LOCATION_NAME, product)
        ABTracker.track(ABTracker.ORDER_REC_VIEW_ITEM)
        GlobalContext.get().get<ProductService>().startProductDetailActivity(ctx, product.productId.toString(), location = GATracker.LOCATION_NAME)
    }

    private fun addRecommendedProductToCart(index: Int, product: Product) {
        val parentActivity = activity ?: return
        ABTracker.track(ABTracker.ORDER_REC_ADD_TO_CART)
        // Each add sends quantity "1" and the item's position in the list.
        CatalogAddToCartHelper.addToCartWithIntermediaryPage(
            parentActivity,
            listOf(CatalogAddToCartHelper.ProductModel2(product.productId.toString(), product.imageUrl, product.displayName, "1", index)),
            Module.OrderDetail, null, GATracker.LOCATION_NAME,
        )
    }

    // ---- push opt-in banner

    private fun initCommunicationDialogHandler() {
        try {
            // The handler is built only once, but initData runs on every onCreateView, so a
            // recreated view reinitialises the existing handler.
            if (optInDialogHandler == null) {
                // The subscription is checked only while the transactional banner has not been
                // shown yet.
                val isOptinTransactional = !OptInBannerStateHelper.transactionalTypeBannerHasShown
                optInDialogHandler = GlobalContext.get().get<MyAccountService>().provideOptInDialogHandler2(
                    types = if (Configs.enableOptinExpansion()) {
                        arrayOf(OptInFlowType.TYPE_MARKETING, OptInFlowType.TYPE_ALL_PUSH)
                    } else {
                        arrayOf(OptInFlowType.TYPE_TRANSACTIONAL)
                    },
                    fragment = this, checkSubscription = isOptinTransactional,
                ) {
                    try {
                        // The callback's Int is compared with enum ordinals. The banner shows only
                        // if it has not shown before and the status is one of these two.
                        if (!OptInBannerStateHelper.transactionalTypeBannerHasShown &&
                            (it == OptInLaunchStatus.STATUS_NO_TIME_CHECK_FAILED.ordinal ||
                                it == OptInLaunchStatus.STATUS_CHECK_UNSUBSCRIBED.ordinal)
                        ) {
                            OptInBannerHelper.logPushTransactionalEvent(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_IMPRESSION, screenName)
                            optInBannerHelper.showPushOptInBanner(
                                rootView = binding.viewPushOptinBanner.llPushOptinBanner,
                                isBannerVisible = true,
                                turnOnPushInNotification = {
                                    try {
                                        // The banner's turn-on action goes to the same handler.
                                        optInDialogHandler?.action("turn_on_opt_in")
                                    } catch (ex: Exception) {
                                        handleException("initCommunicationDialogHandler\$lambda\$0\$0", ex)
                                    }
                                },
                            )
                        }
                    } catch (ex: Exception) {
                        handleException("initCommunicationDialogHandler\$lambda\$0", ex)
                    }
                }
            }
            optInDialogHandler!!.initData()
        } catch (e: Exception) {
            handleException("initCommunicationDialogHandler", e)
        }
    }

    private fun initPushOptInBanner() {
        try {
            // Close does not hide the banner directly. It posts to the shared
            // OptInBannerStateHelper live data, and the observer below hides it.
            binding.viewPushOptinBanner.ivPushOptinClose.setOnClickListener {
                OptInBannerHelper.logPushTransactionalEvent(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_CLOSE, screenName)
                OptInBannerStateHelper.optInBannerOnClose.postValue(true)
            }
            binding.viewPushOptinBanner.tvPushOptinTurnOn.setOnClickListener {
                OptInBannerHelper.logPushTransactionalEvent(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_ENABLE, screenName)
                // Turn-on updates the banner at once and also posts, so the observer calls
                // onTurnOnClicked again, this time without the flag.
                optInBannerHelper.onTurnOnClicked(binding.viewPushOptinBanner.llPushOptinBanner, true)
                OptInBannerStateHelper.optInBannerOnTurnOn.postValue(true)
            }
            // Only true values act; false values posted to these shared live data are ignored.
            OptInBannerStateHelper.optInBannerOnClose.observe(viewLifecycleOwner) {
                if (it) optInBannerHelper.onCloseClicked(binding.viewPushOptinBanner.llPushOptinBanner)
            }
            OptInBannerStateHelper.optInBannerOnTurnOn.observe(viewLifecycleOwner) {
                if (it) optInBannerHelper.onTurnOnClicked(binding.viewPushOptinBanner.llPushOptinBanner)
            }
        } catch (e: Exception) {
            handleException("initPushOptInBanner", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // resultCode and data are not read, so any result for these request codes triggers the
            // action, including a cancelled one.
            when (requestCode) {
                // Back from the return flow: the order's return state is read again.
                RmaChooseItemsActivity.RMA_REQUEST -> getOrderDetail()
                10001 -> optInDialogHandler?.refresh()
            }
        } catch (e: Exception) {
            handleException("onActivityResult", e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The handler is released with the fragment rather than its view, matching its
            // creation once per instance.
            optInDialogHandler?.destroy()
        } catch (e: Exception) {
            handleException("onDestroy", e)
        }
    }

    /** Shares the order number as text through the system share sheet. */
    override fun onShareClick() {
        try {
            // The loaded order's number is preferred over the argument; with neither there is
            // nothing to share.
            val number = orderDetailModel?.od?.on ?: orderNumber ?: return
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, number)
            }
            startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
            handleException("onShareClick", e)
        }
    }

    /**
     * usePaymentUrlHandler matches a type ignoring case, and null never matches. For
     * buildReorderProducts, items (id 5, qty 2), (id null) and (id 7, qty null) give
     * ProductModel("5","2") and ProductModel("7","1").
     */
    companion object {
        /**
         * Whether the payment of an order with this account type is updated through the checkout's
         * payment page (CheckoutService.updatePayment) rather than the order's payment URL.
         */
        @JvmStatic
        fun usePaymentUrlHandler(accountType: String?): Boolean =
            accountType != null && PaymentAccountType.values().any { it.type.equals(accountType, ignoreCase = true) }

        /**
         * The products of every line item of the breakdowns, each with its ordered quantity, for a
         * reorder; a line item without a product id is left out.
         */
        @JvmStatic
        fun buildReorderProducts(breakdownList: List<BreakdownModel>?): List<ProductModelInterface> =
            breakdownList.orEmpty().flatMap { it.lineItems.orEmpty() }
                .filter { it.productId != null }
                .map { ProductModel(it.productId.toString(), (it.quantity ?: 1).toString()) }
    }
}

/**
 * Shared by this file's catch blocks; reports under the "MyAccount" tag.
 */
private fun handleException(methodName: String, e: Exception) {
    HandleExceptionUtils.handleException(methodName, e, "MyAccount")
}
