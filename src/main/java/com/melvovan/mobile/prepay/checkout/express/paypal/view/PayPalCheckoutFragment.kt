/*
 * Renders the PayPal express checkout review screen from a PayPalCheckoutViewModel injected
 * through Koin, and forwards the user's choices back to it. onViewCreated sets up the views,
 * registers the observers and then hands the address from the arguments to the view model. The
 * observer objects registered in observeViewModel then call back into the public render and show
 * methods, which write into the sub-panels by looking up ids inside each panel container. The two
 * RecyclerView adapters are lateinit and are created in initViews, so the render methods depend on
 * that setup having run first. Navigation, dialogs and the loading overlay are driven from this
 * fragment, while the network-error base class decides when the content view is shown or hidden.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.cart.view.sections.detail.CartDetailFragment
import com.melvovan.mobile.prepay.checkout.express.paypal.model.CartSectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.RestrictedItem
import com.melvovan.mobile.prepay.checkout.express.paypal.model.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.SplitShipmentSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Product
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.checkout.orderreview.view.CartProductsPreviewAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.view.DapContentActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.SplitShipmentAdapter

import org.koin.java.KoinJavaComponent

/**
 * Extends BaseNetworkErrorFragment, whose hooks (showContentView, hideContentView,
 * onErrorRefreshClick, the loading bar and finishActivity) are overridden below to suit this
 * screen's layout and view model.
 */
class PayPalCheckoutFragment : BaseNetworkErrorFragment() {
    /**
     * Resolved lazily through Koin on first access, so every use in this fragment reaches the same
     * view model instance.
     */
    internal val payPalViewModel by KoinJavaComponent.inject(PayPalCheckoutViewModel::class.java)
    /**
     * Each of these lateinit views and adapters is assigned only inside the context?.let blocks of
     * initCartView and initSplitShipmentView. Touching one before those blocks have run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartProductsRecyclerView: RecyclerView
    private lateinit var cartProductsAdapter: CartProductsPreviewAdapter
    private lateinit var splitShipmentsRecyclerView: RecyclerView
    private lateinit var splitShipmentAdapter: CartProductsPreviewAdapter
    /**
     * Holds the address taken from the ADDRESS argument in onViewCreated, and stays null when the
     * argument is absent.
     */
    internal var address: ShippingAddress? = null
    /**
     * Filled from the BASKET_URL argument in onViewCreated, and stays null when there are no
     * arguments or that key is missing.
     */
    var mBasketUrlString: String? = null
    var shippingMethodId: String? = null
    var rawTotal: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; the view returned is always the fragment_pay_pal_checkout
        // layout inflated without attaching it to the container.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_pay_pal_checkout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. initViews creates the adapters that renderCartSection and
        // renderSplitShipmentSection use, and observeViewModel then registers the observers that
        // call those methods. Only after that is the view model given the shipping address, so
        // anything it publishes from that point finds a fully prepared view.
        initViews()
        setClickListeners()
        observeViewModel()
        // Each argument is optional. A null bundle or a missing key skips its step, leaving
        // address, the email text and mBasketUrlString untouched.
        arguments?.getParcelable<ShippingAddress?>(ADDRESS)?.let {
            address = it
            payPalViewModel.setShippingAddress(it, context)
        }
        arguments?.getString(EMAIL)?.let {
            requireView().findViewById<TextView>(R.id.paypal_checkout_paymentmethod_email).text = it
        }
        arguments?.let { mBasketUrlString = it.getString(BASKET_URL, null) }
        // The payment-method icon comes from a fixed remote image and is loaded without a
        // placeholder, so the view stays empty until the load finishes.
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            context,
            "https://cdn.example/static/i/payment/braintree_paypal.jpg",
            requireView().findViewById(R.id.orderreview_image_paymentmethodicon)
        )
    }

    private fun setClickListeners() {
        // SavingsRowClickListener is handed this fragment. The row it is attached to is enabled or
        // disabled by renderOrderSummarySection, depending on whether any discounts exist.
        requireView()
            .findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<ConstraintLayout>(R.id.orderreview_savings_container)
            .setOnClickListener(SavingsRowClickListener(this))
    }

    /**
     * Toggles the discount breakdown under the savings row. The isAdded guard stops requireView
     * from throwing when a click arrives after the fragment has left its host.
     */
    fun onSavingsRowClick() {
        if (!isAdded) {
            return
        }
        // The current visibility decides the direction. A breakdown that is GONE expands and shows
        // the flipped arrow, and any other state collapses to GONE with the normal arrow.
        val shouldExpand = requireView()
            .findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<ConstraintLayout>(R.id.orderreview_discounts_container)
            .visibility == View.GONE

        var arrowDrawable = if (shouldExpand) {
            Utils.getDrawable(context, R.drawable.dropdown_arrow_icon_flip)
        } else {
            Utils.getDrawable(context, R.drawable.dropdown_arrow_icon)
        }

        requireView()
            .findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<View>(R.id.orderreview_discounts_container)
            .visibility = if (shouldExpand) View.VISIBLE else View.GONE

        requireView()
            .findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<ImageView>(R.id.orderreview_savings_arrow)
            .setImageDrawable(arrowDrawable)
    }

    /**
     * Runs before any observer is registered. The two init helpers must come first so the adapters
     * exist, and the rest restyles the shared order-review panel layouts for this screen by hiding
     * their icons and arrows and recolouring the shipping-method texts.
     */
    private fun initViews() {
        initCartView()
        initSplitShipmentView()

        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<View>(R.id.orderreview_image_shippingaddress).visibility = View.GONE

        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<View>(R.id.orderreview_image_addnewshippingaddress).visibility = View.GONE

        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<TextView>(R.id.orderreview_title_shippingmethod).setTextColor(
                NonBusinessUtils.getColor(
                    context, R.color.heavy_dark
                )
            )
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<TextView>(R.id.orderreview_text_selectshippingmethod).setTextColor(
                NonBusinessUtils.getColor(
                    context, R.color.off_black
                )
            )
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<View>(R.id.orderreview_image_shippingmethod).visibility = View.GONE
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<ImageView>(R.id.orderreview_image_selecthippingmethod_right_arrow).visibility =
            View.GONE

        // A placeholder for the bottom-bar total, shown until a price is written there.
        requireView().findViewById<TextView>(R.id.paypal_checkout_bottombar_totalprice)?.text =
            "--,--"
        // The checked-state listener and the place-order click handler are both built with this
        // fragment, so they can call back into it.
        requireView().findViewById<CheckBox>(R.id.paypal_checkout_radiobutton_tandc)
            .setOnCheckedChangeListener(`PayPalCheckoutFragment$initViews$1`(this))
        requireView().findViewById<AppCompatImageView>(R.id.paypal_checkout_bottombar_placeorder)
            .setOnClickListener(`PayPalCheckoutFragment$initViews$2`(this))
    }

    /**
     * Builds the dialog with DialogFactory and shows it through DialogUtil.showForceDialog, using
     * an AcceptTermsDialogAction that takes no reference to this fragment.
     */
    fun showAcceptTermsAndConditionDialog() {
        val dialog = DialogFactory.getDialog(
            81,
            AcceptTermsDialogAction()
        ) as AppCompatDialogFragment
        DialogUtil.showForceDialog(activity, dialog)
    }

    /**
     * Cart previews scroll horizontally, and the panel's own cart icon is hidden. When context is
     * null nothing is assigned, and a later renderCartSection would then fail on the lateinit
     * adapter.
     */
    private fun initCartView() {
        context?.let {
            cartProductsRecyclerView =
                requireView().findViewById<View>(R.id.paypal_checkout_panel_cart)
                    .findViewById<RecyclerView>(
                        R.id.orderreview_list_cartproducts
                    )
            cartProductsRecyclerView.layoutManager =
                LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            cartProductsAdapter = CartProductsPreviewAdapter(it, null, null)
            cartProductsRecyclerView.adapter = cartProductsAdapter
            requireView().findViewById<View>(R.id.paypal_checkout_panel_cart)
                .findViewById<View>(R.id.orderreview_image_cart).visibility = View.GONE
        }
    }

    /**
     * Split shipments use the same preview adapter type as the cart, laid out vertically with a
     * custom divider drawable between rows.
     */
    private fun initSplitShipmentView() {
        context?.let {
            splitShipmentsRecyclerView =
                requireView().findViewById<View>(R.id.paypal_checkout_panel_split_shippment)
                    .findViewById<RecyclerView>(
                        R.id.orderreview_list_split_shipments
                    )
            splitShipmentsRecyclerView.layoutManager =
                LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            splitShipmentAdapter = CartProductsPreviewAdapter(it, null, null)
            val dividerItemDecoration = DividerItemDecoration(
                it,
                DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration
                .setDrawable(Utils.getDrawable(it, R.drawable.divider_split_shipment))
            splitShipmentsRecyclerView.addItemDecoration(dividerItemDecoration)
            splitShipmentsRecyclerView.adapter = splitShipmentAdapter
        }
    }

    /**
     * Opens DapContentActivity with only a title extra; no content URL is passed from here.
     */
    fun gotoDapContentPage() {
        val intent = Intent(context, DapContentActivity::class.java)
        intent.putExtra("title", getString(R.string.additional_shipping_terms))
        startActivity(intent)
    }

    /**
     * Opens the terms-of-use web page in WebView2Activity with extras for the title, the task root
     * destination and a back-button-only toolbar.
     */
    fun goToTermsAndCondition() {
        val intent = Intent(context, WebView2Activity::class.java)
        intent.putExtra("url", Paths.getTermsOfUseWebviewUrl())
        intent.putExtra("title", getString(R.string.information))
        intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
        intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
        startActivity(intent)
    }


    /**
     * customerTerms and rewardTerms are string resource ids, and each one shows its view only when
     * it is non-null. Example: customerTerms set and rewardTerms null shows the text line, hides
     * the checkbox and keeps the separator visible.
     */
    fun populateTAndC(conditions: TermsAndConditions) {
        if (conditions.customerTerms != null) {
            val spanMsg: String = context?.getString(conditions.customerTerms) ?: ""
            requireView().findViewById<TextView>(R.id.paypal_checkout_shipping_method_tandc)
                .text = htmlText(spanMsg, TermsClickListener(this))
            // LinkMovementMethod is what lets the clickable span created in htmlText receive taps.
            // Without it the styled link would only be coloured.
            requireView().findViewById<TextView>(R.id.paypal_checkout_shipping_method_tandc)
                .movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<TextView>(R.id.paypal_checkout_shipping_method_tandc)
                .setBackgroundResource(R.drawable.transparent_rectangle)

            requireView().findViewById<TextView>(R.id.paypal_checkout_shipping_method_tandc)
                .visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.paypal_checkout_shipping_method_tandc).visibility =
                View.GONE
        }

        if (conditions.rewardTerms != null) {
            val spanMsg = context?.getString(conditions.rewardTerms) ?: ""
            requireView().findViewById<CheckBox>(R.id.paypal_checkout_radiobutton_tandc).text =
                htmlText(spanMsg, TermsAndConditionClickListener(this))
            requireView().findViewById<CheckBox>(R.id.paypal_checkout_radiobutton_tandc).movementMethod =
                LinkMovementMethod.getInstance()
            requireView().findViewById<CheckBox>(R.id.paypal_checkout_radiobutton_tandc)
                .setBackgroundResource(R.drawable.transparent_rectangle)
            requireView().findViewById<CheckBox>(R.id.paypal_checkout_radiobutton_tandc).visibility =
                View.VISIBLE
            // Re-checks the box from the view model's accepted flag, so re-rendering the terms
            // keeps the user's earlier acceptance.
            requireView().findViewById<CheckBox>(R.id.paypal_checkout_radiobutton_tandc).isChecked =
                payPalViewModel.acceptedTermsAndConditions
        } else {
            requireView().findViewById<CheckBox>(R.id.paypal_checkout_radiobutton_tandc).visibility =
                View.GONE
        }

        // The separator is hidden only when both terms are absent.
        requireView().findViewById<View>(R.id.paypal_checkout_separator).visibility =
            if (conditions.customerTerms == null && conditions.rewardTerms == null) View.GONE else View.VISIBLE
    }

    // Styles the text inside the first tag pair as a link; without a usable tag the whole text is styled.
    private fun htmlText(content: String, listener: View.OnClickListener): SpannableString {
        // Example with "Agree to <b>terms</b> now": '<' is at 9 and '>' at 11, so the tag is 3
        // characters wide. The next '<' at 17 minus 3 gives 14. The range 9..14 covers "terms"
        // once the opening tag no longer takes up characters.
        var beginStartTag = 0
        beginStartTag = content.indexOf('<', beginStartTag)
        // When no '<' exists, beginStartTag is -1. indexOf treats that negative start as 0, and
        // the -1 then fails the hasTag check.
        val beginEndTag = content.indexOf('>', beginStartTag)
        var endStartTag = content.indexOf('<', beginEndTag) - (beginEndTag - beginStartTag + 1)

        // Falls back to a plain SpannableString of the raw content when toSpannedString returns
        // null.
        val spanned = content.toSpannedString() ?: SpannableString(content)
        val out = SpannableString(spanned)
        // Every bound must lie inside the spanned text and the range must be non-empty; otherwise
        // the whole text from 0 to its length gets the link styling.
        var hasTag = beginStartTag >= 0 && beginStartTag < spanned.length && endStartTag >= 0 && endStartTag <= spanned.length && beginStartTag < endStartTag

        if (!hasTag) {
            beginStartTag = 0
            endStartTag = spanned.length
        }

        val ssb = SpannableString(out)
        // The clickable span forwards taps to the given listener, while the typeface and colour
        // spans only mark the same range as a link.
        ssb.setSpan(`PayPalCheckoutFragment$htmlText$clickableSpan$1`(listener), beginStartTag, endStartTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(TypefaceSpan("sans-serif-medium"), beginStartTag, endStartTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.green_pdp)), beginStartTag, endStartTag, 0)


        return ssb
    }

    private fun observeViewModel() {
        // Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and start again for a new view. The network-error handler is added only if
        // on() returns non-null.
        payPalViewModel.onNetworkError.on(viewLifecycleOwner)?.plusAssign(NetworkErrorAction(this))
        payPalViewModel.restrictions.observe(viewLifecycleOwner, RestrictionObserver(this))
        payPalViewModel.orderPreview.observe(viewLifecycleOwner, OrderPreviewObserver(this))
        payPalViewModel.onPlaceOrderResult.observe(
            viewLifecycleOwner,
            PlaceOrderResultObserver(this, activity)
        )
        payPalViewModel.checkoutError.observe(viewLifecycleOwner, CheckoutErrorObserver(this))
        payPalViewModel.paymentMethodWarning.observe(
            viewLifecycleOwner,
            PaymentMethodWarningObserver(this)
        )
    }

    /**
     * This and the next two dialog helpers build their dialog around an action holding this
     * fragment. They show it under an empty tag, and only when an activity with a fragment manager
     * is present.
     */
    fun showShippingMethodErrorDialog() {
        val action = ShippingMethodErrorDialogAction(this)
        ShippingMethodErrorDialog.newInstance(action).apply {
            this@PayPalCheckoutFragment.activity?.supportFragmentManager?.let {
                show(it, "")
            }
        }
    }

    fun showInvalidInfoDialog() {
        val action = PayPalCheckoutInvalidInfoDialogAction(this)
        InvalidInfoDialog.newInstance(action).apply {
            this@PayPalCheckoutFragment.activity?.supportFragmentManager?.let {
                show(it, "")
            }
        }
    }

    fun showValidationFailDialog() {
        val action = ValidationFailDialogAction(this)
        ValidationFailDialog.newInstance(action).apply {
            this@PayPalCheckoutFragment.activity?.supportFragmentManager?.let {
                show(it, "")
            }
        }
    }

    /**
     * Starts the native order review screen; nothing else is done to this screen.
     */
    fun navigateToNativeCheckout() {
        startActivity(Intent(context, OrderReviewActivity::class.java))
    }

    /**
     * The fade transition is applied only when the context is an Activity; otherwise the default
     * animation runs.
     */
    private fun navigateToSimpleCheckout() {
        val intent = Intent(context, WebViewCheckoutActivity::class.java)
        intent.putExtra("url", Paths.getCheckoutWebviewUrl())
        intent.putExtra("isCheckout", true)
        intent.putExtra("isSensitive", true)
        context?.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(
            R.anim.fade_in, R.anim.fade_out
        )
    }

    /**
     * A null model or a null product list hides the whole cart panel. A non-null but empty list
     * still shows it, with an empty row.
     */
    fun renderCartSection(model: CartSectionModel?) {
        if (model?.productLists == null) {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_cart)?.visibility =
                View.GONE
            return
        }
        requireView().findViewById<View>(R.id.paypal_checkout_panel_cart)?.visibility =
            View.VISIBLE
        // Relies on cartProductsAdapter having been created by initCartView.
        cartProductsAdapter.setList(model.productLists)
        requireView().findViewById<View>(R.id.paypal_checkout_panel_cart)
            .findViewById<TextView>(
                R.id.orderreview_title_cart
            ).text =
            model.count
    }

    /**
     * Only a null model hides the panel; the product list is passed to the adapter as it is.
     */
    fun renderSplitShipmentSection(model: SplitShipmentSectionModel?) {
        if (model == null) {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_split_shippment)?.visibility =
                View.GONE
            return
        }
        requireView().findViewById<View>(R.id.paypal_checkout_panel_split_shippment)?.visibility =
            View.VISIBLE
        splitShipmentAdapter.setList(model.productLists)
    }

    /**
     * Swaps the empty-address state for the filled container before writing the fields into it.
     */
    fun renderShippingAddressSection(model: ShippingAddressSectionModel) {
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<ConstraintLayout>(
                R.id.orderreview_container_shippingaddressempty
            ).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddress)
            .visibility =
            View.VISIBLE
        populateShippingAddressSection(model)
    }

    /**
     * Writes every amount as the model already formatted it. Each discount group is shown only
     * when its own flag is true, and the savings row, arrow, separator and order-value row all
     * follow anyDiscountsExist.
     */
    fun renderOrderSummarySection(model: OrderSummarySectionModel) {
        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<TextView>(R.id.orderreview_ordervalue_value).text = model.subtotal
        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<TextView>(R.id.orderreview_subtotal_value).text =
            model.adjustedSubtotal
        CartDetailFragment.setTaxAndDuty(
            model.dutyAndTax,
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<LinearLayout>(R.id.orderreview_duty_and_tax_container)
        )

        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<TextView>(R.id.orderreview_rewardscredit_value).text =
            model.rewardCreditApplied
        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<TextView>(R.id.orderreview_shipping_value).text = model.shippingTotal
        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<TextView>(R.id.orderreview_shipping_value)
            .setTextColor(model.shippingTotalColor)
        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<TextView>(R.id.orderreview_savings_value).text = model.discountTotal
        if (model.productDiscountsExist) {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_productdiscounts_value).text =
                model.formattedProductDiscountsTotal
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<Group>(R.id.orderreview_productdiscounts_group).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<Group>(R.id.orderreview_productdiscounts_group).visibility =
                View.GONE
        }

        if (model.promoDiscountsExist) {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_promodiscounts_label).text =
                model.formattedManualPromoDiscountsLabel
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_promodiscounts_value).text =
                model.formattedManualPromoDiscountsTotal
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<Group>(R.id.orderreview_promodiscounts_group).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<Group>(R.id.orderreview_promodiscounts_group).visibility =
                View.GONE
        }

        if (model.rewardsDiscountsExist) {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_rewardsdiscounts_value).text =
                model.formattedRewardsDiscountsTotal
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<Group>(R.id.orderreview_rewardsdiscounts_group).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<Group>(R.id.orderreview_rewardsdiscounts_group).visibility =
                View.GONE
        }

        if (model.anyDiscountsExist) {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<View>(R.id.orderreview_savings_separator).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ImageView>(R.id.orderreview_savings_arrow).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_savings_container).visibility =
                View.VISIBLE
            // When there are no discounts the savings row is hidden and also disabled, so the
            // toggle in onSavingsRowClick cannot fire from it.
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_savings_container).isEnabled = true
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_order_value_container).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<View>(R.id.orderreview_savings_separator).visibility = View.GONE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ImageView>(R.id.orderreview_savings_arrow).visibility = View.GONE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_savings_container).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_savings_container).isEnabled = false
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_order_value_container).visibility =
                View.GONE
        }

        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
            .findViewById<TextView>(R.id.orderreview_order_total_value).text = model.total
        requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary).visibility =
            View.VISIBLE
        // A null, empty or whitespace-only shippingDiscount hides both its label and its value;
        // otherwise both are shown and the value is set.
        if (model.shippingDiscount.isNullOrBlank()) {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_shipping_discount_value)?.visibility =
                View.GONE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_shipping_discount_label)?.visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_shipping_discount_value)?.visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_shipping_discount_label)?.visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.paypal_checkout_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_shipping_discount_value)?.text =
                model.shippingDiscount
        }
    }

    /**
     * Hides the empty-method state, shows the filled container, and then fills in the delivery
     * range, the name and price, and a logo loaded without a placeholder.
     */
    fun renderShippingMethodSection(model: ShippingServiceSectionModel) {
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<ConstraintLayout>(
                R.id.orderreview_container_shippingmethodempty
            ).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingmethod)
            .visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<TextView>(R.id.orderreview_shippingmethod_estimateddelivery).text =
            model.deliveryRange
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
            .findViewById<TextView>(R.id.orderreview_shippingmethod_nameprice).text =
            model.namePrice
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            activity,
            model.logoUrl,
            requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                .findViewById(R.id.orderreview_image_shippingmethodicon)
        )

        // The ?: run branches here fire only on a null or blank string. Each let block ends in a
        // call returning Unit, which is never null, so the fallback cannot also run after a
        // successful branch.
        model.shippingFreeDisplayName?.takeIf { it.isNotBlank() }?.let {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                .findViewById<TextView>(R.id.shipping_method_item_free_shipping).visibility =
                View.VISIBLE

            requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                .findViewById<TextView>(R.id.shipping_method_item_free_shipping).text = it

            model.shippingPromoMessage?.takeIf { it.isNotBlank() }?.let { msg ->
                requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                    .findViewById<ImageView>(R.id.shipping_method_item_promo_image).visibility =
                    View.VISIBLE
                // The tooltip listener is given the promo message, the free-shipping name, this
                // fragment and the model.
                requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                    .findViewById<ImageView>(R.id.shipping_method_item_promo_image)
                    .setOnClickListener(ShippingTooltipClickListener(msg, it, this, model))
            } ?: run {
                requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                    .findViewById<ImageView>(R.id.shipping_method_item_promo_image).visibility =
                    View.GONE
                // Replaces any tooltip listener left over from an earlier render, so the hidden
                // image keeps no stale message.
                requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                    .findViewById<ImageView>(R.id.shipping_method_item_promo_image)
                    .setOnClickListener(EmptyClickListener)
            }

        } ?: run {
            requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                .findViewById<TextView>(R.id.shipping_method_item_free_shipping).visibility =
                View.GONE

            requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingmethod)
                .findViewById<ImageView>(R.id.shipping_method_item_promo_image).visibility =
                View.GONE
        }

    }

    /**
     * Only name, phone number and the detail address line are filled. The second line,
     * city/state/zip and country views are always hidden, because the model supplies the address
     * as one line.
     */
    private fun populateShippingAddressSection(model: ShippingAddressSectionModel) {
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<TextView>(R.id.orderreview_shippingaddress_name).text = model.name
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<TextView>(R.id.orderreview_shippingaddress_phoneNumber).text =
            model.phoneNumber
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline1).text =
            model.detailAddress
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline2).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<TextView>(R.id.orderreview_shippingaddress_citystatezip).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.paypal_checkout_panel_shippingaddress)
            .findViewById<TextView>(R.id.orderreview_shippingaddress_country).visibility =
            View.GONE
    }

    /**
     * Each restricted item becomes a LineItemsItem whose Product carries only its name and image,
     * passed under "PRODUCT_LIST". The dialog is made non-cancelable, so it closes only through
     * its action.
     */
    fun showRestrictedInCaliforniaDialog(items: List<RestrictedItem>) {
        val bundle = Bundle().apply {
            putParcelableArrayList("PRODUCT_LIST", ArrayList(items.map { item ->
                LineItemsItem(
                    product = Product(displayName = item.name, productImageUrl = item.image)
                )
            }))
        }
        val dialog = DialogFactory.getDialogWithBundle(
            87,
            bundle, RestrictedInCaliforniaDialogAction(this)
        )
        dialog.isCancelable = false
        DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
    }

    /**
     * Same list building as the California dialog, but each Product also carries the item's
     * message.
     */
    fun showProp65Dialog(items: List<RestrictedItem>) {
        val bundle = Bundle().apply {
            putParcelableArrayList("PRODUCT_LIST", ArrayList(items.map {
                LineItemsItem(
                    product = Product(displayName = it.name, productImageUrl = it.image, prop65Message = it.message)
                )
            }))
        }
        val dialog = DialogFactory.getDialogWithBundle(
            86,
            bundle, PayPalCheckoutProp65DialogAction(this)
        )
        dialog.isCancelable = false
        DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
    }


    override fun showContentView() {
        requireView().findViewById<ConstraintLayout>(R.id.paypal_checkout_view).visibility =
            View.VISIBLE
    }

    override fun hideContentView() {
        requireView().findViewById<ConstraintLayout>(R.id.paypal_checkout_view).visibility =
            View.GONE
    }

    override fun onErrorRefreshClick() {
        // Retrying re-requests the order review; the results arrive through the observers
        // registered in observeViewModel.
        payPalViewModel.getOrderReview(context)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The host activity must be a PayPalCheckoutActivity, since the unchecked cast throws for
        // any other host. The leave-confirmation dialog is shown after the base handling.
        val activity = activity as PayPalCheckoutActivity
        activity.showLeaveConfirmDialog()
    }

    override fun showLoadingBar() {
        // Both loading-bar overrides do nothing once the fragment is detached. While the bar is
        // shown, its overlay gets a click listener, which dismissal removes before hiding the
        // overlay.
        if (isAdded) {
            super.showLoadingBar()
            view?.findViewById<FrameLayout>(R.id.loading_v)?.setOnClickListener(PayPalCheckoutLoadingBarClickListener)
        }
    }

    override fun dismissLoadingBar() {
        if (isAdded) {
            super.dismissLoadingBar()
            view?.findViewById<FrameLayout>(R.id.loading_v)?.setOnClickListener(null)
            view?.findViewById<FrameLayout>(R.id.loading_v)?.visibility = View.GONE
        }
    }

    override fun finishActivity() {
        // Tells the view model to update the shipping info before the base class finishes the
        // activity.
        payPalViewModel.updateShippingInfo()
        super.finishActivity()
    }

    companion object {
        /**
         * Argument keys read in onViewCreated; a bundle given to newInstance must use these same
         * strings.
         */
        private const val ADDRESS = "address"
        private const val EMAIL = "email"
        private const val BASKET_URL="basketUrl"
        val SCREEN_WIDTH = 375
        val SCREEN_HEIGHT = 812
        val COLOR_DEPTH = 24
        /**
         * A null bundle leaves arguments null, so onViewCreated skips the address, email and
         * basket URL.
         */
        fun newInstance(bundle: Bundle?): PayPalCheckoutFragment {
            return PayPalCheckoutFragment().apply {
                arguments = bundle
            }
        }
    }
}
