package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.adyen.data.CardBrand
import com.melvovan.mobile.prepay.payment.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.util.Brand
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardRequestModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ViewData
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

/**
 * Fragment for the add-card form with a billing address. Outcomes reach the host activity only
 * through setResult(RESULT_OK, Intent) with the EXTRA_* keys set in the createCreditCardResult
 * observer.
 */
class CreditCardFormFragmentWithBilling : BaseFragment() ,CheckoutComponent {

    private var cardTypes: List<CardType>? = null

    private var countryCode: String? = null

    private var creditCardModel: CreateCreditCardRequestModel? = null

    /**
     * Both flags start false and are only ever set to true here, never reset, so one valid entry
     * keeps them true after later edits.
     */
    private var isExpireDateValid:Boolean = false
    private var isSecurityCodeValid:Boolean = false

    private var madaEnabled: Boolean = false

    private var originalBillingAddress: Address? = null

    private var entryMethod: String? = null

    /**
     * Handles only a five-character entry such as "08/27": non-digits are stripped, leaving
     * "0827", which gives month 8 and year 2027. Any other length leaves isExpireDateValid
     * untouched.
     */
    private fun validExpireDate() {
        try {
            if (!viewBinding.editTextExpiryDate.editableText.isNullOrBlank()) {
                viewBinding.editTextExpiryDate.editableText.toString().let { value ->
                    if (value.length == 5) {
                        // Remaining digits are MMYY; the year is expanded to four digits.
                        val digits =
                            value.replace(Regex("\\D"), "")
                        val month = digits.substring(0, 2)
                        // Prefixing "20" assumes a twenty-first-century two-digit year, so "99"
                        // becomes 2099, not 1999.
                        val year = "20" + digits.substring(2, 4)
                        val validation =
                            CardValidationUtils.validateExpiryDate(
                                ExpiryDate(
                                    month = month.toInt(),
                                    year = year.toInt(),
                                    isExpired = false
                                ), null
                            )
                        if (validation.validation.isValid()) {
                            isExpireDateValid = true
                        }
                    }

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validExpireDate", e, "Checkout")
        }
    }

    /**
     * The code counts as valid if it passes for any one card type in cardTypes. With a null or
     * empty list nothing is checked and the flag stays as it was.
     */
    private fun validSecurityCode() {
        try {
            if (!viewBinding.editTextSecurityCode.editableText.isNullOrBlank()) {
                if (!cardTypes.isNullOrEmpty()) {
                    for (type in cardTypes.orEmpty()) {
                        val validation =
                            CardValidationUtils.validateSecurityCode(
                                viewBinding.editTextSecurityCode.editableText.toString(),
                                DetectedCardType(
                                    CardBrand(type),
                                    true,
                                    true,
                                    Brand.FieldPolicy.REQUIRED,
                                    Brand.FieldPolicy.REQUIRED,
                                    supported = true,
                                    null,
                                    enableLuhnCheck = true
                                )
                            )
                        if (validation.validation.isValid()) {
                            isSecurityCodeValid = true
                            // Stops at the first type that accepts the code; later types are not
                            // tried.
                            break
                        }
                    }

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validSecurityCode", e, "Checkout")
        }
    }
    private fun setObserver() {

        activity?.let {
            // These flows are collected only for their side effects and only while the view
            // lifecycle is at least STARTED. Collection is bound to viewLifecycleOwner, so it
            // stops when the view is destroyed.
            paymentViewModel.getNewCardDelegate().binLookupFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).launchIn(viewLifecycleOwner.lifecycleScope)

            paymentViewModel.getNewCardDelegate().issuingCountryCodeFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }

        activity?.let { activity ->
            paymentViewModel.getPaymentMethodsResult.observe(activity) { result ->
                when (result?.status) {
                    ViewData.Status.SUCCESS -> {
                        result.data?.let { response ->
                            val extractCCTypes = response.edges.mapNotNull {
                                return@mapNotNull it.creditCardType
                            }.toSet()
                            if (extractCCTypes.isNotEmpty()) {

                                context?.let { ctx ->
                                    if (!extractCCTypes.containsMada(ctx)) {
                                        extractCCTypes.containsMada(requireContext())
                                    }
                                    // cardTypes becomes the full supported list whatever the
                                    // response listed; extractCCTypes only decides whether this
                                    // runs.
                                    cardTypes = CardType.SUPPORTED_TYPES

                                }
                            }
                        }

                    }

                    else -> {}
                }
            }
        }

        activity?.let {
            shippingAddressViewModel.getSingleAddressResult.observe(viewLifecycleOwner) {
                when (it?.status) {
                    ViewData.Status.SUCCESS -> {
                        // A loaded address is passed to setAddressForUse on success only; other
                        // statuses are ignored.
                        setAddressForUse(it.data)
                    }

                    else -> {

                    }
                }
            }
        }

        activity?.let {
            shippingAddressViewModel.createAddressResultR.observe(viewLifecycleOwner) {
                when (it?.status) {
                    ViewData.Status.SUCCESS -> {
                        showProgressBar(false)
                        // With "set as default" checked, paymentList runs only when the new
                        // address has an id; without an id nothing further happens. Unchecked, the
                        // activity finishes at once.
                        if (viewBinding.setAsDefaultPaymentMethod.isChecked) {
                            it.data?.addressId?.let { addressId ->
                                paymentList(addressId)
                            }
                        } else {
                            finishCurrentActivity()
                        }
                        trackCreateBillingAddress(true)
                    }
                    ViewData.Status.ERROR -> {
                        showProgressBar(false)
                        trackCreateBillingAddress(false)
                    }

                    else -> {

                    }
                }
            }
        }

        activity?.let {
            paymentViewModel.createCreditCardResult.observe(viewLifecycleOwner) {
                when (it?.status) {
                    ViewData.Status.SUCCESS -> {
                        // The result item takes the holder name from the field and the remaining
                        // details from creditCardModel, so the model must already be filled in
                        // when the request was made.
                        it?.data?.let { response ->
                            val creditCardItem = CreditCardsItem(
                                expiryYear = year.toString(),
                                paymentId = response.paymentId,
                                cardHolderName =
                                viewBinding.editTextCardHolder.editableText.toString(),
                                friendlyName =
                                getDisplayName(creditCardModel?.creditCardType)
                                    ?: creditCardModel?.creditCardType,

                                originalMelvovanType = creditCardModel?.creditCardType,
                                creditCardId = response.creditCardId,
                                expiryMonth = month.toString(),
                                cardDigits = creditCardModel?.cardBin,
                                billingAddressId = creditCardModel?.billingAddressId,
                                lastFourDigits = creditCardModel?.lastFourDigits,
                                currencyCode = creditCardModel?.currencyCode,
                            )
                            val bundle = AnalyticsEvent.Builder().asName("add_new_card")
                            val paramsBundle = Bundle()
                            paramsBundle.putString("entry_method",entryMethod)
                            AnalyticsUtil.getInstance().logEvent(bundle.withBundle(paramsBundle).build())

                            trackCreateCreditCard(
                                true, creditCardItem.cardDigits, creditCardItem.creditCardId
                            )
                            val resultIntent = Intent()
                            resultIntent.putExtra(
                                "EXTRA_SET_AS_DEFAULT",
                                viewBinding.setAsDefaultPaymentMethod.isChecked
                            )
                            resultIntent.putExtra(
                                "EXTRA_CREDIT_CARD_ID",
                                response.creditCardId
                            )
                            resultIntent.putExtra(
                                "EXTRA_SAVE_FOR_FUTURE",
                                viewBinding.saveForPurchase.isChecked
                            )
                            resultIntent.putExtra(
                                "EXTRA_CREDIT_CARD_ITEM",
                                creditCardItem
                            )

                            Utils.showToastMessage(activity,getString(com.melvovan.mobile.prepay.R.string.ids_mgs_cc_added_success))

                            // The result is set before finishing so the caller receives RESULT_OK
                            // and the extras.
                            activity?.setResult(Activity.RESULT_OK, resultIntent)
                            finishActivity()


                        }
                        // Logged on every SUCCESS, even when data is null and no result or finish
                        // happened.
                        trackCreditCardSuccessWithoutResponse()
                    }
                    ViewData.Status.ERROR -> {
                        var payChannelDetail: String? = null
                        it.errorBody?.let { error ->
                            val errorMessage = listOf(
                                error.cardHolderName,
                                error.cardNumber,
                                error.expiryDate,
                                error.billingPhone,
                                error.email,
                                error.cardSecurityCode,
                                error.lastFourDigits
                            ).mapNotNull { errorList ->
                                errorList?.filterNotNull()?.joinToString("\n")
                            }.joinToString("\n")
                            // A blank joined message falls back to HTTP-code handling: 400 shows
                            // nothing, 422 shows detail if present, and any other code shows the
                            // generic service-unavailable text.
                            if (errorMessage.trim().isNotEmpty()) {
                                showCardErrorToast(errorMessage)
                            } else {
                                when (it.httpCode) {
                                    400 -> {

                                    }
                                    422 -> {
                                        it.errorBody?.detail?.let { detail ->
                                            showCardErrorToast(detail)
                                        }
                                    }

                                    else -> {
                                        val errorMsg =
                                            getString(com.melvovan.mobile.prepay.R.string.ids_app_desc_service_unavailable)
                                        showCardErrorToast(errorMsg)
                                    }
                                }
                            }
                            // This runs after the toast above, so a second toast may follow. With
                            // mada enabled, only the first card-number error (or else the first
                            // holder-name error) is shown; otherwise the fields are updated
                            // inline.
                            if (madaEnabled) {
                                val errorMessageFromResponse = error.cardNumber?.getOrNull(0)
                                    ?: error.cardHolderName?.getOrNull(0)

                                if (!errorMessageFromResponse.isNullOrBlank()) {
                                    showCardErrorToast(errorMessageFromResponse)
                                }

                            } else {
                                updateErrorMessage(error)
                            }

                            // The last-four error strings are joined with no separator for the
                            // failure event; with no errorBody the event carries no detail.
                            payChannelDetail = error.lastFourDigits?.joinToString("")

                        }

                        if (payChannelDetail != null) {
                            trackCreateCreditCard(
                                false, payChannelDetail
                            )
                        } else {
                            trackCreateCreditCard(false)
                        }

                    }
                    else -> {

                    }

                }
            }

        }


    }

    private fun showCardErrorToast(errorMessage: String) {
        try {
            val toastMessageView = context?.let { ToastMessageView(it) }
            toastMessageView?.setToastVariation(ToastError)
            toastMessageView?.setMessage(errorMessage)
            // The cast fails if the context is not an Activity; that exception is caught and
            // reported below.
            toastMessageView?.show(requireContext() as Activity, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCardErrorToast", e, "Checkout")
        }
    }

    private fun trackCreateBillingAddress(succeed: Boolean) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_create_billing_address").withBundle(
                    Bundle().apply {
                        // Falls back to "US" when there is no original billing address or country
                        // code.
                        putString(
                            "shipping_country",
                            originalBillingAddress?.countryCode ?: "US"
                        )
                        putString(
                            "status",
                            if (succeed) "success" else "failure"
                        )
                    }
                ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCreateBillingAddress", e, "Checkout")
        }
    }

    private fun trackCreateCreditCard(
        succeed: Boolean,
        payChannelDetail: String? = null,
        payChannelInfo: String? = null
    ) {
        try {
            // Logging failures, including Errors that are not Exceptions, are caught here and only
            // logged at debug, so the outer handler never sees them.
            try {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("checkout_create_credit_card").withBundle(
                        Bundle().apply {
                            putString(
                                "shipping_country",
                                originalBillingAddress?.countryCode ?: "US"
                            )
                            putString(
                                "status", if (succeed) "success" else "failure"
                            )
                            // Missing values are sent as the literal string "null", not omitted.
                            putString(
                                "pay_channel_detail", payChannelDetail ?: "null"
                            )
                            putString(
                                "pay_channel_info", payChannelInfo ?: "null"
                            )
                        }).build()
                )
            } catch (e: Throwable) {
                Timber.d("Track credit card create status")
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCreateCreditCard", e, "Checkout")
        }
    }

    private fun trackCreditCardSuccessWithoutResponse() {

        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("create_credit_card_success_count")
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "pay_channel_detail",
                                creditCardModel?.lastFourDigits ?: "null"
                            )
                        }
                    ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCreditCardSuccessWithoutResponse", e, "Checkout")
        }
    }


}
