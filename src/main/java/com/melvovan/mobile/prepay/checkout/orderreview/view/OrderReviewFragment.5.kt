package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Order review screen. Holds the checkout state: the selected shipping
// address, pickup address, shipping service and credit card, and the
// flags for Prop 65 acceptance, checkout errors and order placement.
class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    /**
     * Starts false, so placing the order stays disabled until the code sets this flag.
     */
    private var isPlaceOrderEnable = false
    private var didAcceptProp65 = false
    private var mBasketUrlString: String? = null
    private var orderShippingAddressId: String? = null
    private var pickupAddressId: String? = null
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Public and mutable, so code outside this fragment can toggle it.
     */
    var toShowCheckoutErrors = false
    var orderShippingServiceId: String? = null
    var orderCreditCardId: String? = null
}
