package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.java.KoinJavaComponent

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    val orderReviewViewModel: OrderReviewViewModel by sharedViewModel()
    private val paymentMethodViewModel: PaymentMethodListViewModel by KoinJavaComponent.inject(PaymentMethodListViewModel::class.java)
    private val shippingAddressViewModel: ShippingAddressViewModel by KoinJavaComponent.inject(ShippingAddressViewModel::class.java)

    private var mBasketUrlString: String? = null

    private var didAcceptProp65 = false

    private lateinit var orderShippingAddressId: String

    private var isPlaceOrderEnable = true

    private val getPreferenceObserver = Observer<ViewData<SecureCheckoutApiInterfaceV3.CustomerPreferences>> { viewData ->
        when (viewData.status) {
            ViewData.Status.SUCCESS -> {
                // A missing payload counts as not accepted, so a null from the server never
                // records acceptance.
                didAcceptProp65 = viewData.data?.isProp65Checked ?: false
                expandContractOrderSummaryCard(true)
                // Placing the order only starts when a preference object is present; a SUCCESS
                // without one just records the flag and expands the summary.
                viewData.data?.customerPreference?.let { preference ->

                    orderReviewViewModel.StartPlacingOrder(
                        price = PriceInfo(preference.majorUnitPrice, preference.minorUnitPrice),
                        hasAddButton = hasAddCartButton, deviceToken = preference.deviceToken,
                        shippingAddress = orderReviewViewModel.checkoutFlow.shippingAddressId,
                        isRBAEnabled = orderReviewViewModel.checkoutFlow.isRBAEnable,
                        billingAddress = if(orderReviewViewModel.checkoutFlow.isBillingWithDifferentAddress) {orderReviewViewModel.checkoutFlow.billingAddressId} else null,
                        paymentMethod = PaymentMethodId.makePaymentMethodId(orderReviewViewModel.checkoutFlow.paymentByID, orderReviewViewModel.checkoutFlow.paymentByNumber, orderReviewViewModel.checkoutFlow.paymentByCcv),
                        customerPreference = CustomerPreference(customerPreference = preference)
                    )

                }
            }
            ViewData.Status.ERROR -> {
                bindLoading(View.GONE)

                // Pushing false tells the place-order failure stream that the preference fetch
                // failed, after the spinner is hidden.
                orderReviewViewModel.placeOrderFailureResponseProcessor.onNext(false)
            }

            ViewData.Status.LOADING -> {
                bindLoading(View.VISIBLE)
            }
        }
        // Runs after every status, LOADING included, so place-order is re-enabled as soon as any
        // preference update arrives, not only once the request finishes.
        isPlaceOrderEnable = true
    }

    private val patchCustomerAgreementObserver = Observer<Boolean> { }

    private val deleteProductListResponseObserver = Observer<Boolean> { isDeleted ->
        if (isDeleted == true) {
            bindLoading(View.GONE)
        }
    }

    /**
     * A null map leaves the spinner as it is; only a delivered map, even an empty one, hides it.
     */
    private val customsDataObserver = Observer<Map<String, String?>?> { customsData ->
        if (customsData != null) {
            bindLoading(View.GONE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDutyAndTaxSection(orderReviewModel: OrderReviewModel) {
        binding.apply {
            // The duty and tax section shows only when both the shipping address and the fee
            // breakdown are present; otherwise nothing is changed.
            orderReviewModel.shippingAddressInterface?.let { shippingAddress ->
                orderReviewModel.totalTaxAndDutyFeesInterface?.let { totalFee ->
                    shippingMethodCard.setProperty(customShippingAddress = shippingAddress, currenySystem = mPriceFormat.mCurrencySystem)
                    // Subtracts the duty and tax amount from the order total, e.g. a total of
                    // 50.00 with 8.00 in fees shows 42.00. With no total the label is set to null.
                    val totalWithoutDuty = orderReviewModel.totalCostInterface?.total?.subtract(totalFee.amount)
                    val totalWithoutDutyInfo = totalWithoutDuty?.format(mPriceFormat.mCurrencySystem)
                    tvTotalWithoutDuty.text = totalWithoutDutyInfo?.priceInfoCurrency
                    tvTotalDutyTax.text = totalFee.amount.format(mPriceFormat.mCurrencySystem).priceInfoAmount
                    // The disclaimer placeholders are filled in order with customs fee, customs
                    // tax and VAT.
                    val tooltipString = TextUtility.replaceSequenceWithStringArray(getString(R.string.duty_and_tax_disclaimer), totalFee.customsFee, totalFee.customsTax, totalFee.vat)
                    tvDutyTaxTooltip.setOnClickListener {
                        TooltipUtil.showToolTip(requireActivity(), ivTooltip, tooltipString)

                    }
                    // The recipient row is shown whenever the fees are present, without checking
                    // the number's content.
                    totalFee.recipientNumber.let { number ->
                        clRecipientNumber.visible()
                        tvRecipientNum.text = number
                    }
                    clDutyTax.visible()
                }
            }
        }
    }

    companion object {
        private val KCPAccountType: Set<String> = setOf("personal", "corporate")
    }

}
