/*
 * Shows the express wallet checkout for the address the wallet returned. onCreate hands that
 * address from the arguments to an activity-scoped view model. onViewCreated then sets up the
 * Compose place-order button, the payment row and the observers before asking the view model to
 * check availability. Each Order the view model publishes fills the address, method, totals, cart
 * and terms panels and may schedule a one-time tutorial. Checkout error messages open a dialog
 * whose buttons close the page or move to the simple checkout, and a successful place-order result
 * opens the receipt. Nearly every method catches its exceptions and passes them to
 * HandleExceptionUtils with its name and "Checkout", so a failure leaves the page partly drawn
 * instead of crashing.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.cart.StateRestrictionsTotalLevelAdapter
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.navigateToCheckoutFromPaypalError
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutErrorItemsCompose
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.databinding.FragmentPayPalCheckoutBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.SwitchToSimpleCheckoutDialog
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * The express PayPal checkout page: the order is previewed for the address PayPal returned (its
 * address, method, items, cart errors, delivery restriction, terms and totals) and placed with the
 * PayPal nonce. ExpressGooglePayCheckoutFragment reuses it and replaces the
 * payment-specific parts. Its fixed screen values stay in PaypalCheckoutFragmentD.
 */
open class PaypalCheckoutFragment : BaseFragment(), CheckoutComponent {

    companion object {
        /**
         * Returns null instead of throwing when creation fails, so callers must handle a null
         * fragment.
         */
        fun newInstance(bundle: Bundle?): PaypalCheckoutFragment? = try {
            // A null bundle leaves arguments null, so every later argument read (address, email,
            // nonce, basketUrl) yields null.
            PaypalCheckoutFragment().apply { arguments = bundle }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("newInstance", exception, "Checkout")
            null
        }
    }

    // Shared with the hosting activity
    open val orderReviewViewModel: PayPalCheckoutViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved on first access and never retried. If the lookup throws, this stays null and
        // every orderReviewViewModel?.call in the fragment does nothing.
        try {
            getViewModel<PayPalCheckoutViewModel>(
                owner = { ViewModelOwner.from(requireActivity()) }
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
            null
        }
    }

    /** The title of the checkout errors dialog. */
    open val checkoutErrorsTitle: String? by lazy {
        // Resolved on first use, so getString needs the fragment attached. A failure is caught and
        // leaves a null title, which then goes into the errors dialog bundle.
        try {
            getString(R.string.ids_lbl_express_paypal_error)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("checkoutErrorsTitle_delegate\$lambda\$0", exception, "Checkout")
            null
        }
    }

    open val pageTitle: String? by lazy {
        try {
            getString(R.string.ids_lbl_express_paypal_title)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("pageTitle_delegate\$lambda\$1", exception, "Checkout")
            null
        }
    }

    open val checkoutFlow: CheckoutFlow? by lazy { CheckoutFlow.ExpressPaypal }

    /** The payment type the shared order flow places the order with. */
    open val expressPaymentType: String
        get() = "Braintree_PayPal"

    /** The wallet token the order is placed with: the PayPal nonce from the arguments. */
    open val expressPaymentToken: String?
        get() = try {
            // Read from the arguments on every access rather than cached. Without a "nonce"
            // argument the order is placed with a null token.
            arguments?.getString("nonce")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getExpressPaymentToken", exception, "Checkout")
            null
        }

    private var _viewBinding: FragmentPayPalCheckoutBinding? = null

    /** Usable only between onCreateView and onDestroyView. */
    protected val viewBinding: FragmentPayPalCheckoutBinding
        get() = _viewBinding!!

    /** The address the wallet returned, passed as the "address" argument. */
    private val expressAddress: ShippingAddress?
        get() = arguments?.getParcelable("address")

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Must run before onViewCreated starts checkAvailability, because the view model works
            // from this address. super.onCreate sits inside the same try, so if it throws, this
            // assignment is skipped too.
            orderReviewViewModel?.expressAddress = expressAddress
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onCreate", exception, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = try {
        // Any failure here returns a null view, and the fragment then gets no onViewCreated call.
        _viewBinding = FragmentPayPalCheckoutBinding.inflate(inflater, container, false)
        // The PayPal account email comes from the "email" argument.
        viewBinding.paypalCheckoutPanelPaymentmethod.paypalCheckoutPaymentmethodEmail.text =
            arguments?.getString("email")
        viewBinding.root
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("onCreateView", exception, "Checkout")
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The sticky place-order button is a Compose CTALoadingButton drawn inside the
            // binding's compose host, and its click goes to onPlaceOrderClick.
            viewBinding.orderreviewStickyContainerCompose.setContent {
                CTALoadingButton(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.ids_btn_place_order)
                ) {
                    onPlaceOrderClick()
                }
            }
            renderPaymentMethod()
            // The observers are attached before the availability check starts, so the results of
            // that check find them in place.
            observeViewModel()
            orderReviewViewModel?.checkAvailability()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", exception, "Checkout")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun observeViewModel() {
        // Without a view model nothing is observed and the page stays empty.
        val viewModel = orderReviewViewModel ?: return
        // The loading handlers reach the view through the nullable _viewBinding, so an event with
        // no view present is ignored instead of throwing.
        viewModel.onLoading.on(viewLifecycleOwner)?.plusAssign {
            _viewBinding?.loadingV?.visibility = View.VISIBLE
        }
        viewModel.onLoaded.on(viewLifecycleOwner)?.plusAssign {
            _viewBinding?.loadingV?.visibility = View.GONE
        }
        viewModel.onNetworkError.on(viewLifecycleOwner)?.plusAssign {
            // A network failure becomes a bulleted PayPal warning line passed to the view model's
            // makeMiddlePartMessage.
            viewModel.makeMiddlePartMessage("\u2022 ${getString(R.string.ids_txt_express_paypal_warning_body)}")
        }
        viewModel.orderLiveData.observe(viewLifecycleOwner) { order ->
            renderOrder(order)
        }
        viewModel.checkoutErrorsMessage.observe(viewLifecycleOwner) { message ->
            showCheckoutErrorsDialog(message)
        }
        // The result is reset to null before it is handled, so re-observing after the view is
        // recreated does not open the receipt or repeat the warning again. That null is dispatched
        // back to this observer and falls into the else branch.
        viewModel.placeOrderResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ViewData.Status.SUCCESS -> {
                    viewModel.placeOrderResult.value = null
                    handleExpressPlaceOrderResult(result?.data)
                }
                ViewData.Status.ERROR -> {
                    viewModel.placeOrderResult.value = null
                    viewModel.makeMiddlePartMessage("\u2022 ${getString(R.string.ids_txt_express_paypal_warning_body)}")
                }
                else -> {}
            }
        }
    }

    private fun renderOrder(order: Order) {
        try {
            // Without a review model nothing is drawn.
            val model = order.orderReviewModel ?: return
            (model.shippingAddress ?: expressAddress)?.let {
                populateShippingAddressSection(ShippingAddressSectionModel(it))
            }
            // Method name and totals are shown as the review gives them, with no formatting here.
            viewBinding.paypalCheckoutPanelShippingmethod.shippingMethodName.text =
                model.shippingMethod?.serviceName
            viewBinding.paypalCheckoutPanelOrdersummary.orderreviewSubtotalValue.text = model.subtotal
            viewBinding.paypalCheckoutPanelOrdersummary.orderreviewShippingValue.text = model.shippingTotal
            viewBinding.paypalCheckoutPanelOrdersummary.orderreviewOrderTotalValue.text = model.total
            renderCart(order)
            renderTerms(model)
            possiblePopupTutorial()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("renderOrder", exception, "Checkout")
        }
    }

    /**
     * The cart panel: what is ordered (its count, and each shipment's items through
     * ExpressCheckoutCartShipmentAdapter and ExpressCartAdapter), the cart's errors and the delivery
     * restriction of the address's area.
     */
    private fun renderCart(order: Order) {
        val context = context ?: return
        val model = order.orderReviewModel ?: return
        viewBinding.paypalCheckoutPanelCart.run {
            val count = order.cart.count
            // Example: count 1 uses the singular label, and count 3 turns "{0}" in the plural
            // label into "3". Count 0 also uses the plural label and hides the shipment list.
            orderreviewTitleCart.text = if (count == 1) {
                getString(R.string.ids_lbl_one_item_checkout)
            } else {
                getString(R.string.ids_lbl_count_items).replace("{0}", count.toString())
            }
            orderreviewShipmentList.isVisible = count != 0
            orderreviewShipmentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A new layout manager and adapter are created on every order, replacing the previous
            // ones.
            orderreviewShipmentList.adapter = ExpressCheckoutCartShipmentAdapter(context, order.cart.shipments.toMutableList())

            // Null errors are dropped. The Compose content is set only when errors exist;
            // otherwise the view is just hidden.
            val errors = model.cartErrors.orEmpty().filterNotNull().map { CheckoutErrorItem(it) }
            orderreviewListCarterrorsCompose.isVisible = errors.isNotEmpty()
            if (errors.isNotEmpty()) {
                orderreviewListCarterrorsCompose.setContent {
                    ICLTokenTheme {
                        Column(
                            modifier = Modifier
                                .padding(vertical = ICLTokens.dimensions.spacingXs)
                                .melvovanId("cartError"),
                            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                        ) {
                            CheckoutErrorItemsCompose(errorMessageList = errors, handler = null)
                        }
                    }
                }
            }

            // Each restriction is copied into the cart's restriction type so the shared
            // StateRestrictionsTotalLevelAdapter can show it. The container hides on an empty
            // list, but the adapter is set either way.
            val restrictions = model.stateRestrictions.orEmpty()
                .map { Cart.IHBStateRestriction(it.restrictionType, it.message, it.detail) }
            orderreviewContainerStateRestriction.isVisible = restrictions.isNotEmpty()
            orderreviewStateRestriction.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            orderreviewStateRestriction.adapter = StateRestrictionsTotalLevelAdapter(context, restrictions)
        }
    }

    /**
     * The terms the order asks the buyer to accept: the customer agreement (needCustomerAgreementToDAP)
     * and the rewards credit terms (needRewardsTermsAndConditionsCheckbox).
     */
    private fun renderTerms(model: OrderReviewModel) {
        // Example: with both flags true, the two strings are joined as HTML with a blank line
        // between them. With neither flag, the container is hidden and the text is empty.
        val terms = listOfNotNull(
            R.string.terms_message.takeIf { model.needCustomerAgreementToDAP == true },
            R.string.place_order_rewards_credit_terms.takeIf { model.needRewardsTermsAndConditionsCheckbox == true },
        ).map { getString(it) }
        viewBinding.paypalCheckoutTandcContainer.isVisible = terms.isNotEmpty()
        viewBinding.paypalCheckoutShippingMethodTandc.text =
            HtmlCompat.fromHtml(terms.joinToString("<br><br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Makes any links in the terms text respond to taps.
        viewBinding.paypalCheckoutShippingMethodTandc.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onPlaceOrderClick() {
        try {
            reportGAPlaceOrderClick()
            // The token is read through the open expressPaymentToken, so a subclass decides which
            // wallet token is sent.
            orderReviewViewModel?.placeExpressOrder(expressPaymentToken)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onPlaceOrderClick", exception, "Checkout")
        }
    }

    /** Back asks whether to leave the express checkout. */
    override fun onBackPressed() {
        try {
            (activity as PayPalCheckoutActivity).showLeaveConfirmDialog()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", exception, "Checkout")
        }
    }

    open fun reportGAPlaceOrderClick() {
        try {
            // Logged on every tap before the order request is made, whatever its outcome.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PLACE_ORDER)
                    .withBundle(Bundle().apply { putString("checkout_flow", "express paypal") })
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reportGAPlaceOrderClick", exception, "Checkout")
        }
    }

    /** Fills in the shipping address panel from data. */
    open fun populateShippingAddressSection(data: ShippingAddressSectionModel) {
        try {
            viewBinding.paypalCheckoutPanelShippingaddress.run {
                orderreviewShippingaddressName.text = data.name
                orderreviewShippingaddressAddressline1.text = data.addressLine1
                orderreviewShippingaddressAddressline2.text = data.addressLine2
                // A blank second address line is hidden instead of leaving an empty row.
                orderreviewShippingaddressAddressline2.visibility =
                    if (data.addressLine2.isBlank()) View.GONE else View.VISIBLE
                orderreviewShippingaddressCitystatezip.text = data.detailAddress
                orderreviewShippingaddressPhoneNumber.text = data.phoneNumber
                // The email comes from the arguments, not from data.
                orderreviewShippingaddressEmail.text = arguments?.getString("email")
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("populateShippingAddressSection", exception, "Checkout")
        }
    }

    /** The payment row: PayPal, and editing it offers the switch to the simple checkout. */
    open fun renderPaymentMethod() {
        try {
            // Without a context the row is left as the layout draws it. The payment name is a
            // fixed literal here.
            context?.let {
                viewBinding.paypalCheckoutPanelPaymentmethod.orderreviewImagePaymentmethodicon.setImageDrawable(
                    ContextCompat.getDrawable(it, R.drawable.icon_paypal_landing)
                )
                viewBinding.paypalCheckoutPanelPaymentmethod.orderreviewPaymentmethodName.text = "PayPal"
                viewBinding.paypalCheckoutPanelPaymentmethod.orderreviewContainerPaymentmethodEdit.setOnClickListener {
                    showRedirectToSimpleDialog()
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("renderPaymentMethod", exception, "Checkout")
        }
    }

    /**
     * Asks whether to switch to the simple checkout: the first button stays here, the second
     * reopens the order in the simple checkout and closes this page.
     */
    fun showRedirectToSimpleDialog() {
        try {
            // The navigation event is logged when the dialog opens, and each button then logs its
            // own popup click.
            reportNavigation()
            SwitchToSimpleCheckoutDialog().also {
                it.setOnDialogAction(object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                        reportPopupClick("stay in checkout")
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                        reportPopupClick("redirect to simple checkout")
                        redirectToSimpleCheckout()
                    }

                    // The dialog uses only two buttons.
                    override fun onButton3(dialogFragment: DialogFragment) {}
                })
            }.show(childFragmentManager, "SwitchToSimpleCheckout")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showRedirectToSimpleDialog", exception, "Checkout")
        }
    }

    private fun showCheckoutErrorsDialog(message: String) {
        try {
            // The first button closes the checkout. The second moves to the simple checkout, which
            // also closes this page.
            CheckoutErrorsDialog.newInstance(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                    finishActivity()
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                    redirectToSimpleCheckout()
                }

                override fun onButton3(dialogFragment: DialogFragment) {}
            }, Bundle().apply {
                // The title may be null when its lookup failed.
                putString("title", checkoutErrorsTitle)
                putString("message", message)
            }).show(childFragmentManager, "CheckoutErrors")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showCheckoutErrorsDialog", exception, "Checkout")
        }
    }

    /** Reopens the order in the simple checkout with the wallet's address, then closes this page. */
    private fun redirectToSimpleCheckout() {
        try {
            val address = expressAddress
            val context = context
            // Without the wallet address or a context nothing is opened, but the page still
            // closes. A missing "basketUrl" is passed as an empty string.
            if (address != null && context != null) {
                navigateToCheckoutFromPaypalError(context, address, arguments?.getString("basketUrl").orEmpty())
            }
            finishActivity()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("redirectToSimpleCheckout", exception, "Checkout")
        }
    }

    open fun reportNavigation() {
        // Logs a named checkout_navigation event with fixed label, category and action values.
        try {
            val bundle = Bundle()
            bundle.putString("label", "express checkout paypal")
            bundle.putString("category", "simple checkout")
            bundle.putString("action", "payment method")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asName("checkout_navigation").withBundle(bundle).build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reportNavigation", exception, "Checkout")
        }
    }

    open fun reportPopupClick(action: String) {
        // Same event fields as reportNavigation, but the action is the button the shopper chose.
        try {
            val bundle = Bundle()
            bundle.putString("label", "express checkout paypal")
            bundle.putString("category", "simple checkout")
            bundle.putString("action", action)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asName("popup_click").withBundle(bundle).build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reportPopupClick", exception, "Checkout")
        }
    }

    /** Shows the redirect tutorial once per install, half a second after the order is shown. */
    open fun possiblePopupTutorial() {
        try {
            // The flag is stored before the delayed post. If the view is gone by then, the
            // tutorial is never shown and is not retried.
            if (!preferenceManager.getBooleanValue("paypal-redirect-tutorial", false)) {
                preferenceManager.setBooleanValue("paypal-redirect-tutorial", true)
                // popupTutorial measures the edit view 500 ms after the order was drawn. With no
                // view at this moment, nothing is posted.
                view?.postDelayed({ popupTutorial() }, 500)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("possiblePopupTutorial", exception, "Checkout")
        }
    }

    /** Lays the tutorial over the page with the payment row's edit action left uncovered. */
    fun popupTutorial() {
        try {
            // Without a binding, for example after onDestroyView, no tutorial is added.
            val editView = _viewBinding?.paypalCheckoutPanelPaymentmethod?.orderreviewContainerPaymentmethodEdit ?: return
            val rect = Rect()
            // Fills rect with the on-screen coordinates of the visible part of the edit view. The
            // return value is ignored, so a hidden view passes whatever rect holds.
            editView.getGlobalVisibleRect(rect)
            val tutorial = PaypalRedirectTutorialFragment().apply { this.rect = rect }
            // Added on top of the activity's content through the activity's fragment manager, not
            // this fragment's child manager. commitAllowingStateLoss lets the commit go through
            // even after state has been saved.
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(android.R.id.content, tutorial, "PaypalRedirectTutorial")
                ?.commitAllowingStateLoss()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("popupTutorial", exception, "Checkout")
        }
    }

    /** A placed order opens its receipt and closes the checkout. */
    open fun handleExpressPlaceOrderResult(placeOrderResponse: PlaceOrderResponse?) {
        try {
            // Without an order number or a context nothing happens and the page stays open.
            placeOrderResponse?.orderNumber?.let { orderNumber ->
                context?.let {
                    it.startActivity(
                        Intent(it, ThankYouPageActivity::class.java).putExtra("orderNumber", orderNumber)
                    )
                    // The page closes only after the receipt activity has been started.
                    finishActivity()
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("handleExpressPlaceOrderResult", exception, "Checkout")
        }
    }
}
