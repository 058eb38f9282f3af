package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.views.customview.recyclerviews.UntouchableRecyclerView

/**
 * Order review screen of checkout. It keeps the user's selected address, shipping service, card
 * and payment type and sends them with every order review request.
 */
class OrderReviewFragment : BaseNetworkErrorFragment(),
    CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout

    // Order selections
    internal var orderShippingAddressId: String? = null
    internal var pickupAddressId: String? = null
    private var orderShippingServiceId: String? = null
    private var boxBerryInfoId: String? = null
    private var orderCreditCardId: String? = null
    /**
     * Both the payment account id and the payment type are read from this one object, so they are
     * sent as null together when no payment type is chosen.
     */
    private var paymentType: PaymentType? = null

    // Cart
    private lateinit var cartErrorsRecyclerView: RecyclerView
    private lateinit var cartErrorsAdapter: CheckoutErrorsAdapter
    private lateinit var cartProductsAdapter: CartProductsPreviewAdapter
    private lateinit var cartProductsRecyclerView: RecyclerView
    private lateinit var splitShipmentsRecyclerView: RecyclerView
    private lateinit var splitShipmentAdapter: SplitShipmentAdapter

    // Checkout errors
    private lateinit var checkoutErrorsRecyclerView: RecyclerView
    private lateinit var checkoutErrorsAdapter: CheckoutErrorsAdapter
    private lateinit var checkoutErrorsContainer: View

    // Payment method errors
    private lateinit var paymentMethodErrorsContainer: View
    private lateinit var paymentMethodErrorsRecyclerView: RecyclerView
    private lateinit var paymentMethodErrorsAdapter: CheckoutErrorsAdapter
    private lateinit var paymentMethodWarningView: LinearLayout

    private var language: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<View?>(R.id.shimmer_placeorder_skeleton) as? ShimmerFrameLayout)?.showShimmer(
            true
        )

        // Observers are registered before the customer preferences request at the end of this
        // method, so its result is not missed.
        observeViewModel()
        swipeRefreshLayout = requireView().findViewById(R.id.orderreview_container_swiperefresh)
        swipeRefreshLayout.setOnRefreshListener { getOrderReview() }

        // Read once when the view is created; a language change after that is not picked up until
        // the view is recreated.
        language = MelvoVanAccountManager.getLanguageCode()
        val context = context
        // Every adapter and list below is lateinit and assigned only inside this block; if the
        // context is null they stay unset and any later access throws.
        if (context != null) {
            // Checkout errors
            checkoutErrorsContainer = requireView().findViewById<RelativeLayout>(R.id.orderreview_panel_checkouterrors)
            checkoutErrorsRecyclerView = requireView().findViewById(R.id.orderreview_list_checkouterrors)
            checkoutErrorsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            checkoutErrorsAdapter = CheckoutErrorsAdapter(context, null)
            checkoutErrorsRecyclerView.adapter = checkoutErrorsAdapter

            // Payment method
            paymentMethodErrorsContainer =
                requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
                    .findViewById<LinearLayout>(R.id.payment_method_errors_container)
            paymentMethodErrorsRecyclerView =
                requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
                    .findViewById(R.id.payment_method_list_errors)
            paymentMethodErrorsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            paymentMethodErrorsAdapter = CheckoutErrorsAdapter(context, null)
            paymentMethodErrorsRecyclerView.adapter = paymentMethodErrorsAdapter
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
            cartProductsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            cartProductsAdapter = CartProductsPreviewAdapter(context, null, this)
            cartProductsRecyclerView.adapter = cartProductsAdapter
            splitShipmentsRecyclerView =
                requireView().findViewById<View>(R.id.orderreview_panel_split_shippment)
                    .findViewById(R.id.orderreview_list_split_shipments)
            splitShipmentsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            splitShipmentAdapter = SplitShipmentAdapter(context, null, this)
            val itemDecoration =
                DividerItemDecoration(this.context, LinearLayoutManager.VERTICAL).apply {
                    // Uses the fragment's resources, so this must run while the fragment is
                    // attached, which the surrounding context check implies.
                    setDrawable(resources.getDrawable(R.drawable.divider_split_shipment))
                }
            splitShipmentsRecyclerView.addItemDecoration(itemDecoration)
            splitShipmentsRecyclerView.adapter = splitShipmentAdapter

            // Safe calls are used here so a layout without the address validation error panel
            // simply skips underlining the edit link.
            requireView()
                .findViewById<View>(R.id.orderreview_panel_shippingaddress)
                ?.findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error)
                ?.findViewById<TextView>(R.id.edit_address)
                ?.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        }

        setClickListener()

        // Start timer on view created
        OptimizeEventManager.getInstance().trackStart(
            OptimizeEventManager.TrackPage.CheckoutPageLoadData,
            System.currentTimeMillis()
        )

        orderReviewViewModel.getCustomerPreferences()
    }

    /**
     * Uses safe calls so toggling content before the view exists, or after it is destroyed, does
     * nothing instead of crashing.
     */
    override fun showContentView() {
        view?.findViewById<ConstraintLayout>(R.id.orderreview_view)?.visibility = View.VISIBLE
    }

    override fun hideContentView() {
        view?.findViewById<ConstraintLayout>(R.id.orderreview_view)?.visibility = View.GONE
    }

    override fun onErrorRefreshClick() {
        // The retry button can be pressed after the fragment is detached; requireView inside
        // getOrderReview would throw then, so the reload is skipped.
        if (isAdded) {
            getOrderReview()
        }
    }

    fun getOrderReview() {
        // Shows the refresh spinner before the request so the same path serves both
        // pull-to-refresh and the error screen's retry; swipeRefreshLayout must already be set, so
        // this must not run before onViewCreated.
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.scrollTo(0, 0)
        // Scrolls the content back to the top so the reloaded review is shown from its start.
        requireView().findViewById<NestedScrollView>(R.id.orderreview_nested_scrollView).scrollTo(0, 0)
        // The split-shipment panel is hidden on every reload, so it stays hidden until fresh
        // results show it again instead of keeping stale shipments.
        requireView().findViewById<View>(R.id.orderreview_panel_split_shippment).visibility = View.GONE
        // A pickup address takes precedence over the shipping address: when pickupAddressId is set
        // it is sent as the address, and orderShippingAddressId is ignored for this request.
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

    private fun observeViewModel() {}
}
