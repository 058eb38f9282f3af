package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel

/**
 * Order review page
 */
class OrderReviewFragment : BaseNetworkErrorFragment(),
    CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var mBasketUrlString: String? = null

    var isShippingAddressSelected: Boolean = false

    var isShippingMethodSelected: Boolean = false

    var creditCardInfo: CreditCardItem? = null

    var rawTotal: String? = null

    var paymentType: PaymentType? = null

    var boxBerryInfoId: String? = null

    var mOrderReviewModel: OrderReviewModel? = null

    var mOrderExternalPaymentModel: PaymentOptionModel? = null

    var mPaymentAccountsModel: PaymentAccountsModel? = null

    var isCustomInfoOK: Boolean = false

    var customInfoType: Int = 0

    var lastShippingAddress: ShippingAddress? = null

    var needValidateName: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass result is discarded; only this layout is returned as the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        val args = arguments
        // With no arguments bundle the basket URL keeps its null initial value, and the view still
        // inflates.
        if (args != null) {
            // Bundle.getString with a null default leaves mBasketUrlString null when the
            // "basketUrl" argument is absent, so code reading it must handle null.
            mBasketUrlString = args.getString("basketUrl", null)
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_review, container, false)
    }

}
