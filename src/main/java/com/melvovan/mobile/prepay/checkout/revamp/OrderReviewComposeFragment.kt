/*
 * Hosts the checkout order review page as Compose content inside a fragment, and supports a
 * standard flow plus PayPal and Google Pay express flows, chosen by a Compose state that the page
 * also reads. onCreate picks the init path for the current flow kind. The first creation runs a
 * full load, guarded by the created flag, and later creations only refresh the preview.
 * onCreateView builds the action handler and the ComposeView, and onViewCreated subscribes to view
 * model events and installs the location permission listener on the shared AddressModalEffects
 * helper. Activity results, permission results and express place-order results update the
 * activity-scoped OrderReviewViewModel, or they start receipt and web payment activities and then
 * finish the host activity.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.api.response.getCheckoutErrorToastEvent
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.log.logRedesignScreenView
import com.melvovan.mobile.prepay.checkout.log.logScreenView
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.setupCheckoutComposeE2E
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.checkout.orderreview.helper.openAutoDebitUrl
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PreviewAPIError
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderReviewPageScreen
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource.Companion.ExpressPay
import com.melvovan.mobile.prepay.compose.sheet.DocumentTypeMenu
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CurrentLocationDialogFragment
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.track.ScreenViewData
import com.warkiz.widget.SizeUtils
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.lang.ref.WeakReference

class OrderReviewComposeFragment : HomeFragment(), CheckoutComponent {

    /**
     * Guards the one-time initial load. Whichever init method runs first sets it to true and does
     * the full load, and every later init call with it true only re-requests the preview with
     * showLeaf set.
     */
    private var created = false

    fun getCreated(): Boolean = created

    /**
     * Setting this to true before onCreate makes the next init skip the full load and go straight
     * to the preview refresh.
     */
    fun setCreated(value: Boolean) {
        created = value
    }

    /**
     * Passed to getCustomerPreferences by loadData, but only on the first standard-flow init, so
     * it must be set before onCreate to have any effect.
     */
    private var addressIdFromOldPage: String? = null

    fun getAddressIdFromOldPage(): String? = addressIdFromOldPage

    fun setAddressIdFromOldPage(value: String?) {
        addressIdFromOldPage = value
    }

    /**
     * Koin's sharedViewModel resolves this from the host activity, so the activity and other
     * fragments on it see the same state.
     */
    val orderReviewViewModel: OrderReviewViewModel by sharedViewModel()

    /**
     * Scoped to this fragment. It is read only when location permission is granted, to build the
     * current-location dialog and to receive the confirmed address.
     */
    private val addressViewModel: AddressViewModel by viewModels()

    /**
     * Assigned in onCreateView. The observers and onActivityResult dispatch to it, so touching it
     * before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutActionHandler: OrderReviewActionHandler

    /**
     * Passed into OrderReviewPageScreen, so assigning a new value recomposes the page. Its kind is
     * also read by onCreate and getScreenViewData, and it defaults to the standard flow.
     */
    private var checkoutFlow = mutableStateOf(CheckoutFlow(kind = CheckoutFlow.Kind.Standard))

    fun getCheckoutFlow(): MutableState<CheckoutFlow> = checkoutFlow

    /**
     * Replaces the whole state object. It must be called before onCreate for the new kind to
     * choose the init path.
     */
    fun setCheckoutFlow(value: MutableState<CheckoutFlow>) {
        checkoutFlow = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The branch is taken once per creation. For example, presetting a PayPal kind before the
        // fragment is added makes onCreate run initPayPalFlow instead of the standard load.
        when (checkoutFlow.value.kind) {
            CheckoutFlow.Kind.Standard -> initStandardFlow()
            CheckoutFlow.Kind.PayPal -> initPayPalFlow()
            CheckoutFlow.Kind.GooglePay -> initGooglePayFlow()
        }
    }

    /**
     * Switches the page back to the standard checkout flow and reloads the order preview.
     */
    open fun redirectToStandardFlow(
        addressId: String?,
        expressAddress: ShippingAddress?
    ) {
        // Clears both express shipping addresses so the next preview uses only addressId. A null
        // addressId clears the home delivery selection as well.
        orderReviewViewModel.setState {
            copy(selectedHomeDeliveryAddressId = addressId, googleShippingAddress = null, paypalShippingAddress = null)
        }
        // Switching the kind recomposes the page into the standard layout and makes
        // getScreenViewData report checkout_landing.
        this.checkoutFlow.value = CheckoutFlow(CheckoutFlow.Kind.Standard)
        // With no address id the address book opens, prefilled with the express address converted
        // by toAddress when one was given.
        if (addressId == null) {
            AddressModalEffects.showAddressBook(expressAddress?.toAddress())
        }
        logScreenView("checkout_landing")
        // Sets Loading before the request so the page shows progress. Only a failed callback is
        // handled here: it wraps the error in PreviewAPIError and stores it as an Error state.
        orderReviewViewModel.setState {
            copy(loadState = DataState.Loading)
        }
        orderReviewViewModel.getOrderReviewR(false, true) { completed, previewError ->
            if (!completed) {
                val throwable = PreviewAPIError("Preview", previewError)
                orderReviewViewModel.setState { copy(loadState = DataState.Error(throwable)) }
            }
        }

        (activity as? OrderReviewActivity)?.let { activity ->
            // Update header
            val header = activity.getString(R.string.ids_ttl_checkout)
            // Only an OrderReviewActivity host gets the checkout title. The title view also gets
            // the secure icon at its start, 8dp of padding and a wrap-content width, and a missing
            // or non-TextView title view is skipped.
            activity.setToolBarTitle(header)
            activity.findViewById<View>(R.id.action_bar_title)
                ?.let { it as? TextView }
                ?.apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_secure, 0, 0, 0)
                    compoundDrawablePadding = SizeUtils.dp2px(activity, 8f).toInt()
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
        }
    }

    /**
     * The first call does the full data load with the address id from the previous page. Any later
     * call, for example when the fragment is created again, only refreshes the preview.
     */
    protected open fun initStandardFlow() {
        logRedesignScreenView("checkout_landing")
        if (!created) {
            created = true
            loadData(addressIdFromOldPage)
        } else {
            orderReviewViewModel.getOrderReviewR(showLeaf = true, true)
        }
    }

    /**
     * Checks express PayPal availability for the shipping address passed in the arguments.
     */
    protected open fun initPayPalFlow() {
        if (!created) {
            created = true
            // Reads the express shipping address from the "address" argument. If it is absent, the
            // first creation starts no request at all.
            arguments?.getParcelable<ShippingAddress>("address")
                ?.let {
                    // Passes whether the flow is editable so the express availability check can
                    // account for it.
                    orderReviewViewModel.expressPaypalDataSource.checkAvailability(
                        it,
                        ExpressPay.PayPal,
                        checkoutFlow.value.isFlowEditable
                    )
                }
        } else {
            orderReviewViewModel.getOrderReviewR(showLeaf = true, true)
        }
    }

    /**
     * Works like initPayPalFlow, but the first creation loads Google Pay data for the "address"
     * argument instead of checking PayPal availability.
     */
    protected open fun initGooglePayFlow() {
        if (!created) {
            created = true
            arguments?.getParcelable<ShippingAddress>("address")
                ?.let {
                    orderReviewViewModel.expressPaypalDataSource.loadGooglePayData(
                        it,
                        checkoutFlow.value.isFlowEditable
                    )
                }
        } else {
            orderReviewViewModel.getOrderReviewR(showLeaf = true, true)
        }
    }

    /**
     * Runs on every resume. It repeats the E2E setup, rebinds PayPal and hands the localized
     * order-not-placed text to showErrorToastForPaymentPreOrderTransferEvent. Nothing runs for the
     * activity steps when the fragment is detached.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            activity.setupCheckoutComposeE2E()
        }
        orderReviewViewModel.payWithDataSource.bindPaypal()
        activity?.getString(R.string.ids_err_order_not_placed)?.let {
            orderReviewViewModel.showErrorToastForPaymentPreOrderTransferEvent(it)
        }
    }

    /**
     * Starts four requests whose order this method does not depend on: CMS keys for the shipping
     * country, Adyen payment methods, customer preferences for the given address id, and the
     * country/state/city list.
     */
    protected open fun loadData(addressIdFromOldPage: String?) {
        orderReviewViewModel.cmsDataSource.apply {
            getCmskeyPerCountry(orderReviewViewModel.shippingCountryCode)
        }
        // Gets the Application from the Koin global context rather than from this fragment's
        // context.
        orderReviewViewModel.getAydenPaymentMethod(GlobalContext.get().get<Application>())
        orderReviewViewModel.getCustomerPreferences(addressIdFromOldPage)
        orderReviewViewModel.shipToDataSource.getCountryStateCityList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Holds the fragment through a WeakReference, so the handler does not keep a destroyed
        // fragment alive. A new handler replaces the old one each time the view is created.
        checkoutActionHandler = OrderReviewActionHandler(WeakReference(this), orderReviewViewModel)
        return ComposeView(inflater.context).apply {
            setContent {
                // The remembered list state keeps the scroll position across recompositions of
                // this content.
                val listState = rememberLazyListState()
                OrderReviewPageScreen(
                    orderReviewViewModel = orderReviewViewModel,
                    checkoutActionHandler = checkoutActionHandler,
                    checkoutFlow = checkoutFlow,
                    scrollState = listState,
                )
            }
        } // end ComposeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because the observers dispatch to checkoutActionHandler and
        // are bound to viewLifecycleOwner.
        observeViewModel()
        // Installs the permission listener again for each new view, since onDestroyView removes
        // it.
        initCurrentLocation()
    }

    /**
     * Clears the listener because it is an inner object that captures this fragment. Leaving it on
     * the shared helper would keep the destroyed view's fragment reachable.
     */
    override fun onDestroyView() {
        // The permission listener is set again in onViewCreated.
        AddressModalEffects.permissionHelper.permissionListener = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Forwards every action event from the view model to the handler. If the delegate is null,
        // nothing is subscribed.
        orderReviewViewModel.actionctionDelegate?.on(viewLifecycleOwner)?.plusAssign {
            checkoutActionHandler.dispatch(it)
        }

        // Acts only when the selected payment type is non-blank. The account created for it yields
        // a redirectUrl, which is opened inside invokeSafelyOnCheckout, and a detached fragment
        // opens nothing.
        orderReviewViewModel.alipayPlaceOrder?.on(viewLifecycleOwner)?.plusAssign {
            orderReviewViewModel.uiState.value.selectedPaymentType
                .paymentType
                .takeIf { it.isNotNullOrBlank() }
                ?.let { paymentType ->
                    orderReviewViewModel.createAlipayAccount(paymentType) {
                        Timber.i("AccountTypeDebug createAlipayAccount: paymentType=$paymentType")
                        invokeSafelyOnCheckout("startAlipay") {
                            Timber.i("AccountTypeDebug createAlipayAccount: startAlipay=${it.redirectUrl}")
                            context?.openAutoDebitUrl(it.redirectUrl)
                        }
                    }
                }
        }
        subscribeExpressPayOnPlaceOrderResult()
    }

    override fun onBackPressed() {
        // The base handling runs first. The leave confirmation is shown only when the host is an
        // OrderReviewActivity.
        super.onBackPressed()
        (activity as? OrderReviewActivity)?.showLeaveConfirmDialog()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null bundle means the view is being rebuilt from saved state, so any address modal
        // is hidden. A fresh creation leaves the modal alone.
        if (savedInstanceState != null) {
            // Hide the address modal after the state is restored
            AddressModalEffects.hideAddressModal()
        }
    }

    /**
     * Order matters here: detach the permission listener, push the shipping info to the view
     * model, then finish the host activity.
     */
    override fun finishActivity() {
        AddressModalEffects.permissionHelper.permissionListener = null
        orderReviewViewModel.updateShippingInfo()
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code other than 7, 8 or 9 is ignored after the base handling.
        when (requestCode) {
            // Customs info results
            7, 9 -> {
                onCustomsInfoResult(resultCode)
            }

            /*
             * Result from the pick up location activity.
             * */
            8 -> {
                Timber.i("PickupDebug: REQUEST_PICK_UP_LOCATION_ACTIVITY step in")
                val newPickupLocationAdded =
                    resultCode == 10012
                if (newPickupLocationAdded) {
                    checkoutActionHandler.dispatch(Throwable().getCheckoutErrorToastEvent())
                } else {


                    // RESULT_OK hands the returned intent to the ship-to source. Every other
                    // result code resets the selection below.
                    if (resultCode == Activity.RESULT_OK) {
                        orderReviewViewModel.shipToDataSource.onPickupSelectedFromMap(data)
                    } else {
                        // No modification to checkout page
                        val shouldSwichToHomeDelivery =
                            orderReviewViewModel.orderReviewEffect.switchToHomeDelivery.value
                        // The pickup id is kept unless switchToHomeDelivery is true, while the
                        // pickup address and the home delivery id are always cleared. For example,
                        // with switchToHomeDelivery true, both ids become null, then pickup mode
                        // is set and the preview is reloaded.
                        orderReviewViewModel.setState {
                            copy(
                                selectedPickupAddressId = if (shouldSwichToHomeDelivery) null else selectedPickupAddressId,
                                selectedPickupAddress = null,
                                selectedHomeDeliveryAddressId = null,
                            )
                        }
                        orderReviewViewModel.orderReviewEffect.switchToPickup()
                        // Should call preview when switching delivery type
                        orderReviewViewModel.getOrderReviewR(true)
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED act, and any other code does nothing. Both reload the
     * preview and log the redesign event, but only RESULT_OK records step "step 3.5" and logs the
     * legacy customs event. A cancel (0) therefore gives one reload and one redesign event.
     */
    fun onCustomsInfoResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK ||
            resultCode == Activity.RESULT_CANCELED
        ) {
            orderReviewViewModel.getOrderReviewR(true)
            if (resultCode != Activity.RESULT_CANCELED) {
                logShippingInfoEvent("step 3.5")
                logCustomsInfoEvent()
            }
            logRedesignCustomsInfoEvent()
        }
    }

    /**
     * If getInstance returns null, nothing is shown. The chosen value is handed to
     * action.callback, and the dialog uses the child fragment manager with the tag
     * "document_selector".
     */
    fun showDocumentTypeSelector(action: CheckoutAction.DocumentTypeSelector) {
        val data = action.data
        val dialogFragment = DocumentTypeMenu.getInstance(data.formField, data.models, data.formField.value) {
            action.callback.invoke(it)
        }
        dialogFragment?.show(childFragmentManager, "document_selector")
    }

    /**
     * Builds the bundle from the current order review result and its shipping country. It then
     * adds the A/B test parameters for the view model's shipping country and logs the bundle as
     * ADD_CUSTOMS_INFO.
     */
    private fun logCustomsInfoEvent() {
        val shippingCountry = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
        val param = AnalyticsBundleFactory.getAddCustomsInfoEventParams(orderReviewViewModel.orderReviewResult, shippingCountry)

        CheckoutEvents.applyCheckoutAbTestEvent(orderReviewViewModel.shippingCountryCode, param)

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_CUSTOMS_INFO)
                .withBundle(param)
                .build()
        )
    }

    /**
     * Uses the same parameters as logCustomsInfoEvent, but sends them to OptimizelyHelper under
     * add_customs_info_redesign.
     */
    private fun logRedesignCustomsInfoEvent() {
        val shippingCountry = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
        val param = AnalyticsBundleFactory.getAddCustomsInfoEventParams(orderReviewViewModel.orderReviewResult, shippingCountry)

        CheckoutEvents.applyCheckoutAbTestEvent(orderReviewViewModel.shippingCountryCode, param)

        OptimizelyHelper.track("add_customs_info_redesign", param)
    }

    /**
     * Only stores the step on the view model. No event is sent from here.
     */
    fun logShippingInfoEvent(step: String) {
        orderReviewViewModel.shippingInfoEventStep = step
    }

    /**
     * True only when the last fragment in the parent manager is of this type. An empty list gives
     * false, and runCatching turns the IllegalStateException thrown when unattached into false.
     */
    fun isOrderReviewFragmentOnTop(): Boolean {
        return runCatching {
            parentFragmentManager.fragments.lastOrNull() is OrderReviewComposeFragment
        }.getOrDefault(false)
    }

    /**
     * Builds the navigation parameters from path, adds the A/B test parameters, and logs them as
     * CHECKOUT_NAVIGATION.
     */
    fun logCheckoutNavigationEvent(group: String, path: String) {
        val eventName = AnalyticsEvent.EventType.CHECKOUT_NAVIGATION
        val param = AnalyticsBundleFactory.getCheckoutNavigationEventParams(path)
        CheckoutEvents.applyCheckoutAbTestEvent(orderReviewViewModel.shippingCountryCode, param)
        logSimpleEvent(eventName, param)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Results go to the shared helper, which calls back the listener set in
        // initCurrentLocation. This step is skipped when the fragment is detached.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let {
            AddressModalEffects.permissionHelper.handleResult(
                it,
                requestCode,
                permissions.toList(),
                grantResults,
            )
        }
    }

    open fun openPaypal() {
        // Opens PayPal with the checkout landing request point, and does nothing when the fragment
        // is detached.
        activity?.let { PaypalActivity.openPaypal(PaypalActivity.RequestPoint.CHECKOUT_LANDING, it) }
    }

    /**
     * Covers four outcomes. A plain denial shows a rationale dialog whose confirm button requests
     * the same permissions again and whose cancel button does nothing. A permanent denial shows a
     * settings dialog. A final denial shows a warning toast, and a grant opens the
     * current-location picker.
     */
    private fun initCurrentLocation() {
        AddressModalEffects.permissionHelper.permissionListener =
            object : PermissionHelper.PermissionListener {
                override fun onDeniedPermissionsCheck(permissions: List<String>) {
                    val permissionDialog = PermissionDialogFactory.getPermissionRationaleDialog(
                        getString(R.string.ids_title_location_access_required),
                        getString(R.string.ids_txt_allow_location_access),
                        object : PermissionDialogFactory.OnClickListener {
                            override fun onConfirmClick(dialogFragment: DialogFragment) {
                                this@OrderReviewComposeFragment.requestPermissionsByPm(permissions.toTypedArray())
                            }

                            override fun onCancelClick(dialogFragment: DialogFragment) {
                            }
                        },
                    )
                    permissionDialog.show(parentFragmentManager, null)
                }

                override fun onPermanentDeniedCheck(permissions: List<String>) {
                    val permissionDialog = PermissionDialogFactory
                        .getPermissionSettingDialog(
                            getString(R.string.ids_title_location_access_required),
                            getString(R.string.ids_txt_location_access_required),
                        )
                    permissionDialog.show(parentFragmentManager, null)
                }

                override fun onPermissionsDenied(permissions: List<String>) {
                    WarningToast(requireContext(), ToastConfig.defaultConfig).apply {
                        setText(getString(R.string.ids_txt_location_access_required))
                        show()
                    }
                }

                override fun onPermissionsGranted(permissions: List<String>) {
                    // runCatching swallows any failure while building or showing the dialog. The
                    // dialog appears only when the address form has loaded successfully.
                    runCatching {
                        val currentState = addressViewModel.uiState.value
                        (currentState.addressFormState as? DataState.Success<AddressFormModel>)?.let {
                            // Uses the form's country, and shows the comment field only if the
                            // form has a deliveryInstruction field.
                            val dialog = CurrentLocationDialogFragment.newInstance(
                                countryCode = currentState.formCountryCode,
                                showAddressComment = currentState.getForm("deliveryInstruction") != null,
                            )
                            dialog.setOnAddressConfirmListener(object : CurrentLocationDialogFragment.OnAddressConfirmListener {
                                override fun onAddressConfirm(address: Address) {
                                    // Merges the confirmed address into the form state. If the
                                    // merge returns null, the current state is kept unchanged.
                                    addressViewModel.setState { (this + address) ?: this }
                                }
                            })
                            dialog.show(childFragmentManager, tag)
                        }
                    }
                }
            }
    }

    /**
     * Only completion is handled here. The loading bar is dismissed first, PayPal results go to
     * the PayPal handler, and any other express type goes to the Google Pay handler.
     */
    private fun subscribeExpressPayOnPlaceOrderResult() {
        orderReviewViewModel.expressPaypalDataSource.onPlaceOrderResult.observe(
            viewLifecycleOwner,
            object : BaseAndroidLifecycleObserver<PlaceOrderResponse, Throwable>(baseActivity) {
                override fun onComplete(data: PlaceOrderResponse) {
                    dismissLoadingBar()
                    if (orderReviewViewModel.expressPaypalDataSource.expressPay == ExpressPay.PayPal) {
                        handlePayPalExpressPlaceOrderResult(data)
                    } else {
                        handleGooglePayExpressPlaceOrderResult(data)
                    }
                }
            },
        )
    }

    /**
     * Only a non-null order number leads anywhere: it opens the receipt page with that number and
     * finishes the activity. Null data, a null number or a detached fragment leaves the page as it
     * is.
     */
    open fun handlePayPalExpressPlaceOrderResult(data: PlaceOrderResponse?) {
        data?.orderNumber
            ?.let { orderNumber ->
                context?.let {
                    startActivity(
                        Intent(it, ThankYouPageActivity::class.java).apply {
                            putExtra("orderNumber", orderNumber)
                        },
                    )
                    finishActivity()
                }
            }
    }

    /**
     * ADDITIONAL_ACTION_REQUIRED or REFUSED with a non-blank transaction url opens the external
     * web view and skips the receipt. REFUSED with a blank url, or any other status, falls through
     * to the receipt when an order number exists.
     */
    fun handleGooglePayExpressPlaceOrderResult(data: PlaceOrderResponse?) {
        val paymentStatus = data?.paymentStatus
        if (paymentStatus == "ADDITIONAL_ACTION_REQUIRED" || paymentStatus == "REFUSED") {
            if (data?.paymentTransactionData
                ?.url
                ?.isNotBlank() == true
            ) {
                data.paymentTransactionData.url?.let { url ->
                    context?.let {
                        it.startActivity(
                            ExternalWebViewActivity.newIntent(
                                context = it,
                                url = url,
                                data = "",
                                orderNumber = data.orderNumber,
                                isKCP = false,
                            )?.apply {
                                // Carries the account type and a checkout origin marker to the
                                // external web view.
                                putExtra("paymentType", data.accountType)
                                putExtra("from", "checkout")
                            },
                        )
                        finishActivity()
                    }
                }
                // Reached whenever the url is non-blank, even without a context, so the receipt
                // path never runs after a redirect attempt.
                return
            }
        }
        data?.orderNumber
            ?.let { orderNumber ->
                context?.let {
                    it.startActivity(
                        Intent(it, ThankYouPageActivity::class.java).apply {
                            putExtra("orderNumber", orderNumber)
                        },
                    )
                    finishActivity()
                }
            }
    }

    companion object {
        /**
         * The bundle becomes the arguments, and the express flows read their "address" from it.
         */
        fun newInstance(bundle: Bundle?): OrderReviewComposeFragment =
            OrderReviewComposeFragment().apply {
                arguments = bundle
            }
    }

    override fun getScreenName(): String = "checkout"

    /**
     * Keeps className as "checkout" and sets a screen name per flow kind, for example
     * checkout_landing_express_google for Google Pay. A null from super stays null.
     */
    override fun getScreenViewData(): ScreenViewData? {
        return super.getScreenViewData()?.apply {
            when (checkoutFlow.value.kind) {
                CheckoutFlow.Kind.Standard -> {
                    this.className = "checkout"
                    this.screenName = "checkout_landing"
                }
                CheckoutFlow.Kind.PayPal -> {
                    this.className = "checkout"
                    this.screenName = "checkout_landing_express_paypal"
                }
                CheckoutFlow.Kind.GooglePay -> {
                    this.className = "checkout"
                    this.screenName = "checkout_landing_express_google"
                }
            }
        }
    }
}
