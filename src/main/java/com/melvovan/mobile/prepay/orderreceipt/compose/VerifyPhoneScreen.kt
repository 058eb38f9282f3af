/*
 * Renders a phone-verification form that holds no state of its own: everything shown comes from
 * VerifyPhoneState, and every user action goes back through onEvent as a VerifyPhoneEvent. The
 * caller owns both the state and the FocusRequester, so it decides when the code field takes
 * focus. The hint, phone number, resend control and code field scroll above a continue button that
 * stays at the bottom. While loading, a transparent popup is drawn over the form.
 */
package com.melvovan.mobile.prepay.orderreceipt.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentPopup
import com.melvovan.mobile.prepay.orderreceipt.model.VerifyPhoneEvent
import com.melvovan.mobile.prepay.orderreceipt.model.VerifyPhoneState

@Composable
fun VerifyPhoneScreen(
    state: VerifyPhoneState,
    focusRequester: FocusRequester,
    onEvent: (VerifyPhoneEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One lambda serves both the keyboard Done action and the continue button, so both send the
    // same ContinueClicked event and any change here affects both.
    val onContinue = { onEvent(VerifyPhoneEvent.ContinueClicked) }
    // The invalid-code flag wins over any errorMessage in state. For example, if
    // showInvalidCodeError is true and errorMessage is set, the resource string is shown instead.
    // When neither is set, errorText is an empty string, which also turns isError off on the code
    // field.
    val errorText = if (state.showInvalidCodeError) {
        stringResource(id = R.string.ids_cart_promo_enter_valid_code)
    } else {
        state.errorMessage ?: ""
    }

    // imePadding moves the whole column up with the soft keyboard, so the continue button stays
    // above it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, fill = false) lets this scrolling block use at most the space the button
        // leaves free, without stretching when the content is short. This keeps the button fixed
        // below the scrolling content.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ICLText(
                text = stringResource(id = R.string.ids_txt_phone_otp_hint),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = ICLTokens.typography.bodyDefault.copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    textAlign = TextAlign.Center,
                ),
            )

            //phone number display
            ICLText(
                text = state.phoneDisplay,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                style = ICLTokens.typography.bodyDefaultB.copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    textAlign = TextAlign.Center,
                ),
            )

            // canResend chooses between a tappable resend link and a countdown text. The link
            // ignores taps while isLoading is true, so no resend is sent while a request is in
            // progress.
            if (state.canResend) {
                ICLText(
                    text = stringResource(id = R.string.ids_btn_resend_code),
                    modifier = Modifier
                        .clickable(enabled = !state.isLoading) {
                            onEvent(VerifyPhoneEvent.ResendClicked)
                        }
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextLink,
                        textAlign = TextAlign.Center,
                    ),
                )
            } else {
                // The "{0}" token in the resource is swapped by plain text replacement for
                // resendSecondsLeft; with 30 seconds left, "30" appears where the token was, and
                // there is no plural handling.
                CartText(
                    text = stringResource(id = R.string.ids_app_thank_you_page_resend_code)
                        .replace("{0}", state.resendSecondsLeft.toString()),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextSecondary,
                        textAlign = TextAlign.Center,
                    ),
                )
            }

            // The field only shows state.code: each edit is sent out as CodeChanged and appears
            // once the caller updates the state. The same resource string is used for both the
            // label and the placeholder.
            CheckoutFormTextField(
                value = state.code,
                onValueChange = { onEvent(VerifyPhoneEvent.CodeChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .focusRequester(focusRequester),
                label = stringResource(id = R.string.ids_lbl_email_otp_code),
                placeholder = stringResource(id = R.string.ids_lbl_email_otp_code),
                supportingError = errorText,
                isError = errorText.isNotEmpty(),
                maxLength = 6,
                singleLine = true,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(
                    onDone = { onContinue() },
                ),
            )

        }

        //save and continue button
        CTALoadingButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp, bottom = 21.dp),
            text = stringResource(id = R.string.ids_txt_save_and_continue),
            isLoading = state.isLoading,
            onClick = onContinue,
        )
    }

    // The popup is called after the column, so it is drawn on top of it while loading, at the same
    // level as the column in the caller's layout.
    if (state.isLoading) {
        CheckoutTransparentPopup()
    }
}
