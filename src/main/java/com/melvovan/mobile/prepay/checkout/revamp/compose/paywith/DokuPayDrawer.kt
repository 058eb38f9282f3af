/*
 * Renders a page that collects a first name, last name and email to bind a Doku wallet payment
 * method. The fields are prefilled from the order's shipping address and customer info, which are
 * read from LocalOrderState. Every edit and focus change writes a copy of a single remembered
 * DokuDrawerUiState, and each validator writes its error message back into that state. The save
 * button runs all three validators and, if they pass, sends a PayWithEvent.DokuPay carrying a
 * BindingRequest to PayWithViewModel. The view model's effect stream decides the outcome: success
 * invokes the callback and hides the sheet, and an error shows a toast.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.content.Context
import android.text.SpannedString
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAccountFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import timber.log.Timber

/**
 * Substituted into the localized add-payment-method text through CMSUtils.parameterReplace, so the
 * intro line names this provider.
 */
private const val DokuPayName = "Doku"

/**
 * The opt-in is required because the button visibility below reads WindowInsets.isImeVisible.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DokuPayPage(
    onDismissRequest: (() -> Unit)? = null,
    callback: ((PayWithEffect.BindingSuccess) -> Unit)? = null
) {
    // With no order state the function returns before anything else, so no view model, effects or
    // UI are set up.
    val orderState = LocalOrderState.current ?: return
    val shippingAddress = orderState.orderReviewModel?.shippingAddress
    // Null when the address or its firstName is missing, which leaves both name fields empty.
    // Otherwise the whole firstName string is split into two parts by
    // PaymentMethodListViewModel.splitUserName.
    val userNamePair = shippingAddress?.firstName?.let { userName ->
        val englishCharacters = PaymentMethodListViewModel.splitUserName(userName)

        // Swap the split parts when the name is not written in English characters
        val isEnglish = PaymentAccountFieldCollectFragment.ENGLISH_CHARACTER_PATTERN.matcher(userName).matches()
        // When the name matches the English pattern, the split order is kept: the first part
        // becomes the first name and the second part becomes the last name.
        if (isEnglish) {
            Pair(englishCharacters.first, englishCharacters.second)
        } else {
            Pair(englishCharacters.second, englishCharacters.first)
        }
    }
    val firstName = userNamePair?.first
    val lastName = userNamePair?.second
    val mobileNumber = shippingAddress?.phoneNumber
    val countryCode = shippingAddress?.countryCode
    val email = orderState.orderReviewModel?.customerInfo?.emailAddress

    // Logs only whether each personal field is present, while the country code is logged as is.
    Timber.i("SevenElevenPayDrawer: hasFirstName ${firstName != null} hasLastName ${lastName != null} hasMobileNumber ${mobileNumber != null} shipToCountryCode $countryCode hasEmail ${email != null}")

    // The view model comes from the nearest ViewModelStoreOwner, so its state can outlive this
    // page. That is why it is reset on dispose.
    val viewModel: PayWithViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val sheetState = rememberBottomSheetDraggableState()
    val context = LocalContext.current
    // Null when the hosting activity is not a FragmentActivity; binding errors then produce no
    // toast.
    val activity = LocalActivity.current as? FragmentActivity

    // Keyed on Unit, so it is set up once per entry into composition. Exceptions thrown while
    // resetting are reported and swallowed so that leaving the page does not crash.
    DisposableEffect(Unit) {
        onDispose {
            try {
                viewModel.resetState()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("dispose", e, "Checkout")
            }
        }
    }

    // Collection lasts as long as this composition and is cancelled when the page leaves. Effects
    // other than the two handled here fall into else and are ignored.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is PayWithEffect.BindingSuccess -> {
                    // The callback runs immediately, while onDismissRequest is passed to
                    // sheetState.hide as its trailing lambda rather than being called directly.
                    callback?.invoke(effect)
                    sheetState.hide {
                        onDismissRequest?.invoke()
                    }
                }

                is PayWithEffect.BindingError -> {
                    activity?.let {
                        ToastMessageHelper.show(
                            it,
                            SpannedString.valueOf(effect.errorMessage),
                            ToastError
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    // Shown whenever the view model reports a request in progress, which is the same flag that
    // puts the button into its loading state.
    if (uiState.isRequesting) {
        CheckoutTransparentDialog()
    }

    // Because remember has no keys, the prefilled values are captured only on the first
    // composition, and later order-state changes never overwrite user edits. All error messages
    // start as null, so nothing is flagged until a field loses focus or save is pressed.
    val dokuDrawerUiState = remember {
        mutableStateOf(
            DokuDrawerUiState(
                firstNameText = firstName,
                lastNameText = lastName,
                emailText = email
            )
        )
    }

    CheckoutComposeTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list the leftover height, which keeps the save button pinned
            // beneath it in the Column.
            CheckoutLazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                values = PaddingValues(horizontal = 20.dp, vertical = 0.dp)
            ) {
                item {

                    ICLText(
                        text = CMSUtils.parameterReplace(
                            stringResource(R.string.ids_lbl_add_payment_method_content),
                            DokuPayName
                        ),
                        style = ICLTokens.typography.bodyDefault
                    )

                    // A null prefill is shown as empty text, and any typing stores a non-null
                    // string from then on.
                    GenericInputBox(
                        value = dokuDrawerUiState.value.firstNameText.orEmpty(),
                        onValueChange = {
                            dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
                                firstNameText = it
                            )
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        label = stringResource(id = R.string.ids_lbl_first_name) + " *",
                        placeholder = stringResource(id = R.string.ids_lbl_first_name) + " *",
                        errorText = dokuDrawerUiState.value.firstNameErrorMsg,
                        onFocusChanged = {
                            if (it) {
                                // Gaining focus clears this field's error, and losing focus
                                // revalidates it. The email and last-name fields follow the same
                                // pattern.
                                dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
                                    firstNameErrorMsg = null,
                                )
                            } else {
                                // Only this field's error is rewritten; the text and the other
                                // errors are carried over by copy.
                                validateFirstName(dokuDrawerUiState, context)
                            }
                        }
                    )

                    GenericInputBox(
                        value = dokuDrawerUiState.value.lastNameText.orEmpty(),
                        onValueChange = {
                            dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
                                lastNameText = it
                            )
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        label = stringResource(id = R.string.ids_lbl_last_name) + " *",
                        placeholder = stringResource(id = R.string.ids_lbl_last_name) + " *",
                        errorText = dokuDrawerUiState.value.lastNameErrorMsg,
                        onFocusChanged = {
                            if (it) {
                                dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
                                    lastNameErrorMsg = null,
                                )
                            } else {
                                validateLastName(dokuDrawerUiState, context)
                            }
                        }
                    )

                    GenericInputBox(
                        value = dokuDrawerUiState.value.emailText.orEmpty(),
                        onValueChange = {
                            dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
                                emailText = it
                            )
                        },
                        modifier = Modifier.padding(vertical = 16.dp),
                        label = stringResource(id = R.string.ids_lbl_email_address) + " *",
                        placeholder = stringResource(id = R.string.ids_lbl_email_address) + " *",
                        errorText = dokuDrawerUiState.value.emailErrorMsg,
                        onFocusChanged = {
                            if (it) {
                                dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
                                    emailErrorMsg = null
                                )
                            } else {
                                validateEmail(dokuDrawerUiState, context)
                            }
                        }
                    )
                }
            }

            // The save button is left out while the soft keyboard is visible, so the user has to
            // close the keyboard before submitting.
            val isKeyboardOpen = WindowInsets.isImeVisible
            if (!isKeyboardOpen) {
                // return@Column skips only the button; the input list above has already been
                // emitted.
                val orderState = LocalOrderState.current ?: return@Column
                CTALoadingButton(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 16.dp,
                            end = 20.dp,
                            bottom = 20.dp
                        )
                        .fillMaxWidth(),
                    text = stringResource(R.string.ids_txt_save_and_continue),
                    textStyle = ICLTokens.typography.bodyDefaultB,
                    isLoading = uiState.isRequesting,
                    onClick = {
                        if (!uiState.isRequesting) {
                            // All three validators run unconditionally, so every invalid field
                            // shows its message at once rather than only the first one. Each
                            // validator reads the current value and writes a copy, so the three
                            // calls build on each other's results.
                            validateFirstName(dokuDrawerUiState, context)
                            validateLastName(dokuDrawerUiState, context)
                            validateEmail(dokuDrawerUiState, context)

                            // Read only after all three validators have written their error fields
                            // for this click.
                            if (dokuDrawerUiState.value.getValidatePassed()) {
                                // The country is read from the order's shipping address at click
                                // time and the currency from PreferenceManager. Nickname, phone,
                                // account-binding return URL and subtype are sent as null, and the
                                // return URL and payment type are fixed strings.
                                val events = PayWithEvent.DokuPay(
                                    bindingRequest = BindingRequest(
                                        country = orderState.orderReviewModel?.shippingAddress?.countryCode.orEmpty(),
                                        currency = PreferenceManager.getInstance().currencyCode,
                                        nickName = null,
                                        firstName = dokuDrawerUiState.value.firstNameText.orEmpty(),
                                        lastName = dokuDrawerUiState.value.lastNameText.orEmpty(),
                                        userEmail = dokuDrawerUiState.value.emailText.orEmpty(),
                                        phoneNumber = null,
                                        returnUrl = "/binding_redirect",
                                        accountBindingReturnUrl = null,
                                        paymentType = "Adyen_DokuWallet",
                                        paymentSubtype = null
                                    )
                                )
                                // The result does not come back here; it arrives through the
                                // effect collector above as BindingSuccess or BindingError.
                                viewModel.handleEvents(events)
                            }
                        }
                    }
                )
            }
        }

    }

}

/**
 * A null first name is matched as an empty string. A match clears the error, and a mismatch stores
 * the localized required-field message.
 */
private fun validateFirstName(
    dokuDrawerUiState: MutableState<DokuDrawerUiState>,
    context: Context
) {
    dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
        firstNameErrorMsg = if (FIRST_NAME_PATTERN.matcher(dokuDrawerUiState.value.firstNameText.orEmpty())
                .matches()
        ) {
            null
        } else {
            context.getString(R.string.ids_err_first_name_required)
        }
    )
}

/**
 * Mirrors the first-name check: LAST_NAME_PATTERN is applied to the text or to "" when null, and
 * the outcome is written only into lastNameErrorMsg.
 */
private fun validateLastName(
    dokuDrawerUiState: MutableState<DokuDrawerUiState>,
    context: Context
) {
    dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
        lastNameErrorMsg = if (LAST_NAME_PATTERN.matcher(dokuDrawerUiState.value.lastNameText.orEmpty())
                .matches()
        ) {
            null
        } else {
            context.getString(R.string.ids_err_last_name_required)
        }
    )
}


/**
 * Produces two different messages: a required message for empty input and a format message when
 * EMAIL_PATTERN does not match.
 */
private fun validateEmail(
    dokuDrawerUiState: MutableState<DokuDrawerUiState>,
    context: Context
) {
    dokuDrawerUiState.value = dokuDrawerUiState.value.copy(
        emailErrorMsg = if (dokuDrawerUiState.value.emailText?.isEmpty() == true) {
            context.getString(R.string.ids_txt_err_email_required)
        } else {
            if (EMAIL_PATTERN.matcher(dokuDrawerUiState.value.emailText.orEmpty())
                    .matches()
            ) {
                null
            } else {
                context.getString(R.string.ids_txt_email_error)
            }
        }
    )
}
