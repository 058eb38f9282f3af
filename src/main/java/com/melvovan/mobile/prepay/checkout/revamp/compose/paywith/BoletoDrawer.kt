/*
 * Renders the Boleto payment-binding form: it prefills the name fields from the order's shipping
 * address, checks each field when it loses focus, and sends a binding request through
 * PayWithViewModel when the button is pressed. Form text and error messages live in a remembered
 * BoletoUiState. The validators read that state through a lambda and write it back through a
 * setter, so each check builds on the previous check's result. The outcome of a request returns as
 * PayWithEffect values, which either hide the drawer or show an error toast. The view model's
 * isRequesting flag drives a blocking dialog, the button's loading state and a guard against
 * double submission.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.content.Context
import android.text.SpannedString
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewState
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAccountFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel

/** Boleto payment name constant */
private const val DokuPayName = "Boleto"

/**
 * Boleto Drawer Component
 *
 * Shows the Boleto binding form with the following features:
 * 1. Form validation for first name, last name and CPF/CNPJ fields
 * 2. API request via PayWithViewModel
 * 3. Loading state management
 * 4. Toast error messages
 *
 * @param onDismissRequest Callback when the drawer should be dismissed
 * @param callback Callback for binding success events
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoletoPage(
    onDismissRequest: (() -> Unit)? = null,
    callback: ((PayWithEffect.BindingSuccess) -> Unit)? = null
) {
    // The unchecked cast throws ClassCastException if the provided order state is not an Order, so
    // this page can only be hosted where LocalOrderState supplies one.
    val order = LocalOrderState.current as Order
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the effect
    // collector, the state reads and handleContinue all talk to the same PayWithViewModel.
    val viewModel: PayWithViewModel = viewModel()
    // Reading .value here makes the composable recompose whenever uiState emits, which refreshes
    // isRequesting for the dialog, the button and the guard in handleContinue.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Kept across recompositions so the BindingSuccess branch can hide the same sheet instance it
    // was shown with.
    val state = rememberBottomSheetDraggableState()
    val context = LocalContext.current
    // This is a safe cast, so activity is null when the host is not a FragmentActivity; in that
    // case BindingError effects show no toast.
    val activity = LocalActivity.current as? FragmentActivity

    // With the Unit key, this runs once on entry, and onDispose fires once when the page leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            try {
                // Any exception from resetState is caught and reported with the "dispose" and
                // "Checkout" tags, so tearing down the page never crashes.
                viewModel.resetState()
            } catch (e: Exception){
                // Reporting replaces rethrowing, so the failure is logged but not propagated.
                HandleExceptionUtils.handleException("dispose", e, "Checkout")
            }
        }
    }

    LaunchedEffect(Unit) {
        // This collects for the whole life of the composable and is cancelled when it leaves
        // composition; effects of any other kind fall into the empty else branch.
        viewModel.effect.collect { effect ->
            when (effect) {
                is PayWithEffect.BindingSuccess -> {
                    // The caller is notified before the sheet starts hiding, and onDismissRequest
                    // is handed to hide as its block rather than called directly.
                    callback?.invoke(effect)
                    state.hide {
                        onDismissRequest?.invoke()
                    }
                }
                is PayWithEffect.BindingError -> {
                    // Show error message using ToastMessageHelper
                    activity?.let {
                        // The error text is wrapped in a SpannedString because the helper takes
                        // spanned text; it uses the ToastError style.
                        ToastMessageHelper.show(
                            it,
                            SpannedString.valueOf(effect.errorMessage),
                            ToastError
                        )
                    }
                }
                else -> {}
            }
        }
    }

    // The transparent dialog overlays the page for as long as a binding request is in flight.
    if (viewState.isRequesting) {
        CheckoutTransparentDialog()
    }

    val orderReviewModel = order.orderReviewModel
    val shippingAddress = orderReviewModel?.shippingAddress
    val firstName = shippingAddress?.firstName
    // Swap the split parts unless the name matches the English character pattern
    val firstNameLastNamePair = firstName?.let {
        // The shipping address's firstName value is split into two parts, and the pattern check
        // below decides which part prefills which field.
        val firstNameLastNamePair = PaymentMethodListViewModel.splitUserName(it)
        if (PaymentAccountFieldCollectFragment.ENGLISH_CHARACTER_PATTERN.matcher(firstName).matches()) {
            // When the name matches the pattern, the order is kept: the first part becomes the
            // first name and the second part becomes the last name.
            Pair(firstNameLastNamePair.first, firstNameLastNamePair.second)
        } else {
            // When the name does not match, the parts are reversed: the second part becomes the
            // first name and the first part becomes the last name.
            Pair(firstNameLastNamePair.second, firstNameLastNamePair.first)
        }
    } ?: Pair(null, null)
    val prefilledFirstName = firstNameLastNamePair.first
    val prefilledLastName = firstNameLastNamePair.second
    // The mobile number, country code and email below are read only for the log line that follows.
    val mobileNumber = shippingAddress?.phoneNumber
    val shipToCountryCode = shippingAddress?.countryCode
    val email = orderReviewModel?.customerInfo?.emailAddress

    // For the names, phone and email, only their presence is logged as booleans; the country code
    // is the one value logged as-is.
    timber.log.Timber.i("SevenElevenPayDrawer: hasFirstName ${prefilledFirstName != null} hasLastName ${prefilledLastName != null} hasMobileNumber ${mobileNumber != null} shipToCountryCode $shipToCountryCode hasEmail ${email != null}")

    // remember has no keys, so the prefill is taken only on first composition; later changes to
    // the order do not overwrite what the user typed.
    var uiState by remember {
        mutableStateOf(
            BoletoUiState(
                firstNameText = prefilledFirstName,
                lastNameText = prefilledLastName,
            )
        )
    }

    CheckoutComposeTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            CheckoutLazyColumn(
                values = PaddingValues(horizontal = 20.dp),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // One item holds the intro text and all three inputs, so they scroll together
                // above the fixed button.
                item {
                    // The CMS string has the Boleto name substituted into its placeholder.
                    ICLText(
                        text = CMSUtils.parameterReplace(
                            stringResource(R.string.ids_lbl_add_payment_method_content),
                            DokuPayName
                        ),
                        style = ICLTokens.typography.bodyDefault
                    )

                    // First Name Input
                    GenericInputBox(
                        value = uiState.firstNameText ?: "",
                        onValueChange = {
                            uiState = uiState.copy(
                                firstNameText = it,
                                firstNameErrorMsg = null
                            )
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        label = "${stringResource(R.string.ids_lbl_first_name)} *",
                        placeholder = "${stringResource(R.string.ids_lbl_first_name)} *",
                        errorText = uiState.firstNameErrorMsg,
                        onFocusChanged = { hasFocus ->
                            if (hasFocus) {
                                // Gaining focus clears the field's error, and typing clears it
                                // too, so an error is only visible between leaving the field and
                                // returning to it.
                                uiState = uiState.copy(
                                    firstNameErrorMsg = null
                                )
                            } else {
                                // The getter lambda reads uiState live rather than capturing a
                                // snapshot, so validation sees the text as it is at blur time.
                                validateFirstName(
                                    state = { uiState },
                                    context = context,
                                    updateState = { uiState = it }
                                )
                            }
                        }
                    )

                    // Last Name Input
                    GenericInputBox(
                        value = uiState.lastNameText ?: "",
                        onValueChange = {
                            uiState = uiState.copy(
                                lastNameText = it,
                                lastNameErrorMsg = null
                            )
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        label = "${stringResource(R.string.ids_lbl_last_name)} *",
                        placeholder = "${stringResource(R.string.ids_lbl_last_name)} *",
                        errorText = uiState.lastNameErrorMsg,
                        onFocusChanged = { hasFocus ->
                            if (hasFocus) {
                                // As with first name, focus clears the error, and losing focus
                                // triggers validateLastName.
                                uiState = uiState.copy(
                                    lastNameErrorMsg = null
                                )
                            } else {
                                validateLastName(
                                    state = { uiState },
                                    context = context,
                                    updateState = { uiState = it }
                                )
                            }
                        }
                    )

                    // CPF Input
                    GenericInputBox(
                        value = uiState.brazilCPFText ?: "",
                        onValueChange = {
                            uiState = uiState.copy(
                                brazilCPFText = it,
                                brazilCPFErrorMsg = null
                            )
                        },
                        modifier = Modifier.padding(vertical = 16.dp),
                        label = "CPF/CNPJ *",
                        placeholder = "CPF/CNPJ *",
                        errorText = uiState.brazilCPFErrorMsg,
                        onFocusChanged = { hasFocus ->
                            if (hasFocus) {
                                // As with the name fields, focus clears the error, and losing
                                // focus triggers validateCPF.
                                uiState = uiState.copy(
                                    brazilCPFErrorMsg = null
                                )
                            } else {
                                validateCPF(
                                    state = { uiState },
                                    context = context,
                                    updateState = { uiState = it }
                                )
                            }
                        }
                    )
                }
            }

            // Bottom Button - Only show when keyboard is not visible
            val isImeVisible = WindowInsets.isImeVisible
            // The button is removed while the soft keyboard is open, so submitting needs the
            // keyboard dismissed first.
            if (!isImeVisible) {
                CTALoadingButton(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.ids_txt_save_and_continue),
                    textStyle = ICLTokens.typography.bodyDefaultB,
                    isLoading = viewState.isRequesting,
                    onClick = {
                        handleContinue(
                            state = { uiState },
                            viewState = viewState,
                            viewModel = viewModel,
                            order = order,
                            context = context,
                            updateState = { uiState = it }
                        )
                    }
                )
            }
        }
    }
}

/**
 * Validates the first name field and updates UI state accordingly
 */
private fun validateFirstName(
    state: () -> BoletoUiState,
    context: Context,
    updateState: (BoletoUiState) -> Unit
) {
    // A null field is checked as an empty string, and matches() requires the whole text to fit
    // FIRST_NAME_PATTERN, not just a prefix.
    val isCheck = FIRST_NAME_PATTERN.matcher(state.invoke().firstNameText ?: "").matches()
    updateState(
        state.invoke()
            .copy(
                firstNameErrorMsg = if (isCheck.not()) {
                    // The "required" message is used for any mismatch, not only for empty input.
                    context.getString(R.string.ids_err_first_name_required)
                } else {
                    null
                },
            )
    )
}

/**
 * Validates the last name field and updates UI state accordingly
 */
private fun validateLastName(
    state: () -> BoletoUiState,
    context: Context,
    updateState: (BoletoUiState) -> Unit
) {
    // Same rule as first name: null counts as empty, and the whole text must match
    // LAST_NAME_PATTERN.
    val isCheck = LAST_NAME_PATTERN.matcher(state.invoke().lastNameText ?: "").matches()
    updateState(
        state.invoke()
            .copy(
                lastNameErrorMsg = if (isCheck.not()) {
                    context.getString(R.string.ids_err_last_name_required)
                } else {
                    null
                },
            )
    )
}

/**
 * Validates the CPF field and updates UI state accordingly
 */
private fun validateCPF(
    state: () -> BoletoUiState,
    context: Context,
    updateState: (BoletoUiState) -> Unit
) {
    // Blank input fails before validateCpfCnpj is called, so the validator only ever sees
    // non-blank text.
    val isCheck = (state.invoke().brazilCPFText ?: "").let { !it.isBlank() && validateCpfCnpj(it) }
    updateState(
        state.invoke()
            .copy(
                brazilCPFErrorMsg = if (isCheck.not()) {
                    // The blank test is repeated to pick the message: "" or "   " gets the
                    // required error, while non-blank text rejected by validateCpfCnpj gets the
                    // invalid error.
                    if ((state.invoke().brazilCPFText ?: "").isBlank()) {
                        context.getString(R.string.ids_err_cpf_cnp_required)
                    } else {
                        context.getString(R.string.ids_err_cpf_cnp_invalid)
                    }
                } else {
                    null
                },
            )
    )
}

/**
 * Handles the CTA button click event by validating the form and sending a Boleto binding request
 */
private fun handleContinue(
    state: () -> BoletoUiState,
    viewState: PayWithViewState,
    viewModel: PayWithViewModel,
    order: Order,
    context: Context,
    updateState: (BoletoUiState) -> Unit
) {
    // This guard uses viewState from the recomposition that built the click lambda, so a tap while
    // a request is in flight does nothing.
    if (viewState.isRequesting) return
    // The three checks run in sequence, and each one reads state() fresh. A captured snapshot
    // would let the last update overwrite the error messages set by the earlier ones.
    validateFirstName(state, context, updateState)
    validateLastName(state, context, updateState)
    validateCPF(state, context, updateState)

    // The state is re-read after all three updates so that the pass check sees every error
    // message.
    val updatedState = state.invoke()
    // When the check fails, nothing is sent, and the error messages just set stay visible under
    // their fields.
    if (updatedState.getValidatePassed()) {
        val orderReviewModel = order.orderReviewModel
        val shippingAddress = orderReviewModel?.shippingAddress

        // A missing country code becomes an empty string, and the names default to empty. The
        // CPF/CNPJ text is passed as-is, and the currency comes from the stored preference.
        val bindingRequest = BindingRequest(
            country = shippingAddress?.countryCode ?: "",
            currency = PreferenceManager.getInstance().currencyCode,
            firstName = updatedState.firstNameText ?: "",
            lastName = updatedState.lastNameText ?: "",
            nationalIdentificationNumber = updatedState.brazilCPFText,
            returnUrl = "/binding_redirect",
            paymentType = "Adyen_Boleto"
        )

        // The request's result does not return here; it arrives as a BindingSuccess or
        // BindingError effect in the collector started in BoletoPage.
        viewModel.handleEvents(
            PayWithEvent.Boleto(bindingRequest)
        )
    }
}
