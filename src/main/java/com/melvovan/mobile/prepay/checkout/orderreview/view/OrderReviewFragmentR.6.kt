package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvComponentCallback
import com.garvatro.components.interfaces.component.CardCvvConfiguration
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.model.ComponentName
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentMethodSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.showLogoList
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.buildCheckoutComDesignTokens
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CheckoutComLocaleUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Order review
 */
class OrderReviewFragmentR : BaseNetworkErrorFragment(),
    CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    companion object {
        /**
         * Return an instance of OrderReviewFragmentR
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?):
                com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR? {
            // Any failure during creation is reported and null is returned, so callers must handle
            // a missing fragment.
            try {
                return OrderReviewFragmentR().apply { arguments = bundle }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }

    private var madaCvvComponent: TokenizableComponent<CardCvvTokenizeResult>? = null

    @Composable
    private fun MadaCvvSection(orderId: String, orderState: State<Order?>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Seeds state with the field so an existing component renders at once without
            // re-creating it.
            val component = remember { mutableStateOf(madaCvvComponent) }
            // Keyed on orderId, so a new order id re-runs the check; creation happens only while
            // madaCvvComponent is still null.
            LaunchedEffect(orderId) {
                if (madaCvvComponent == null) {
                    component.value = createMadaCvvComponent()
                }
            }
            // Renders nothing until the component has been created.
            component.value?.Render()

            val errorMsg = orderState.value?.madaCVVErrorMessage
            // Null, empty and blank messages all hide the error text.
            if (!errorMsg.isNullOrBlank()) {
                ICLText(
                    text = errorMsg,
                    modifier = Modifier.padding(start = 0.dp, end = 0.dp),
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextErrorDiscount
                    )
                )
            }
        }
    }

    /**
     * Builds a CVV-only card component with the MADA key and environment, localized to the same
     * locale as the translation map so the strings resolve.
     */
    private suspend fun createMadaCvvComponent(): TokenizableComponent<CardCvvTokenizeResult> {
        val checkoutcomLocale = CheckoutComLocaleUtil.toCheckoutComLocale()
        val madaKeyEnv = MADAHelper.getMADAKeyEnv()
        val configuration =
            CheckoutComponentConfiguration(
                context = requireContext().applicationContext,
                publicKey = madaKeyEnv.key,
                environment = madaKeyEnv.env,
                locale = checkoutcomLocale,
                designTokens = buildCheckoutComDesignTokens(requireContext()),
                localizedStrings = mapOf(checkoutcomLocale to CheckoutComLocaleUtil.getTranslations(requireContext()))
            )
        val factory = CheckoutComponentsFactory(config = configuration)
        val checkoutComponents: CheckoutComponents = factory.create()
        // Only a 3-digit CVV is accepted, since the length set holds just 3.
        val cvvConfiguration = CardCvvConfiguration(
            cardCvvLength = setOf(3),
            callback = CardCvvComponentCallback(
                onReady = { component ->
                    orderReviewViewModel.viewModelScope.launch {
                        // onReady runs in the view model scope, so the readiness step is tied to
                        // the view model's lifetime rather than the fragment view; its result is
                        // only logged.
                        val madaCvvComponentReady = MADAHelper.onMadaCvvComponentReady(this@OrderReviewFragmentR, component)
                        if (madaCvvComponentReady) {
                            Timber.d("create MADA CVV component success")
                        } else {
                            Timber.d("create MADA CVV component failed")
                        }
                    }
                }
            )
        )
        // The returned component is only stored in Compose state by the caller; madaCvvComponent
        // is not assigned here.
        return checkoutComponents.create(ComponentName.CardCvv(configuration = cvvConfiguration))
    }

    /**
     * show credit card logos
     */
    private fun showPaymentLogos(paymentMethod: CheckoutSection<PaymentMethodSectionModel>) {
        try {
            // Skipped when the fragment is detached and has no context.
            context?.let {
                showLogoList(
                    it,
                    paymentMethod.data?.paymentOptions?.map { item -> item.imageUrlData }?.toList() ?: emptyList(),
                    viewBinding.orderreviewPanelPaymentmethod.paymentOptionList,
                    viewBinding.orderreviewPanelPaymentmethod.paymentOptionListCompose
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPaymentLogos", e, "Checkout")
        }
    }

    private fun renderPaymentMethodSection(
        paymentMethod: CheckoutSection<PaymentMethodSectionModel>,
        order: Order
    ) {
        try {
            Timber.i("renderPaymentMethodSection status: ${paymentMethod.status}")
            when (paymentMethod.status) {
                Status.SET -> {
                    enablePaymentMethod()
                    showPaymentMethodSection()
                    populatePaymentMethodSection(paymentMethod.data)
                }
                // Unset keeps the section editable, clears old details and shows the accepted card
                // logos in their place.
                Status.UNSET -> {
                    enablePaymentMethod()
                    clearPaymentMethodSection()
                    showPaymentLogos(paymentMethod)
                }
                Status.NOT_APPLICABLE -> {
                    disablePaymentMethod()
                    clearPaymentMethodSection()
                }
                // Uneditable still shows the saved method but blocks changes.
                Status.UNEDITABLE -> {
                    disablePaymentMethod()
                    showPaymentMethodSection()
                    populatePaymentMethodSection(paymentMethod.data)
                }
                else -> {}
            }
            // Shown whatever the status, including statuses that fall to the else branch.
            showPaymentError(true)

            bindPaymentErrorComposeView(
                warningMessage = paymentMethod.data?.errorMessage,
                isPaymentMethodEnable = paymentMethod.status in setOf(
                    Status.SET,
                    Status.UNSET
                ),
                errorMessageList = order.paymentErrors.data
            )

            // Runs last so the zero-total rules can override the visibility set by the status
            // branches.
            renderZeroTotalOrderSpecificV2()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderPaymentMethodSection", e, "Checkout")
        }
    }

    private fun renderZeroTotalOrderSpecificV2() {
        try {
            // When payment is skipped, the empty-state panel is hidden first, then shown again
            // only for a subscription with no payment type.
            if (orderReviewViewModel.shouldSkipPaymentMethod) {
                viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                    View.GONE
                if (orderReviewViewModel.isSubscription == true) {
                    // Because the first operand already requires a payment type, this is true
                    // exactly when getPaymentType() is non-null; the card id never changes the
                    // result.
                    val shouldShow =
                        orderReviewViewModel.getPaymentType() != null && (orderReviewViewModel.orderCreditCardId.isNotNullOrBlank() || orderReviewViewModel.getPaymentType() != null)
                    viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                        if (shouldShow) View.VISIBLE else View.GONE
                    // Always the opposite of the filled panel, so exactly one of the two is
                    // visible.
                    viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                        if (shouldShow) View.GONE else View.VISIBLE

                    // A debounced listener keeps rapid taps from opening the payment method screen
                    // more than once.
                    viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            try {
                                onPaymentMethodClick()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onDebouncedClick", e, "Checkout")
                            }
                        }
                    })
                } else {
                    viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                        View.GONE
                    // A no-op listener replaces any earlier click handler, so the panel does
                    // nothing when tapped for a non-subscription order.
                    viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener { }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "renderZeroTotalOrderSpecificV2",
                e,
                "Checkout"
            )
        }
    }

}
