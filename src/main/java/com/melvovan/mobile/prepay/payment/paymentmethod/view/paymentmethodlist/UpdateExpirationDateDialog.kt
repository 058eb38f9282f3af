package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.melvovan.android.compose.ui.theme.ICLTheme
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
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import org.koin.android.viewmodel.ext.android.sharedViewModel

class UpdateExpirationDateDialog() : ComposeBottomSheetDialog() {

    var callback: (() -> Unit)? = null

    override val isFillMaxSize: Boolean = false

    override val isFillMaxWidth: Boolean = true

    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    private val creditCard: CreditCardItem? by lazy {
        arguments?.getParcelable<CreditCardItem>("creditCard")
    }

    private val cardType: String by lazy {
        // Empty when the argument is missing or has no display name.
        creditCard?.cardTypeDisplayName ?: ""
    }

    /**
     * If the argument is missing, cardDigit interpolates as the text "null".
     */
    private val cardNumber: String by lazy {
        "•••• ${creditCard?.cardDigit}"
    }

    private fun getCardImage(): String {
        // Only payment methods whose type is exactly "CreditCard" are searched; the match is
        // case-sensitive.
        val temp = PreferenceManager.getInstance().getPaymentMethods()
            ?.filter { cc -> cc.paymentType.equals("CreditCard", ignoreCase = false) };
        var cardImage = "";
        if (temp != null) {
            for (paymentMethod in temp) {
                val subTypes = paymentMethod.paymentSubType
                if (subTypes != null) {
                    val list = subTypes
                        .filter { x -> x.paymentSubType == creditCard?.cardType }
                    if (list.isNotEmpty()) {
                        return list[0].logo ?: "";
                    }
                }
            }
        }
        // Empty string when no stored methods exist or no subtype matches.
        return cardImage;
    }

    /**
     * Same lookup as getCardImage, but returns logo data, or null when nothing matches.
     */
    private fun getImageUrlData(): ImageUrlData? {
        val temp: List<PaymentMethodModel>? =
            PreferenceManager.getInstance().getPaymentMethods()
                ?.filter { cc -> cc.paymentType.equals("CreditCard", ignoreCase = false) };
        if (temp != null) {
            for (paymentMethod: PaymentMethodModel in temp) {
                val subTypes = paymentMethod.paymentSubType
                if (subTypes != null) {
                    val list: List<PaymentSubType> = subTypes
                        .filter { x -> x.paymentSubType == creditCard?.cardType }
                    if (list.isNotEmpty()) {
                        return list[0].getLogoData();
                    }
                }
            }
        }
        return null
    }

    @Composable
    override fun Content() {
        var errorMessage by remember { mutableStateOf("") }

        // Subscribe once to the view model's card update events.
        LaunchedEffect(Unit) {
            // Each handler is registered with this dialog as the owner, so events fire only while
            // it is registered. On success the dialog is dismissed and the back stack popped
            // before the payment data is refreshed from the card passed in arguments.
            orderReviewViewModel.onCreditCardUpdated.on(this@UpdateExpirationDateDialog) += {
                dismissAllowingStateLoss()
                parentFragmentManager.popBackStack()

                orderReviewViewModel.updatePaymentData(
                    CreditCardsItem(
                        cardToken = creditCard?.tokenID,
                        billingAddressId = creditCard?.billingAddressID?.toString(),
                        creditCardID = creditCard?.creditCardID?.toString(),
                        cardType = creditCard?.cardType,
                        expirationMonth = creditCard?.expirationMonth?.toString(),
                        expirationYear = creditCard?.expirationYear?.toString(),
                        cardNumber = creditCard?.cardDigit,
                        displayName = creditCard?.cardTypeDisplayName
                    )
                )

                ToastMessageHelper.popGreenHouseMessage(
                    activity, null,
                    getString(R.string.ids_msg_cc_updated_success).toSpannedString(),
                    ToastGeneral
                )
            }

            // Sets the Compose state read as exceptionMessage, so the message shows inline instead
            // of as a toast.
            orderReviewViewModel.onInvalidExpirationDate.on(this@UpdateExpirationDateDialog) += {
                errorMessage = getString(R.string.ids_txt_invalid_expiration_date)
            }

            // Error toasts are attached to the dialog window's decor view so they appear above the
            // bottom sheet; the success toast passes null because the dialog is already dismissed.
            orderReviewViewModel.onUpdateExpirationDateError.on(this@UpdateExpirationDateDialog) += { it: String ->
                ToastMessageHelper.popGreenHouseMessage(
                    activity,
                    dialog?.window?.decorView as? ViewGroup,
                    it.toSpannedString(), ToastError
                )
            }
        }
        ICLTheme {
            // Both lookups run again on every recomposition of this theme block.
            val cardImage = getCardImage()
            val imageUrlData = getImageUrlData()
            UpdateExpirationDateDialogContent(
                cardImage, imageUrlData,
                cardType = cardType,
                cardNumber = cardNumber,
                exceptionMessage = errorMessage,
                onCancel = {
                    dismissAllowingStateLoss()
                },
                onUpdate = {
                    if (it.isBlank()) {
                        errorMessage = getString(R.string.ids_expiration_date_is_required)
                    } else {
                        // Clears any earlier error before a new request, so a stale message does
                        // not stay shown while the update runs.
                        errorMessage = ""
                        orderReviewViewModel.updateExpirationDate(
                            it,
                            creditCard?.tokenID,
                            creditCard?.cardType,
                            creditCard?.cardHolderName,
                        )
                    }
                }
            )
        }
    }

}
