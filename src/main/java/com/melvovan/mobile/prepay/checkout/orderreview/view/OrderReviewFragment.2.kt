package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    // Adapters
    private var cartProductsAdapter: CartProductsPreviewAdapter? = null
    private var cartErrorsAdapter: CheckoutErrorsAdapter? = null
    private var paymentMethodErrorsAdapter: CheckoutErrorsAdapter? = null
    private var checkoutErrorsAdapter: CheckoutErrorsAdapter? = null
    private var splitShipmentAdapter: SplitShipmentAdapter? = null

    // Views
    private var cartProductsRecyclerView: RecyclerView? = null
    private var cartErrorsRecyclerView: RecyclerView? = null
    private var paymentMethodWarningView: LinearLayout? = null
    private var paymentMethodErrorsRecyclerView: RecyclerView? = null
    private var paymentMethodErrorsContainer: View? = null
    private var checkoutErrorsContainer: View? = null
    private var checkoutErrorsRecyclerView: RecyclerView? = null
    private var splitShipmentsRecyclerView: RecyclerView? = null
    internal var swipeRefreshLayout: SwipeRefreshLayout? = null

    // View models
    private val orderReviewViewModel by lazy {
       // Scoped to this fragment, so the view model is created on first access and the same
       // instance is reused across configuration changes while the fragment lives.
       ViewModelProviders.of(this).get(
            OrderReviewViewModel::class.java)
    }
    private val shippingAddressViewModel by lazy {
        ViewModelProviders.of(this).get(
            ShippingAddressViewModel::class.java)
    }
    private val paymentMethodViewModel by lazy {
        ViewModelProviders.of(this).get(
            IPaymentMethodViewModel::class.java)
    }

    // Models
    private var mOrderReviewModel: OrderReviewModel? = null
    private var mPaymentAccountsModel: PaymentAccountsModel? = null
    private var mOrderExternalPaymentModel: PaymentOptionModel? = null
    private var lastShippingAddress: ShippingAddress? = null
    internal var didAcceptProp65 = false

    internal var mBasketUrlString: String? = null

    internal var orderShippingAddressId: String? = null
    internal var pickupAddressId: String? = null
    private var orderShippingServiceId: String? = null
    private var orderCreditCardId: String? = null
    private var shippingZipCode: String? = null
    private var shippingCountryCode: String? = null
    private var paymentType: PaymentType? = null
    private var language: String? = null
    private var creditCardInfo: CreditCardItem? = null

    /**
     * Defaults to true, so checkout errors are shown unless this is turned off.
     */
    private var toShowCheckoutErrors = true
    internal var isPlaceOrderEnable = false
    private var couldNotPlaceOrderByShippingMethod = false

    private var isCustomInfoOK = false
    /**
     * Starts as unknown until a customs info check reports a specific type.
     */
    private var customInfoType = ERROR_CUSTOM_INFO_UNKNOWN
    private var isShippingAddressSelected = false
    private var isShippingMethodSelected = false
    private var needValidateName = false
    private var isSplitShipment = false
    /**
     * Nullable so that "not yet determined" can be told apart from an explicit true or false.
     */
    private var isChangedShippingPlace: Boolean? = null

    /**
     * Marked volatile so a write from one thread is seen by reads on other threads; null means the
     * subscription state is not known yet, distinct from false.
     */
    @Volatile
    private var isSubscription: Boolean? = null

    private var rawTotal: String? = null
    private val getPreferenceObserver: Observer<ViewData<SecureCheckoutApiInterfaceV3.CustomerPreferences>>
    private val patchCustomerAgreementObserver: Observer<Boolean>
    private val deleteProductListResponseObserver: Observer<Boolean>

    companion object {
        // Error codes that are handled as payment-method errors rather than general checkout
        // errors.
        private val paymentErrors = setOf(999)

        // Error codes that are intercepted to handle customs information instead of being shown as
        // ordinary errors.
        private val INTERCEPT_CUSTOM_INFO_ERRORS = setOf(29)

        // Region values treated as California; several spellings are listed because the region may
        // arrive as a code, an ISO subdivision or a full name.
        private val californiaRegionNamesSet = setOf(
            "CA", "US-CA", "California", "CF"
        )

        // Account types grouped together so a single membership check covers all three.
        internal val KCPAccountType = setOf("KCP_CC", "KCP_BT", "KCP_PC")
    }

    private val customsDataObserver: Observer<Map<String, String>>

}
