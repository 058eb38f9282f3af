package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentMethodSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.ShippingSectionCompose
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.ShippingSectionComposeInterface
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.LocalCheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import timber.log.Timber

open class OrderReviewFragmentR : BaseNetworkErrorFragment(),
    CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {
    /**
     * Set once the CVV compose content is installed, so later calls to
     * populatePaymentMethodSection reuse the same composition instead of replacing it.
     */
    private var isMadaCvvComposeContentSet = false

    private fun renderTermsAndConditions(termsAndConditions: CheckoutSection<TermsAndConditions>) {
        try {
            when (termsAndConditions.status) {
                Status.SET -> {
                    viewBinding?.orderreviewShippingMethodTandc?.visibility = View.VISIBLE
                    setTermsAndConditions(
                        termsString = termsAndConditions.data?.customerTerms,
                        textView = viewBinding.orderreviewShippingMethodTandc,
                        listener = {
                            try {
                                // The click handler has its own try/catch because it runs later,
                                // outside the try block of renderTermsAndConditions.
                                gotoDapContentPage()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "renderTermsAndConditions\$lambda\$0",
                                    e,
                                    "Checkout"
                                )
                            }
                        },
                        false
                    )
                    // subscribeTerms only toggles the visibility of the second terms view; its
                    // text is not set here.
                    val subscribeTermsStrId = termsAndConditions.data?.subscribeTerms
                    subscribeTermsStrId?.let {
                        viewBinding?.orderreviewSubscribeTandc2?.visibility = View.VISIBLE
                    } ?: viewBinding?.orderreviewSubscribeTandc2?.apply { visibility = View.GONE }


                    // The container stays visible while either terms id is present, so hiding one
                    // view never hides the other.
                    viewBinding?.orderreviewSubscribeTandcContainer?.visibility =
                        if (termsAndConditions.data?.customerTerms != null
                            || termsAndConditions.data?.subscribeTerms != null
                        ) {
                            View.VISIBLE
                        } else View.GONE
                }

                // Status values other than SET and NONE leave the terms views exactly as they
                // were.
                Status.NONE -> {
                    viewBinding?.orderreviewSubscribeTandcContainer?.visibility = View.GONE
                    viewBinding?.orderreviewShippingMethodTandc?.visibility = View.GONE
                }

                else -> {}
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderTermsAndConditions", e, "Checkout")
        }
    }

    private fun setTermsAndConditions(
        termsString: Int?,
        textView: TextView,
        listener: View.OnClickListener,
        isSS: Boolean
    ) {
        try {
            // A null string resource id hides the view rather than showing empty text.
            termsString?.also {
                // If the fragment has no context, an empty string is passed on instead of failing.
                val string = context?.getString(it) ?: ""
                textView.text =
                    orderReviewViewModel.setupTermsAndConditionHtmlText(
                        string,
                        listener,
                        isSS
                    )
                // LinkMovementMethod is needed so the clickable spans built by
                // setupTermsAndConditionHtmlText respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setBackgroundResource(com.melvovan.mobile.prepay.R.drawable.transparent_rectangle)
                textView.setVisibility(View.VISIBLE)
            } ?: run {
                textView.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTermsAndConditions", e, "Checkout")
        }
    }

    fun getShippingCountryCode(): String? {
        // Returns null when the lookup throws, so callers must handle a missing country code.
        return try {
            orderReviewViewModel.getShippingCountryCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountryCode", e, "Checkout")
            null
        }
    }

    /**
     * The compose address panel and the three legacy panels are mutually exclusive: showing one
     * hides the other three.
     */
    private fun showShippingAddressComposeSection(visible: Boolean) {
        try {
            viewBinding.run {
                orderreviewPanelShippingaddressCompose.visibility =
                    if (visible) View.VISIBLE else View.GONE
                orderreviewPanelPickupLocation.root.visibility =
                    if (visible) View.GONE else View.VISIBLE
                orderreviewPanelShippingmethod.root.visibility =
                    if (visible) View.GONE else View.VISIBLE
                orderreviewPanelShippingaddress.root.visibility =
                    if (visible) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showShippingAddressComposeSection", e, "Checkout")
        }
    }

    private fun renderShippingAddressCompose(
        section: CheckoutSection<ShippingServiceSectionModel?>,
        checkoutActionHandler: CheckoutActionHandler,
    ) {
        // Each call replaces the whole composition with a new interface object bound to the given
        // section and handler.
        viewBinding.orderreviewPanelShippingaddressCompose.setContent {
            val orderReviewEffect = orderReviewViewModel.orderReviewEffect
            CheckoutComposeTheme {
                CompositionLocalProvider(
                    LocalOrderReviewEffectState provides orderReviewEffect,
                    LocalCheckoutActionHandler provides checkoutActionHandler,
                ) {
                    // The string is resolved inside composition so that onOpenAddressBookClick can
                    // pass it as the address book title.
                    val serviceUnavailableMessage = getString(R.string.ids_txt_generic_service_unavailable)
                    ShippingSectionCompose(
                        orderReviewViewModel.orderReviewResult,
                        orderReviewViewModel.isILFlow,
                        orderReviewViewModel.isOneLockerCountry,
                        section,
                        object : ShippingSectionComposeInterface {
                            override fun onOpenAddressBookClick() {
                                orderReviewViewModel.openAddressBook(
                                    title = serviceUnavailableMessage,
                                    countryCode = orderReviewViewModel.getShippingCountryCode(),
                                )
                            }

                            override fun onShowModalClicked() {

                                orderReviewViewModel.postAction(
                                    OrderReviewAction.OnRestrictedCodeSubmittedListener,
                                    null
                                )
                            }

                            override fun onShippingAddressClick() {
                                try {
                                    openAddressBookOrAddressFormOrMap()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onShippingAddressClick", e, "Checkout")
                                }
                            }

                            override fun onAddNewShippingClick() {
                                gotoNewShippingAddress()
                            }
                        },
                        checkoutActionHandler,
                        orderReviewViewModel,
                    )
                }
            }
        }
    }

    private fun openAddressBookOrAddressFormOrMap() {
        try {
            // With saved addresses the user goes to the address book. Otherwise countries
            // configured to prefer lockers open the map, and all others open the new address form.
            when {
                SharedShippingRegionalInfo.isAddressListNotEmpty() -> {
                    onShippingAddressClick()
                }

                else -> {
                    val countryCode = orderReviewViewModel.getShippingCountryCode()
                    val isPrefer = OrderReviewViewModelR.config.preferLocker(countryCode)
                    Timber.i("ShippingSectionCompose isPrefer=$isPrefer, countryCode=$countryCode")
                    if (isPrefer) {
                        orderReviewViewModel.openMap(countryCode)
                    } else {
                        gotoNewShippingAddress()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openAddressBookOrAddressFormOrMap", e, "Checkout")
        }
    }


    /**
     * A null payment method clears the section; a non-null one fills in the name, the description
     * line, the icon and the CVV panel.
     */
    private fun populatePaymentMethodSection(paymentMethod: PaymentMethodSectionModel?) {
        if (paymentMethod != null) {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodName.text =
                paymentMethod.name
            if (paymentMethod.nameDesc.isNotNullOrBlank() || paymentMethod.numberExpiration.isNotNullOrBlank()) {
                // numberExpiration wins when both are present; nameDesc is shown only when
                // numberExpiration is null. A blank but non-null numberExpiration is still chosen
                // over nameDesc.
                viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodNumberexpiration.text =
                    paymentMethod.numberExpiration ?: paymentMethod.nameDesc
                viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodNumberexpiration.visibility =
                    View.VISIBLE
            } else {
                viewBinding.orderreviewPanelPaymentmethod.orderreviewPaymentmethodNumberexpiration.visibility =
                    View.GONE
            }
            // Image loading needs a host activity; if the fragment is detached, the icon is left
            // as it was.
            activity?.let {
                // imageUrlData takes priority; paymentLogoUrl is used only when imageUrlData is
                // null.
                paymentMethod.imageUrlData?.also { data ->
                    loadImageData(
                        it,
                        viewBinding.orderreviewPanelPaymentmethod.orderreviewImagePaymentmethodicon,
                        viewBinding.orderreviewPanelPaymentmethod.orderreviewImagePaymentmethodiconCompose,
                        data
                    )
                } ?: kotlin.run {
                    ImageLoadHolder.getInstance().loadImageWithoutPlaceHolder(
                        activity,
                        paymentMethod.paymentLogoUrl,
                        viewBinding.orderreviewPanelPaymentmethod.orderreviewImagePaymentmethodicon
                    )
                }
            }
            // Payment option rows are cleared on every populate, so repeated renders do not stack
            // duplicate rows.
            viewBinding.orderreviewPanelPaymentmethod.paymentOptionList.apply { removeAllViews() }


            // The CVV compose content observes the order itself, so it is only set once.
            if (!isMadaCvvComposeContentSet) {
                // The flag is raised before setContent, so the content is installed at most once
                // for this fragment instance, even if setContent throws.
                isMadaCvvComposeContentSet = true
                viewBinding.orderreviewPanelPaymentmethod.cvvCompose
                    .setContent {
                        // observeAsState starts at null, so nothing renders until the order
                        // LiveData emits; after that every new order recomposes this panel without
                        // calling setContent again.
                        val orderLiveData = orderReviewViewModel.orderLiveData.observeAsState(null)
                        val highlightedCardId = orderReviewViewModel.orderCreditCardId

                        // The order is read again from orderLiveData.value inside onErrorCleared,
                        // so setOrder gets the latest order, not the one captured when the panel
                        // was first composed.
                        orderLiveData.value?.run {
                            if (showMadaCvvForOldUi(
                                    paymentType = orderReviewViewModel.paymentType?.paymentType,
                                    creditCardId = highlightedCardId
                                )
                            ) {
                                ICLTokenTheme {
                                    MadaCvvPanelForOldUi(
                                        cvv = cvv,
                                        madaErrorMessages = madaErrorMessages,
                                        creditCardId = highlightedCardId,
                                        onMadaCvvChange = {
                                            orderReviewViewModel.onMadaCvvInputCodeChanged(it)
                                        },
                                        updateFocus = { isFocused ->
                                            orderReviewViewModel.onCvvFocusChanged(isFocused)
                                        },
                                        onErrorCleared = {
                                            orderReviewViewModel.resetMadaErrorMessage()
                                            orderReviewViewModel.setOrder(
                                                order = orderLiveData.value,
                                                isCardError = false,
                                            )
                                        },
                                    )
                                }
                            }
                        }
                    }
            }

            // Returning here skips clearPaymentMethodSection, which runs only when no payment
            // method is given.
            return
        }

        clearPaymentMethodSection()
    }

}
