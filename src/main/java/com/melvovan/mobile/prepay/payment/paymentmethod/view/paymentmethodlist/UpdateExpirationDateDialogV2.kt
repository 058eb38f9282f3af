/*
 * Shows a bottom sheet that lets the user enter a new expiration date for one saved credit card,
 * and hands that date to the order-review view model shared with the activity. The card comes from
 * the fragment arguments, and lazy fields turn it into display strings. The logo data is looked up
 * in the saved payment methods. `Content` subscribes once to the view model's success,
 * invalid-date and error events, then renders the form. `onSave` checks for a blank date locally
 * and only then calls `updateExpirationDate`. Success closes the sheet, notifies `callback` and
 * shows a confirmation toast.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.ComposeBottomSheetDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import org.koin.android.viewmodel.ext.android.sharedViewModel

class UpdateExpirationDateDialogV2 : ComposeBottomSheetDialog() {

    override val isFillMaxWidth: Boolean = true

    override val isFillMaxSize: Boolean = false

    /**
     * Called on a successful update with the token and card type carried by the success event,
     * after the dismiss call. If it is null, nothing is notified.
     */
    var callback: ((cardToken: String, cardType: String) -> Unit)? = null

    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    /**
     * Null when the "creditCard" argument is absent or cannot be read; a read failure is reported
     * under "Checkout" instead of crashing.
     */
    private val creditCard by lazy {
        try {
            arguments?.getParcelable<CreditCardItem?>("creditCard")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("creditCard_delegate\$lambda\$0", ex, "Checkout")
            null
        }
    }

    /**
     * Empty when there is no card, but null if the lookup throws, which is why the callers apply
     * `orEmpty()`.
     */
    private val cardType by lazy {
        try {
            creditCard?.cardTypeDisplayName ?: ""
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("cardType_delegate\$lambda\$0", ex, "Checkout")
            null
        }
    }

    /**
     * Four mask characters, a space, then the card's digits, so `cardDigit` "1234" becomes the
     * mask followed by " 1234".
     */
    private val cardNumber by lazy {
        try {
            "\u2022\u2022\u2022\u2022" + " " + creditCard?.cardDigit
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("cardNumber_delegate\$lambda\$0", ex, "Checkout")
            null
        }
    }

    // Logo of the first saved credit card subtype matching this card's type
    private fun getCardImage(): String? {
        // Filters the saved methods to "CreditCard" and returns from the whole function at the
        // first subtype whose `paymentSubType` equals the card's type. A match with no logo gives
        // "", no match gives "", and an exception gives null.
        return try {
            PreferenceManager.getInstance().paymentMethods?.filter {
                it.paymentType.equals("CreditCard")
            }?.let {
                it.forEach { paymentMethod ->
                    paymentMethod.paymentSubType?.filter { subItem ->
                        subItem.paymentSubType == creditCard?.cardType
                    }?.let {
                        it.forEach { subType ->
                            return subType.logo ?: ""
                        }
                    }
                }
            }
            ""
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCardImage", ex, "Checkout")
            null
        }
    }

    /**
     * Runs the same search as `getCardImage` but returns the first match's `getLogoData()`, or
     * null when nothing matches or the lookup fails.
     */
    private fun getImageUrlData(): ImageUrlData? {
        return try {
            PreferenceManager.getInstance().paymentMethods?.filter {
                it.paymentType.equals("CreditCard")
            }?.let {
                it.forEach { paymentMethod ->
                    paymentMethod.paymentSubType?.filter { subItem ->
                        subItem.paymentSubType == creditCard?.cardType
                    }?.let {
                        it.forEach { subType ->
                            return subType.getLogoData()
                        }
                    }
                }
            }
            null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getImageUrlData", ex, "Checkout")
            null
        }
    }

    @Composable
    override fun Content() {

        val errorMessage = remember { mutableStateOf("") }

        // Keyed on `Unit`, so the three handlers are registered when `Content` first enters
        // composition, not again on each recomposition.
        LaunchedEffect(key1 = Unit) {
            orderReviewViewModel.onCreditCardExpireDateUpdated.on(this@UpdateExpirationDateDialogV2)?.plusAssign { token: String, ccType: String ->
                dismissAllowingStateLoss()
                this@UpdateExpirationDateDialogV2.callback?.invoke(token, ccType)
                ToastMessageHelper.popGreenHouseMessage(
                    activity,
                    null,
                    getString(R.string.ids_msg_cc_updated_success).toSpannedString() ?: android.text.SpannedString(""),
                    toastVariation = ToastGeneral
                )
            }
            // A date the view model rejects becomes inline error text, and changing this state
            // recomposes the form.
            orderReviewViewModel.onInvalidExpirationDate.on(this@UpdateExpirationDateDialogV2)?.plusAssign {
                errorMessage.value = getString(R.string.ids_txt_invalid_expiration_date)
            }
            // The failure text comes from the event, and the dialog's decor view is passed so the
            // error toast is tied to the sheet.
            orderReviewViewModel.onUpdateExpirationDateError.on(this@UpdateExpirationDateDialogV2)?.plusAssign {
                ToastMessageHelper.popGreenHouseMessage(
                    activity,
                    dialog?.window?.decorView as? ViewGroup,
                    it.toSpannedString() ?: android.text.SpannedString(""),
                    toastVariation = ToastError
                )
            }
        }
        // `getCardImage` and `getImageUrlData` run again on every recomposition and re-read the
        // saved payment methods each time.
        ICLTheme {
            UpdateExpirationDateDialogContent(
                getCardImage().orEmpty(),
                getImageUrlData(),
                cardNumber.orEmpty(),
                cardType.orEmpty(),
                errorMessage.value,
                onClose = {
                    dismissAllowingStateLoss()
                }, onSave = {
                    if (it.isBlank()) {
                        // A blank date (e.g. "" or "  ") is rejected here, without a request.
                        errorMessage.value =
                            getString(R.string.ids_expiration_date_is_required)
                    } else {
                        // Clears any earlier error before the request, so an old message doesn't
                        // stay on screen while the new date is checked.
                        errorMessage.value = ""
                        // The card fields are passed as they are, which means null when the
                        // argument was missing.
                        orderReviewViewModel.updateExpirationDate(
                            expirationDate = it,
                            cardTokenId = creditCard?.tokenID,
                            ccType = creditCard?.cardType,
                            cardHolderName = creditCard?.cardHolderName
                        )
                    }
                }
            )
        }
    }
}
