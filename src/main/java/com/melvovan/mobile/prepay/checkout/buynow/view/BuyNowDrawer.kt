/*
 * Shows a one-product checkout as a bottom sheet and places the order from it. onViewCreated reads
 * the product id, quantity and an order review JSON from the arguments and hands them to the view
 * model it shares with the host activity. From then on the orderLiveData observer redraws the
 * address, shipping, payment, total, product row and errors on each emission. The place-order
 * button checks the melatonin checkbox and then the terms before calling viewModel.placeOrder, and
 * placeOrderResult opens either the receipt screen or a payment web view. Rows open child drawers
 * that get this drawer as previousDialog, and any dismissal also finishes the host activity.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.koin.android.viewmodel.ext.android.sharedViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.CheckoutServiceImpl
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.ui.composables.CartWarningMessage
import com.melvovan.mobile.prepay.carticl.ui.views.makeRestrictionMessage
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.buynow.paymentmethod.BuyNowPaymentAdapter
import com.melvovan.mobile.prepay.checkout.buynow.view.compose.AuCheckboxWarning
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.ExpressCartAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.domain.GetPreviewSource
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isShowMelatoninDialog
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.ExternalPay
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentMethodSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.view.DapContentActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.GeneralTOC
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.FragmentBuyNowBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.dialog.AgreeTermsAndConditionsDialog
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.service.prepay.model.Address

import timber.log.Timber

/**
 * Meant to be created through newInstance, so that the Bundle holding productId, quantity and
 * orderReviewJson is already set as arguments when onViewCreated reads it.
 */
class BuyNowDrawer : BottomSheetDialogFragment(), CheckoutComponent {
    private var _binding: FragmentBuyNowBinding? = null
    /**
     * Non-null view of the binding; it throws a NullPointerException if read before onCreateView
     * has inflated the layout.
     */
    val binding get() = _binding!!
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so this drawer and any
     * other fragment of that activity asking for it get the same instance and the same order
     * state.
     */
    private val viewModel: BuyNowViewModel by sharedViewModel()
    /**
     * Quantity limits used by initBuyNowProductItem to enable the minus and plus buttons.
     * populateProductItem overwrites all three from the first line item, and these defaults last
     * only while the item leaves a value null.
     */
    private var quantity = 1
    private var minQuantity = 1
    private var maxQuantity = 36
    /**
     * Assigned in the dialog's show listener once the sheet view exists, and null before that.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Bottom padding of the root as inflated; the inset listener in onStart always adds the
     * navigation bar height to this base value.
     */
    private var initialBottomPadding: Int = 0

    /**
     * Set by the melatonin checkbox. The place-order click refuses to continue while the checkbox
     * is required and this is still false.
     */
    private var auMelatoninChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog to take effect, which is why
        // it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBuyNowBinding.inflate(inflater, container, false)

        // Read once here, before any inset pass, so onStart can always add to the inflated padding
        // instead of to a value it has already increased.
        initialBottomPadding = binding.root.paddingBottom

        binding.generalTocText?.apply {
            visibility = View.VISIBLE
            // Disposes the composition with the view tree's lifecycle, so it is torn down when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // stringResource is composable, so it is read in the composition body and
                // captured, because the derivedStateOf lambda cannot call it.
                val initialValue =
                    stringResource(id = R.string.ids_by_clicking_place_order_toc)
                val string by remember {
                    derivedStateOf {
                        // A CMS value for the country wins over the bundled string; the resource
                        // text is used only when the key is missing from the map.
                        viewModel.cmsDataSource.cmsKeysForCountry["IDS_BY_CLICKING_PLACE_ORDER_TOC"] ?: initialValue
                    }
                }
                GeneralTOC(content = string)
            }
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = BottomSheetDialog(context!!, R.style.BuyNowDrawer)
        dialog.setCanceledOnTouchOutside(true)

        // The sheet layout is adjusted in the show listener because the design_bottom_sheet view
        // can be looked up only once the dialog is showing.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            // Opens fully expanded instead of at a peek height.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            val activity = activity
            if (activity != null) {
                val layoutParams = bottomSheet?.layoutParams
                if (layoutParams != null) {
                    // Sheet height is the display height minus the top of the window's visible
                    // frame. For example a 2400 px display with the frame top at 80 px gives a
                    // 2320 px sheet that ends just below the status bar.
                    val percentHeight = calculate100PercentHeight(activity)
                    layoutParams.height = percentHeight - getStatusBarHeight(activity.window)
                    bottomSheet.layoutParams = layoutParams
                }
            }
            BottomSheetBehavior.from(bottomSheet!!).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }

        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Does nothing when the dialog or its window is not there yet.
        dialog?.window?.decorView?.let { decorView ->
            // keep the content above the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // Uses _binding rather than binding, so an inset pass that arrives after the view
                // is gone is skipped instead of throwing.
                _binding?.root?.let { root ->
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        initialBottomPadding + bottom
                    )
                }
                insets
            }
            // Requests a fresh inset pass so the padding is applied now, not only on the next
            // inset change.
            ViewCompat.requestApplyInsets(decorView)
        }
    }

    private fun initViews() {
        // Tracks the dismissal through the OrderReviewViewModelR type with the "pdp buy now"
        // label; dismiss then reaches onDismiss, which finishes the host activity.
        binding.buyNowClose.setOnClickListener {
            (viewModel as OrderReviewViewModelR).trackCheckoutDismiss(
                "pdp buy now"
            )
            dismiss()
        }
    }

    private fun initObservers() {
        // Each emission redraws every section. populateError runs first because a failed pre-check
        // leaves this screen through gotoSimpleCheckout.
        viewModel.orderLiveData.observe(this) { order ->
            populateError(order)
            populateShippingAddress()
            order.shippingMethod.apply {
                // A missing shipping method hides the ETA and name/cost lines, but the row stays
                // clickable so a method can still be picked.
                data?.let { populateShippingMethod(it) } ?: resetShippingMethod()
            }
            order.paymentMethod.apply {
                // Without payment data the payment row keeps whatever it showed before.
                data?.let { populatePaymentMethod(it) }
            }
            populateOrderSummary(order)
            populateProductItem(order)
            val btnPlaceOrderStr =
                viewModel.cmsDataSource.cmsKeysForCountry["IDS_BTN_PLACE_ORDER"] ?: getString(R.string.ids_btn_place_order)
            binding.buyNowButton.text = btnPlaceOrderStr
            // The click listener is replaced on every emission and reads
            // viewModel.orderReviewResult at click time, not at the time of the emission.
            binding.buyNowButton.setOnClickListener {
                val orderReview = viewModel.orderReviewResult
                // isShowMelatoninDialog decides from the review and its shipping country code,
                // with null passed as the third argument and BuyNow as the source.
                val shouldShowCheckBox =
                    isShowMelatoninDialog(
                        orderReview,
                        viewModel.orderReviewResult?.shippingAddress?.countryCode,
                        null,
                        GetPreviewSource.BuyNow
                    )
                // Checks run in a fixed order: the melatonin checkbox, then the terms, then the
                // loading overlay and the order request. Failing either check returns before
                // placeOrder, so no request is made.
                if (shouldShowCheckBox && !auMelatoninChecked) {
                    CartUtils.onToastMessage(
                        this,
                        getString(R.string.ids_txt_melatonin_toast_error),
                        ToastError
                    )
                    return@setOnClickListener
                }
                if (!areTermsAndConditionsAccepted(viewModel)) {
                    showAcceptTermsAndConditionDialog()
                    return@setOnClickListener
                }
                // The overlay is shown before the request starts and is hidden by the onLoaded
                // handler below.
                showLoadingProgress()
                viewModel.placeOrder()
            }
        }

        viewModel.placeOrderResult.observe(this) { result ->
            if (result?.status == ViewData.Status.SUCCESS && isAdded) {
                context?.let { context ->
                    result.data?.let { data ->
                        if (paymentCompleted(data)) {
                            // Without an order number no receipt screen is started, though the
                            // drawer is still dismissed below.
                            data.orderNumber?.let {
                                val intent = Intent(context, ThankYouPageActivity::class.java)
                                intent.putExtra("orderNumber", it)
                                startActivity(intent)
                            }
                        } else {
                            // The payment web view gets the transaction URL, the needs-auth and
                            // no-action-bar flags, the order number, the account type and
                            // "buy_now" as its source.
                            val intent = Intent(activity, WebViewCheckoutActivity::class.java)
                            intent.putExtra("url", data.paymentTransactionData?.url)
                            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                            intent.putExtra("noActionBar", true)
                            intent.putExtra("EXTRA_ORDER_NUMBER", data.orderNumber)
                            intent.putExtra("paymentType", data.accountType)
                            intent.putExtra("from", "buy_now")
                            context.startActivity(intent)
                        }
                    }
                }

                // dismissAllowingStateLoss does not throw when the result arrives after the state
                // was saved; the dismissal also finishes the host activity through onDismiss.
                dismissAllowingStateLoss()
                // Resets the result to null so the success is not acted on again when the LiveData
                // delivers its latest value to an observer later; the null fails the status check
                // above.
                viewModel.placeOrderResult.postValue(null)
            }
        }

        viewModel.freeShippingText.observe(this) {
            // A blank text hides the free-shipping line and its tooltip.
            if (it.isNotBlank()) {
                binding.freeShippingText.text = it
                binding.freeShippingText.visibility = View.VISIBLE
                binding.freeShippingText.setOnClickListener {
                    val title = getString(R.string.ids_free_shipping_tooltip_title)
                    val content = getString(R.string.ids_free_shipping_tooltip_msg)
                    // newInstance may return null, in which case the tap shows nothing; otherwise
                    // the tooltip opens with this drawer as previousDialog.
                    BuyNowTaxToolTipDrawer.newInstance(null, title, content)
                        ?.apply {
                            previousDialog = this@BuyNowDrawer
                            show(
                                this@BuyNowDrawer.parentFragmentManager,
                                "BuyNowTaxToolTipDrawer"
                            )
                        }
                }
            } else {
                binding.freeShippingText.visibility = View.GONE
            }
        }
        // The overlay is shown for loading events only when the review has neither checkout nor
        // cart errors, the same condition showLoadingProgress checks.
        viewModel.onLoading.on(this)?.plusAssign {
            if (viewModel.orderReviewResult?.checkoutErrors.isNullOrEmpty() && viewModel.orderReviewResult?.cartErrors.isNullOrEmpty()) {
                showLoadingProgress()
            }
        }
        // The overlay is always hidden when loading ends, whether or not it was shown.
        viewModel.onLoaded.on(this)?.plusAssign {
            closeLoadingProgress()
        }

    }

    /**
     * Counts as completed unless the status is ADDITIONAL_ACTION_REQUIRED or REFUSED and a
     * non-blank URL is present. REFUSED with a URL gives false and opens the web view, while
     * REFUSED with no URL gives true and goes to the receipt screen, as does any other status.
     */
    private fun paymentCompleted(response: PlaceOrderResponse): Boolean {
        return !((
                response.paymentStatus == "ADDITIONAL_ACTION_REQUIRED"
                        || response.paymentStatus == "REFUSED"
                ) && response.paymentTransactionData?.url?.isNotBlank() == true)
    }

    private fun populateError(item: Order) {
        // Any result other than Succeed sends the user to the full checkout. Succeed keeps the
        // drawer open and shows at most one error message.
        when (val result = BuyNowViewModel.checkOrderReview(viewModel.orderReviewResult)) {
            CheckoutServiceImpl.PreCheckResult.Succeed -> {
                // Cleared first so messages from an earlier emission do not pile up.
                binding.drawerErrorMessage.removeAllViews()
                // Cart errors take precedence over checkout errors, and within a list the lowest
                // errorCode wins, with a null entry or code counted as 0. Codes 30 and 12 show the
                // message of 12. If the chosen cart error has no message, the checkout errors are
                // tried.
                val errorMessage: String? =
                    viewModel.orderReviewResult?.cartErrors?.minByOrNull { it?.errorCode ?: 0 }?.errorMessage ?:
                    viewModel.orderReviewResult?.checkoutErrors?.minByOrNull { it?.errorCode ?: 0 }?.errorMessage
                errorMessage?.let {
                    val cardErrorItem = LayoutInflater.from(context).inflate(
                        R.layout.product_card_error_item,
                        binding.drawerErrorMessage, false
                    )
                    cardErrorItem.findViewById<TextView>(R.id.product_card_error_message)?.let {
                        it.text = errorMessage
                    }
                    binding.drawerErrorMessage.addView(cardErrorItem)
                }
            }

            else -> {
                // Leaves this screen first, then tracks the redirect reason when the result
                // carries one.
                gotoSimpleCheckout()
                result?.result?.let { error ->
                    viewModel.trackRedirectToSimpleCheckout(error)
                }
            }
        }
    }

    private fun populateProductItem(item: Order?) {
        // Any exception while rendering is logged with Timber.d and the remaining steps are
        // skipped. For example, an empty lineItems list makes get(0) throw, which leaves the
        // restriction and melatonin parts and the buttons unrendered.
        runCatching {
            // Prices come from the first line item of the first split shipment, while quantity,
            // name and image come from lineItems[0].
            val currentSplitByWarehouse = viewModel.orderReviewResult?.splitShipmentsForDisplay?.getOrNull(0)?.lineItems?.getOrNull(0)
            viewModel.orderReviewResult?.lineItems?.get(0)?.also {
                quantity = it.quantity ?: quantity
                // A minBuyQuantity of null or 0 gives 1, and 3 gives 3, so the minus button never
                // allows going below 1.
                minQuantity = maxOf(1, it.minBuyQuantity ?: 1)
                maxQuantity = it.maxAvailableQuantity ?: maxQuantity
                binding.buyNowProductItem.buyNowProductitemQuantitynumber.text = quantity.toString()

                binding.buyNowProductItem.buyNowProductitemTotalprice.text = currentSplitByWarehouse?.formattedAdjustedTotal

                // "$10.00" adjusted against "$10.00" original means no discount: the original
                // price is hidden and the total uses the primary color. "$8.00" against "$10.00"
                // shows the original, struck through by initBuyNowProductItem, with the total in
                // the discount color. A null split shipment also takes the discount branch.
                val isAllProductsNoDiscount = currentSplitByWarehouse != null
                        && currentSplitByWarehouse.formattedAdjustedTotal != null
                        && currentSplitByWarehouse.formattedAdjustedTotal == currentSplitByWarehouse.formattedOriginalTotal
                if (isAllProductsNoDiscount) {
                    binding.buyNowProductItem.buyNowOriginalPriceTv.visibility = View.GONE
                    binding.buyNowProductItem.buyNowProductitemTotalprice.setTextColor(
                        resources.getColor(
                            R.color.ColorTextPrimary
                        )
                    )
                } else {
                    binding.buyNowProductItem.buyNowOriginalPriceTv.visibility = View.VISIBLE
                    binding.buyNowProductItem.buyNowOriginalPriceTv.text =
                        currentSplitByWarehouse?.formattedOriginalTotal
                    binding.buyNowProductItem.buyNowProductitemTotalprice.setTextColor(
                        resources.getColor(
                            R.color.ColorTextErrorDiscount
                        )
                    )
                }

                binding.buyNowProductItem.buyNowProductitemProductname.text =
                    "${it.product?.brandName}, ${it.product?.displayName}"
                binding.buyNowProductItem.buyNowPriceCountOff.visibility = View.GONE
                ImageLoadHolder.instance.loadImageAsDrawable(
                    context,
                    it.product?.productImageUrl,
                    binding.buyNowProductItem.buyNowProductitemProductimage
                )

                // Both warnings are hidden first, so they appear only when the checks below match
                // this emission.
                binding.buyNowProductItem.restrictionWarningText.visibility = View.GONE
                binding.buyNowProductItem.ageRestrictionWarningItemCompose.visibility = View.GONE
                // The Prop 65 link appears only when the product has a non-blank message and
                // BuyNowViewModel.isShippingCountryUSAndCityCA accepts the shipping address.
                if (it.product?.prop65Message.isNotNullOrBlank()) {
                    val shippingAddress = viewModel.orderReviewResult?.shippingAddress
                    if (BuyNowViewModel.isShippingCountryUSAndCityCA(shippingAddress)) {
                        binding.buyNowProductItem.restrictionWarningText.visibility = View.VISIBLE
                        binding.buyNowProductItem.restrictionWarningText.text =
                            ExpressCartAdapter.makePro65Text(
                                context!!,
                                it.product?.prop65Message ?: "",
                                ""
                            ) { productName, pro65Message ->
                                BuyNowProp65WarningDrawer().apply {
                                    arguments = Bundle().apply {
                                        putString(
                                            "productName",
                                            "${it.product?.brandName}, ${it.product?.productName}"
                                        )
                                        putString("pro65Message", it.product?.prop65Message)
                                    }
                                    show(this@BuyNowDrawer.parentFragmentManager, null)
                                }
                            }
                        // LinkMovementMethod is what lets clickable spans in the text receive
                        // taps.
                        binding.buyNowProductItem.restrictionWarningText.movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                }
            }

            // State restrictions come from the first item of the cart's first shipment, and an
            // empty list is treated like none.
            item?.cart?.shipments?.firstOrNull()?.items?.firstOrNull()?.stateRestrictions?.takeIf {
                it.isNotEmpty()
            }?.also { restrictions ->
                binding.buyNowProductItem.ageRestrictionWarningItemCompose.visibility = View.VISIBLE
                binding.buyNowProductItem.ageRestrictionWarningItemCompose.setContent {
                    CheckoutComposeTheme {
                        // Only the first restriction's detail is shown; a null detail shows an
                        // empty message.
                        val message = restrictions.firstOrNull()?.detail ?: ""
                        CartWarningMessage(
                            modifier = Modifier,
                            list = listOf(message)
                        )

                    }
                }
                // Runs after the Prop 65 block, so when the first restriction has a message, its
                // text replaces any Prop 65 text in restrictionWarningText.
                restrictions.firstOrNull()?.message?.also {
                    val item = viewModel.orderReviewResult?.lineItems?.firstOrNull()
                    binding.buyNowProductItem.restrictionWarningText.visibility = View.VISIBLE
                    binding.buyNowProductItem.restrictionWarningText.text =
                        ExpressCartAdapter.makePro65Text(
                            context!!,
                            restrictions.firstOrNull()?.detail ?: "",
                            "",
                            restrictions.firstOrNull()?.message ?: "",
                            makeRestrictionMessage(
                                context!!,
                                context!!.getString(R.string.ids_txt_warning),
                                restrictions.firstOrNull()?.message ?: ""
                            ).toString()
                        ) { productName, pro65Message ->
                            BuyNowProp65WarningDrawer().apply {
                                arguments = Bundle().apply {
                                    putString(
                                        "productName",
                                        "${item?.product?.brandName}, ${item?.product?.productName}"
                                    )
                                    putString("pro65Message", restrictions.firstOrNull()?.detail ?: "")
                                    putString("title", restrictions.firstOrNull()?.message)
                                }
                                show(this@BuyNowDrawer.parentFragmentManager, null)
                            }
                        }
                    binding.buyNowProductItem.restrictionWarningText.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            }
            // A null flag counts as false and hides the checkbox.
            val isMelatoninRestriction = item?.cart?.shipments?.firstOrNull()?.items?.firstOrNull()?.isMelatoninRestriction == true
            if (isMelatoninRestriction) {
                binding.buyNowProductItem.auMelatoninCompose.visibility = View.VISIBLE
                // The checkbox starts from the stored value, and each change is written back to
                // auMelatoninChecked, which the place-order click reads.
                binding.buyNowProductItem.auMelatoninCompose.setContent {
                    CheckoutComposeTheme {
                        AuCheckboxWarning(
                            checked = auMelatoninChecked,
                            onCheckedChange = {
                                auMelatoninChecked = it
                            },
                            onTitleClick = {
                                BuyNowMelatoninDrawer().apply {
                                    previousDialog = this@BuyNowDrawer
                                    show(this@BuyNowDrawer.parentFragmentManager, null)
                                }
                            }
                        )
                    }
                }
            } else {
                binding.buyNowProductItem.auMelatoninCompose.visibility = View.GONE
            }
            // Runs last so the buttons use the quantity, minimum and maximum just read from the
            // line item.
            initBuyNowProductItem()
        }.onFailure {
            Timber.d(it)
        }
    }

    private fun initBuyNowProductItem() {
        // Without a product id the buttons keep their previous state, but the strike-through below
        // is still applied.
        if (viewModel.productId != null) {
            val disableColor = context!!.getColor(R.color.ColorTextDisabled)
            val enableColor = context!!.getColor(R.color.ColorTextPrimary)
            // With quantity 1 and minimum 1 the minus button is grayed and has no listener; with
            // quantity 2 it sends a decrement to the view model.
            if (quantity > minQuantity) {
                binding.buyNowProductItem.leftButtonImage.setImageResource(R.drawable.buy_now_lined_minus)
                binding.buyNowProductItem.buyNowProductitemQuantitydecrement.setOnClickListener {
                    viewModel.decrementQuantity(viewModel.productId)
                }
                binding.buyNowProductItem.leftButtonImage.imageTintList = ColorStateList.valueOf(enableColor)
            } else {
                binding.buyNowProductItem.leftButtonImage.setImageResource(R.drawable.buy_now_lined_minus_disable)
                binding.buyNowProductItem.buyNowProductitemQuantitydecrement.setOnClickListener(null)
                binding.buyNowProductItem.leftButtonImage.imageTintList = ColorStateList.valueOf(disableColor)
            }
            // With maximum 36, quantity 36 disables the plus button, while 35 keeps it active.
            if (quantity >= maxQuantity) {
                binding.buyNowProductItem.rightButtonImage.setImageResource(R.drawable.buy_now_lined_plus_disable)
                binding.buyNowProductItem.buyNowProductitemQuantityincrement.setOnClickListener(null)
                binding.buyNowProductItem.rightButtonImage.imageTintList = ColorStateList.valueOf(disableColor)
            } else {
                binding.buyNowProductItem.rightButtonImage.setImageResource(R.drawable.buy_now_lined_plus)
                binding.buyNowProductItem.buyNowProductitemQuantityincrement.setOnClickListener {
                    viewModel.incrementQuantity(viewModel.productId)
                }
                binding.buyNowProductItem.rightButtonImage.imageTintList = ColorStateList.valueOf(enableColor)
            }

        }
        binding.buyNowProductItem.buyNowOriginalPriceTv.paint.apply {
            // OR-ing in the strike-through flag keeps the paint's other flags intact.
            this.flags = this.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

    }

    private fun populateShippingAddress() {
        Timber.runCatching {
            // Nothing is written when there is no address, but the row's click listener is still
            // set below.
            viewModel.orderReviewResult?.shippingAddress?.run {

                // Shadows the address field with the name plus a dash; "Ann" becomes "Ann -", and
                // its 5 characters are what gets bolded.
                val fullName = "$fullName -"

                val address1 = if (addressLine1.isNotNullOrBlank()) "$addressLine1" else ""
                // address2 becomes null when blank, so the street line falls back to address1
                // alone. "1 Main St" with "Apt 2" gives "1 Main St Apt 2".
                val address2 = if (addressLine2.isNotNullOrBlank()) "$addressLine2" else null
                val streetAddress = if (address2.isNotNullOrBlank()) {
                    "$address1 $address2"
                } else {
                    address1
                }
                // Results in a line like "Ann - 1 Main St, Springfield, Region 12345, Country",
                // with only "Ann -" bold.
                val newAddrDesc = "$fullName $streetAddress, ${city}, ${regionName} ${postalCode}, ${countryName}"

                binding.buyNowShippingAddress.addressText.text =
                    buildSpannableStringText(newAddrDesc, 0, fullName.length)
            }

            // Logs a navigation event with the shipping-address path, then opens the address
            // drawer with this drawer as previousDialog.
            binding.buyNowShippingAddress.root.setOnClickListener {
                logSimpleEvent(
                    AnalyticsEvent.EventType.CHECKOUT_NAVIGATION,
                    AnalyticsBundleFactory.getCheckoutNavigationEventParams("/sc/shipping-address")
                )
                BuyNowShippingAddressDrawer().apply {
                    previousDialog = this@BuyNowDrawer
                    show(this@BuyNowDrawer.parentFragmentManager, null)
                }

            }
        }.onFailure {
            Timber.d("Render populateShippingAddress Failed")
        }
    }

    private fun populateShippingMethod(shipping: ShippingServiceSectionModel) {
        Timber.runCatching {
            // The span covers the whole string, so the full arrival line is bold.
            val shippingMethod =
                "${getString(R.string.ids_lbl_arriving_on)} ${shipping.rawDeliveryRange}"
            binding.buyNowShippingMethod.etaText.text =
                buildSpannableStringText(shippingMethod, 0, shippingMethod.length)

            binding.buyNowShippingMethod.nameCostText.text =
                "${shipping.displayName}, ${shipping.price}"
            binding.buyNowShippingMethod.etaText.visibility = View.VISIBLE
            binding.buyNowShippingMethod.nameCostText.visibility = View.VISIBLE
            binding.buyNowShippingMethod.root.setOnClickListener {
                logSimpleEvent(
                    AnalyticsEvent.EventType.CHECKOUT_NAVIGATION,
                    AnalyticsBundleFactory.getCheckoutNavigationEventParams("/sc/shipping-method")
                )
                BuyNowShippingMethodDrawer().apply {
                    previousDialog = this@BuyNowDrawer
                    show(this@BuyNowDrawer.parentFragmentManager, null)
                }
            }

        }.onFailure {
            Timber.d("PopulateShippingMethod Failed")
        }
    }

    /**
     * Used when the order has no shipping method: hides both lines but still opens the method
     * drawer on tap.
     */
    private fun resetShippingMethod() {
        binding.buyNowShippingMethod.etaText.visibility = View.GONE
        binding.buyNowShippingMethod.nameCostText.visibility = View.GONE
        binding.buyNowShippingMethod.root.setOnClickListener {
            logSimpleEvent(
                AnalyticsEvent.EventType.CHECKOUT_NAVIGATION,
                AnalyticsBundleFactory.getCheckoutNavigationEventParams("/sc/shipping-method")
            )
            BuyNowShippingMethodDrawer().apply {
                previousDialog = this@BuyNowDrawer
                show(this@BuyNowDrawer.parentFragmentManager, null)
            }
        }
    }

    private fun populatePaymentMethod(payment: PaymentMethodSectionModel) {
        Timber.runCatching {
            // A dash is appended only when a number/expiry follows, so "Visa" with "x" becomes
            // "Visa - x", and without it stays "Visa".
            val paymentName = payment.name.let {
                if (payment.numberExpiration.isNotNullOrBlank())
                    "$it - " else
                    "$it"
            }

            var paymentMethod = paymentName.let {
                if (payment.numberExpiration.isNotNullOrBlank())
                    "$it${payment.numberExpiration}" else
                    "$it"
            }

            // A null name turns into the text "null" through the template; when nothing follows
            // it, that text is blanked.
            paymentMethod = paymentMethod.let {
                if (it == "null") "" else it
            }

            binding.buyNowPaymentMethod.cardBriefText.text =
                buildSpannableStringText(paymentMethod, 0, paymentName.length)
            binding.buyNowPaymentMethod.root.setOnClickListener {
                logSimpleEvent(
                    AnalyticsEvent.EventType.CHECKOUT_NAVIGATION,
                    AnalyticsBundleFactory.getCheckoutNavigationEventParams("/sc/payment-method")
                )
                BuyNowPaymentMethodDrawer().apply {
                    previousDialog = this@BuyNowDrawer
                    show(this@BuyNowDrawer.parentFragmentManager, null)
                }
            }
        }.onFailure {
            Timber.d("PopulatePaymentMethod Failed")
        }
    }

    private fun populateOrderSummary(order: Order) {
        Timber.runCatching {
            binding.buyNowOrderTotal.buyNowCheckoutTotal.text =
                "${getString(R.string.ids_lbl_total)} : ${order.orderTotal}"
            // Tapping the total opens the order summary drawer above this one.
            binding.buyNowOrderTotal.root.setOnClickListener {
                OrderSummaryDrawer().apply {
                    previousDialog = this@BuyNowDrawer
                    show(this@BuyNowDrawer.parentFragmentManager, null)
                }
            }
        }.onFailure {
            Timber.d("PopulateOrderSummary Failure")
        }
        // Outside the runCatching, so the terms are rendered even when the total failed to render.
        renderTermsAndConditionsTOCUpdate(order.termsAndConditions)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets firstView on the shared view model when this fragment is destroyed.
        viewModel.firstView = true
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, whether from the close button, a tap outside, back, or after an order,
        // also finishes the host activity.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MelvoVanAccountManager.setCheckoutFlowType("pdp buy now")
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_screen_view").withBundle(
                Bundle().apply {
                    putString("label", "pdp buy now")
                }
            ).build()
        )
        initViews()
        // Observers are registered before the arguments are handed to the view model.
        initObservers()
        viewModel.productId = arguments?.getString("productId") ?: ""
        // When arguments exist but lack the key, getInt returns 0; the fallback of 1 applies only
        // when arguments is null.
        viewModel.quantity = arguments?.getInt("quantity") ?: 1
        // Gson returns null for a null JSON string, so parseOrderReview is skipped when
        // orderReviewJson is absent.
        Gson().fromJson(
            arguments?.getString("orderReviewJson"),
            OrderReviewModel::class.java
        )?.also {
            (viewModel as OrderReviewViewModelR).parseOrderReview(it)
        }
    }

    fun showLoadingProgress() {
        // With checkout or cart errors present, no overlay is shown, so the errors stay visible.
        if (viewModel.orderReviewResult?.checkoutErrors.isNullOrEmpty() && viewModel.orderReviewResult?.cartErrors.isNullOrEmpty()) {
            binding.clLoadingGrey.visibility = View.VISIBLE
            (activity as? BaseActivity)?.showGrayOverlayDialog()
        }
    }

    fun closeLoadingProgress() {
        binding.clLoadingGrey.visibility = View.GONE
        (activity as? BaseActivity)?.dismissGrayOverlayDialog()
    }

    /**
     * Hands the flow to BuyNowActivity. It copies all original arguments, adds the action type,
     * address, card and current review JSON, then dismisses and finishes the host. Nothing happens
     * when the context is null.
     */
    fun gotoSimpleCheckout(
        action: AlternativeFlowAction? = null,
        address: Address? = null,
        creditCardItem: CreditCardsItem? = null,
        externalPayment: BuyNowPaymentAdapter.SelectedType? = null,
    ) {
        context?.let {
            val intent = Intent(context, BuyNowActivity::class.java).apply {
                putExtras(arguments ?: Bundle())
                putExtra("action", action?.type)
                putExtra("address", address)
                putExtra("creditCardItem", creditCardItem)
                // The external payment option is read from viewModel.paymentType when it is an
                // ExternalPay; otherwise the extra is null.
                putExtra(
                    "externalPayment",
                    (viewModel.paymentType as? ExternalPay)?.paymentOption
                )
                // The review is serialized under the same key that onViewCreated parses, so the
                // new screen starts from the current order.
                viewModel.orderReviewResult?.toJson()?.let {
                    putExtra("orderReviewJson", it)
                }
            }
            startActivity(intent)
            // The dismissal also triggers onDismiss, which finishes the activity as well.
            dismissAllowingStateLoss()
            activity?.finish()
        }
    }

    private fun renderTermsAndConditionsTOCUpdate(termsAndConditions: CheckoutSection<TermsAndConditions>) {
        when (termsAndConditions.status) {
            // SET shows the customer terms with a link to the content page, marks the terms as
            // confirmed and hides the terms radio button.
            Status.SET -> {
                binding.buyNowShippingMethod.orderreviewShippingMethodTandc.visibility = View.VISIBLE
                val customerTerms = termsAndConditions.data?.customerTerms
                setTermsAndConditions(
                    customerTerms,
                    binding.buyNowShippingMethod.orderreviewShippingMethodTandc,
                    {
                        gotoDapContentPage()
                    },
                    false
                )
                // areTermsAndConditionsAccepted reads this flag when the order has reward terms.
                viewModel.isTermsAndConditionsConfirmed = true
                binding.buyNowOrderTotal.orderreviewRadiobuttonTandc.visibility = View.GONE
            }

            // Any status other than SET or NONE leaves both views as they were.
            Status.NONE -> {
                binding.buyNowShippingMethod.orderreviewShippingMethodTandc.visibility = View.GONE
                binding.buyNowOrderTotal.orderreviewRadiobuttonTandc.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Opens the content page titled with the additional-shipping-terms string.
     */
    private fun gotoDapContentPage() {
        val intent = Intent(context, DapContentActivity::class.java)
        intent.putExtra("title", getString(R.string.ids_lbl_additional_shipping_terms))
        startActivity(intent)
    }

    private fun goToTermsAndCondition() {
        val intent = Intent(context, WebView2Activity::class.java)
        intent.putExtra("url", Paths.getTermsOfUseWebviewUrl())
        intent.putExtra("title", getString(R.string.ids_lbl_information))
        intent.putExtra(
            "navigation_task_root_id",
            R.id.myaccount_dest
        )
        intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
        startActivity(intent)
    }

    /**
     * termsString is a string resource id, and null hides the text view. isSS is passed on to the
     * view model's HTML builder unchanged.
     */
    private fun setTermsAndConditions(
        termsString: Int?,
        textView: TextView,
        listener: View.OnClickListener,
        isSS: Boolean
    ) {
        if (termsString != null) {
            // With no context the terms text is empty.
            val terms = context?.getString(termsString) ?: ""
            textView.text = viewModel.setupTermsAndConditionHtmlText(terms, listener, isSS)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setBackgroundResource(R.drawable.transparent_rectangle)
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * No reward terms gives true. Reward terms with the confirmed flag also give true. Reward
     * terms without the flag give false, which makes the place-order click show the terms dialog
     * instead of ordering.
     */
    private fun areTermsAndConditionsAccepted(viewModel: BuyNowViewModel): Boolean {
        val isRewardsTermsInvisible =
            viewModel.isTermsAndConditionsConfirmed && viewModel.orderLiveData.value?.termsAndConditions?.data?.rewardTerms != null
        return if (isRewardsTermsInvisible) {
            true
        } else viewModel.orderLiveData.value?.termsAndConditions?.data?.rewardTerms == null
    }

    /**
     * Shows AgreeTermsAndConditionsDialog with an AcceptTermsDialogAction through
     * DialogUtil.showForceDialog on the host activity.
     */
    private fun showAcceptTermsAndConditionDialog() {
        val dialog: CustomDialogFragment2? =
            AgreeTermsAndConditionsDialog.newInstance(AcceptTermsDialogAction())
        DialogUtil.showForceDialog(activity, dialog)
    }

    /**
     * Applies bold and the primary text color to [startIndex, endIndex). INCLUSIVE_EXCLUSIVE means
     * text inserted at the start takes the style and text at the end does not. An end past the
     * string length makes setSpan throw, which the calling runCatching blocks catch.
     */
    fun buildSpannableStringText(
        originalString: String,
        startIndex: Int,
        endIndex: Int
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(originalString)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.ColorTextPrimary)),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    companion object {
        /**
         * Wraps the given Bundle, which may be null, as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): BuyNowDrawer {
            return BuyNowDrawer().apply {
                arguments = bundle
            }
        }

        @JvmStatic
        fun calculate100PercentHeight(context: Context): Int {
            val display = context.resources.displayMetrics
            return display.heightPixels * 10 / 10
        }

        @JvmStatic
        fun getStatusBarHeight(window: Window): Int {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }
    }
}
