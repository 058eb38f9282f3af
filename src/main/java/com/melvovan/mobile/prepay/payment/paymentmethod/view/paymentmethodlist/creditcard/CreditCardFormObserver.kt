/*
 * Handles the result of a create-credit-card request for the card form fragment. On success it
 * builds a result Intent and a CreditCardsItem from the response and the fragment's form state,
 * logs analytics and tracking, shows a toast, sets RESULT_OK and asks the fragment to finish its
 * activity. On error it gathers the error body's field messages into one error toast, or shows a
 * generic message for non-400 failures, then passes the body to the fragment. Any exception is
 * handed to HandleExceptionUtils with the method name.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.service.prepay.model.ViewData

/**
 * Observer for credit Card Form Fragment response including success and error handling
 *
 */
internal class CreditCardFormObserver(
    private val formFragment: CreditCardFormFragment
) : Function1<ViewData<CreateCreditCardResponse, CreateCreditCardError>?, Unit> {

    /**
     * A null viewData, or any status other than SUCCESS or ERROR, falls to the empty branch and
     * does nothing.
     */
    override fun invoke(viewData: ViewData<CreateCreditCardResponse, CreateCreditCardError>?) {
        try {
            when (viewData?.status) {
                ViewData.Status.SUCCESS -> {
                    // Runs only when the response carries data; the Intent named bundle is what
                    // gets handed back to the calling activity as its result.
                    viewData?.data?.let { response ->
                        val bundle = Intent().apply {
                            // The checkbox states are read when the response arrives, not when the
                            // request was sent.
                            putExtra(
                                "EXTRA_SET_AS_DEFAULT",
                                formFragment.viewBinding.setAsDefaultPaymentMethod.isChecked
                            )
                            putExtra("EXTRA_CREDIT_CARD_ID", response.creditCardId)
                            putExtra(
                                "EXTRA_SAVE_FOR_FUTURE",
                                formFragment.viewBinding.saveForPurchase.isChecked
                            )
                        }
                        // Apart from holder name, expiry and the two response ids, the card
                        // details come from creditCardModel, so each is null when that model is
                        // null; logoIdentifier reuses creditCardType.
                        val creditCardItem = CreditCardsItem(
                            expirationYear = formFragment.year.toString(),
                            paymentId = response.paymentId,
                            nameOnCard = formFragment.viewBinding.editTextCardHolder.editableText.toString(),
                            creditCardType = formFragment.creditCardModel?.creditCardType,
                            creditCardId = response.creditCardId,
                            expirationMonth = formFragment.month.toString(),
                            bin = formFragment.creditCardModel?.cardBin,
                            billingAddressId = formFragment.creditCardModel?.billingAddressId,
                            cardDigits = formFragment.creditCardModel?.lastFourDigits,
                            currencyCode = formFragment.creditCardModel?.currencyCode,
                            logoIdentifier = formFragment.creditCardModel?.creditCardType
                        )
                        // bunlda carries the entry method as the only parameter of the
                        // add_new_card analytics event.
                        val bunlda = Bundle().apply {
                            putString("entry_method", formFragment.entryMethod)
                        }
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asName("add_new_card")
                                .withBundle(bunlda)
                                .build()
                        )
                        formFragment.trackCreateCreditCard(
                            true, creditCardItem.cardDigits, creditCardItem.creditCardId
                        )
                        // The item is added after tracking but before setResult, so the caller
                        // receives it together with the other extras.
                        bundle.putExtra("EXTRA_CREDIT_CARD_ITEM", creditCardItem)
                        Utils.showToastMessage(
                            formFragment.activity,
                            formFragment.getString(R.string.ids_mgs_cc_added_success)
                        )
                        // setResult comes before finishActivity is called, since Android delivers
                        // only a result set before the activity finishes.
                        formFragment.activity?.setResult(Activity.RESULT_OK, bundle)
                        formFragment.finishActivity()
                    }
                    // Called on every SUCCESS status, including one whose data was null and
                    // skipped the block above.
                    formFragment.trackCreditCardSuccessWithoutResponse()
                }

                ViewData.Status.ERROR -> {
                    // Each listed property is read as a collection of nullable strings: nulls
                    // inside are dropped, null properties are skipped, and the rest are joined by
                    // newlines, so errorFieldOne = [x, null] with cpf = [y] gives x and y on two
                    // lines.
                    viewData?.errorBody?.let { errorBody ->
                        val errorMessage = listOf(
                            CreateCreditCardError::errorFieldOne,
                            CreateCreditCardError::cpf,
                            CreateCreditCardError::creditCardType,
                            CreateCreditCardError::lastFourDigits,
                            CreateCreditCardError::cardBin,
                            CreateCreditCardError::billingAddressId
                        ).mapNotNull { errorField ->
                            errorField.invoke(errorBody)?.filterNotNull()?.joinToString("\n")
                        }.joinToString("\n")
                        // Blank text counts as no message; then a 400 response shows no toast,
                        // while any other code, including a null one, shows the generic
                        // service-unavailable text.
                        if (errorMessage.trim().isNotEmpty()) {
                            formFragment.context?.let { ToastMessageView(context = it) }?.apply {
                                toastVariation = ToastError
                                message = errorMessage
                            }?.show(formFragment.context as Activity, null)
                        } else if (viewData?.httpCode != 400) {
                            formFragment.context?.let { ToastMessageView(context = it) }?.apply {
                                toastVariation = ToastError
                                message =
                                    formFragment.getString(R.string.ids_app_desc_service_unavailable)
                            }?.show(formFragment.context as Activity, null)
                        }
                        // Called for every non-null error body, whether or not a toast was shown.
                        formFragment.updateErrorMessage(errorBody)
                    }
                    // Runs on every ERROR status; the digits are joined with no separator and are
                    // null when the body or its lastFourDigits is null.
                    formFragment.trackCreateCreditCard(
                        false, viewData?.errorBody?.lastFourDigits?.joinToString("")
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
            // An exception in either branch is reported here with the method name instead of
            // reaching the caller.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
