/*
 * Shows the form for an external payment method inside the card modal, picked by the method's
 * paymentType string, and builds the title text for that form. Most branches render a sub-form
 * whose success callback gets back a request and a response. The callback wraps the response's
 * account id and type in a PaymentAccountsModel, dispatches it to the order review action handler
 * as a newly added account pay, and then hides the card modal. Afterpay, Tamara and Tabby instead
 * pass the existing paymentAccounts and cardViewModel state to their own screens.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.AfterPayFormPageScreen
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.BoletoPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.DokuPayPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.KonbiniPayPureUI
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayEasyPureUI
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.SevenElevenPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.TabbyFormPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.TamaraFormPageScreen
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAccountFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel

/**
 * Composable because stringResource needs a composition. The "edit" placeholder is used only for
 * Afterpay, Tamara and Tabby, and only when accounts is non-null. Every other case, including
 * those three with accounts null, uses the "add" placeholder. In each case "{0}" is replaced with
 * the display name. For example, Tabby with existing accounts and display name "Tabby" yields the
 * edit string with "{0}" replaced by "Tabby".
 */
@Composable
fun getExternalPaymentTitle(accounts: PaymentAccountsModel?, paymentMethod: PaymentMethodModel?): String {
    // A null paymentMethod gives a null subject, so it falls to the else branch and "{0}" becomes
    // an empty string.
    return when (paymentMethod?.paymentType) {
        "Adyen_Afterpay", "Checkoutcom_Tamara", "Tabby" -> {
            if (accounts == null) {
                val addPaymentPlaceholder = stringResource(R.string.ids_lbl_add_payment_method_placeholder)
                addPaymentPlaceholder.replace("{0}", paymentMethod?.paymentTypeDisplayName ?: "")
            } else {
                val addPaymentPlaceholder = stringResource(R.string.ids_lbl_edit_payment_method_placeholder)
                addPaymentPlaceholder.replace("{0}", paymentMethod?.paymentTypeDisplayName ?: "")
            }

        }

        else -> {
            val addPaymentPlaceholder = stringResource(R.string.ids_lbl_add_payment_method_placeholder)
            addPaymentPlaceholder.replace("{0}", paymentMethod?.paymentTypeDisplayName ?: "")
        }
    }
}

@Composable
fun ExternalCardFormPage(
    paymentMethod: PaymentMethodModel?,
    paymentAccounts: PaymentAccountsModel?,
    cardViewModel: CardViewModel
) {
    // With no action handler in the composition, nothing is drawn, not even the Column, because
    // every success callback below needs the handler to dispatch the selection.
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    Column(modifier = Modifier.fillMaxSize()) {
        // A null or unrecognised paymentType leaves the Column empty.
        when (paymentMethod?.paymentType) {
            "Alipay_Konbini" -> {
                // return@Column ends only this lambda, so a missing order review view model leaves
                // an empty Column rather than leaving the page.
                val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return@Column

                // Keyed on the view model, so the prefilled-data lookup and name split run once
                // per view model instance instead of on every recomposition.
                val triple = remember(orderReviewViewModel) {
                    val prefilledData = orderReviewViewModel.getAccountPrefilledData()
                    val fullName = prefilledData?.name

                    var firstName: String? = null
                    var lastName: String? = null

                    // When there is no prefilled name, both names stay null, but prefilledData is
                    // still returned so phone and email can be prefilled.
                    fullName?.let {
                        val nameData = PaymentMethodListViewModel.splitUserName(fullName)
                        // The order of the split parts depends on whether the name uses English characters
                        val isEnglishName = PaymentAccountFieldCollectFragment.ENGLISH_CHARACTER_PATTERN
                            .matcher(fullName).matches()
                        // English-character names take splitUserName's first part as the first
                        // name; any other name swaps the parts. For a split result (A, B): an
                        // English name gives first=A and last=B, and a non-English name gives
                        // first=B and last=A.
                        firstName = if (isEnglishName) nameData.first else nameData.second
                        lastName = if (isEnglishName) nameData.second else nameData.first
                    }

                    Triple(firstName, lastName, prefilledData)
                }

                val firstName = triple.first
                val lastName = triple.second
                // Both are null when no prefilled data exists.
                val phoneNumber = triple.third?.phoneNumber
                val emailAddress = triple.third?.email

                // On success the stored AccountData keeps the phone and the chosen subtype, with a
                // null subtype stored as "". The selection is dispatched before the modal is
                // hidden. newAccountPay = true marks it as a just-created account, and
                // paymentTypeDisplayName is left empty.
                KonbiniPayPureUI(
                    subPaymentTypes = paymentMethod?.paymentSubType,
                    firstName = firstName,
                    lastName = lastName,
                    email = emailAddress,
                    phoneNumber = phoneNumber,
                    callback = { effect ->
                        val formState = AccountData(
                            phoneNumber = effect.request.phoneNumber,
                            subType = effect.request.paymentSubtype ?: ""
                        )
                        val paymentMethod = PaymentAccountsModel(
                            accountData = formState,
                            paymentAccountId = effect.response.paymentAccountId,
                            paymentType = effect.response.paymentType,
                            paymentTypeDisplayName = ""
                        )
                        val paymentType = PaymentTypeWrapper(
                            accountPay = paymentMethod,
                            isAccountsPay = true
                        )

                        actionHandler.dispatch(
                            CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                paymentType,
                                newAccountPay = true
                            )
                        )
                        CardModalEffects.hideCardModal()
                    })
            }

            "Adyen_Boleto" -> {
                // A remembered no-op keeps the same lambda instance across recompositions;
                // cancelling from this page does nothing here.
                val onCancel = remember { {} }
                // The success callback records the first and last name from the request, then
                // dispatches and hides the modal in the same order as the other branches.
                BoletoPage(onCancel, callback = { effect ->
                    val formState = AccountData(
                        firstName = effect.request.firstName,
                        lastName = effect.request.lastName
                    )
                    val paymentMethod = PaymentAccountsModel(
                        accountData = formState,
                        paymentAccountId = effect.response.paymentAccountId,
                        paymentType = effect.response.paymentType,
                        paymentTypeDisplayName = ""
                    )
                    val paymentType = PaymentTypeWrapper(
                        accountPay = paymentMethod,
                        isAccountsPay = true
                    )

                    actionHandler.dispatch(
                        CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                            paymentType,
                            newAccountPay = true
                        )
                    )
                    CardModalEffects.hideCardModal()
                })
            }
            "Adyen_Afterpay" -> {
                // No callback is passed, so selecting the account and closing the modal are left
                // to this screen and cardViewModel.
                AfterPayFormPageScreen(
                    paymentAccounts,
                    cardViewModel
                )
            }

            "Adyen_DokuWallet" -> {
                // Remembered no-op cancel, as in the Boleto branch.
                val onCancel = remember { {} }
                // Only the user email from the request is kept in the new account's data.
                DokuPayPage(onCancel, callback = { effect ->
                    val accountData = AccountData(
                        userEmail = effect.request.userEmail
                    )
                    val paymentMethod = PaymentAccountsModel(
                        accountData = accountData,
                        paymentAccountId = effect.response.paymentAccountId,
                        paymentType = effect.response.paymentType,
                        paymentTypeDisplayName = ""
                    )
                    val paymentType = PaymentTypeWrapper(
                        accountPay = paymentMethod,
                        isAccountsPay = true
                    )

                    actionHandler.dispatch(
                        CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                            paymentType,
                            newAccountPay = true
                        )
                    )
                    CardModalEffects.hideCardModal()
                })
            }

            "Adyen_KonbiniATM" -> {
                // Uses the same prefill and name-order logic as the Konbini branch, but renders
                // the PayEasy form.
                val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return@Column

                val triple = remember(orderReviewViewModel) {
                    val prefilledData = orderReviewViewModel.getAccountPrefilledData()
                    val fullName = prefilledData?.name

                    var firstName: String? = null
                    var lastName: String? = null

                    fullName?.let {
                        val nameData = PaymentMethodListViewModel.splitUserName(fullName)
                        // The order of the split parts depends on whether the name uses English characters
                        val isEnglishName = PaymentAccountFieldCollectFragment.ENGLISH_CHARACTER_PATTERN
                            .matcher(fullName).matches()
                        firstName = if (isEnglishName) nameData.first else nameData.second
                        lastName = if (isEnglishName) nameData.second else nameData.first
                    }

                    Triple(firstName, lastName, prefilledData)
                }

                val firstName = triple.first
                val lastName = triple.second
                val phoneNumber = triple.third?.phoneNumber
                val emailAddress = triple.third?.email

                // Only the phone number is stored here, and no subtype is set. The
                // dispatch-then-hide sequence matches the other branches.
                PayEasyPureUI(firstName = firstName,
                    lastName = lastName,
                    email = emailAddress,
                    mobileNumber = phoneNumber,
                    onBindingSuccess = { effect ->
                        val formState = AccountData(
                            phoneNumber = effect.request.phoneNumber
                        )
                        val paymentMethod = PaymentAccountsModel(
                            accountData = formState,
                            paymentAccountId = effect.response.paymentAccountId,
                            paymentType = effect.response.paymentType,
                            paymentTypeDisplayName = ""
                        )
                        val paymentType = PaymentTypeWrapper(
                            accountPay = paymentMethod,
                            isAccountsPay = true
                        )

                        actionHandler.dispatch(
                            CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                paymentType,
                                newAccountPay = true
                            )
                        )
                        CardModalEffects.hideCardModal()
                    })
            }

            "Alipay_SevenEleven" -> {
                // Remembered no-op passed as onDismissRequest, so dismissing the page does nothing
                // here.
                val onCancel = remember { {} }

                // The success callback stores only the phone number from the request.
                SevenElevenPage(onDismissRequest = onCancel, callback = { effect ->
                    val formState = AccountData(
                        phoneNumber = effect.request.phoneNumber
                    )
                    val paymentMethod = PaymentAccountsModel(
                        accountData = formState,
                        paymentAccountId = effect.response.paymentAccountId,
                        paymentType = effect.response.paymentType,
                        paymentTypeDisplayName = ""
                    )
                    val paymentType = PaymentTypeWrapper(
                        accountPay = paymentMethod,
                        isAccountsPay = true
                    )

                    actionHandler.dispatch(
                        CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                            paymentType,
                            newAccountPay = true
                        )
                    )
                    CardModalEffects.hideCardModal()
                })
            }

            "Checkoutcom_Tamara" -> {
                // Like Afterpay, the existing accounts and view model go to the screen, with no
                // callback here.
                TamaraFormPageScreen(
                    paymentAccounts,
                    cardViewModel
                )
            }

            "Tabby" -> {
                // collectAsState subscribes to the view model's uiState, so the Tabby form
                // recomposes whenever that state changes. Only the current value is passed down.
                val planList = cardViewModel.uiState.collectAsState()

                TabbyFormPage(
                    paymentAccounts,
                    planList.value
                )
            }

            else -> {}
        }
    }
}
