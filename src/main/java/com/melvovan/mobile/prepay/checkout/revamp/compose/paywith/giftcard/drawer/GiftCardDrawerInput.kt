/*
 * Renders the gift card entry form in a checkout drawer: a grouped numeric card number field, then
 * a row with a PIN field and an add button. Every edit, focus change and button tap goes out as a
 * GiftCardEvent through onEvent, and the fields show whatever value and error text the caller's
 * GiftCardFormState holds. Focus is wired through caller-supplied FocusRequesters keyed by
 * GiftCardField, and LocalFocusManager clears focus when the keyboard closes.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardFormState
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton

/**
 * Stateless: it keeps no form data of its own, so typed text only appears once the caller handles
 * the event and passes back an updated formState.
 */
@Composable
fun GiftCardDrawerInput(
    focusRequesters: Map<GiftCardField, FocusRequester>,
    formState: GiftCardFormState,
    enabled: Boolean = false,
    onEvent: (GiftCardEvent) -> Unit,
) {
    // Read once per composition and captured by the remembered clear-focus lambdas below, which
    // are rebuilt only if this manager instance changes.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            // Shift the content up by 3dp and trim the same amount from its height
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // At a density of 2 this is -6px, so a 100px-tall column reports 94px and is drawn
                // 6px higher.
                val offsetPx = (-3).dp.roundToPx()
                // coerceAtLeast(0) keeps the reported height from going negative when the content
                // is shorter than 3dp.
                layout(placeable.width, (placeable.height + offsetPx).coerceAtLeast(0)) {
                    placeable.placeRelative(0, offsetPx)
                }
            }
            .fillMaxWidth()
            .background(ICLTokens.colors.colorBgWhite)
            .padding(start = 17.dp, top = 0.dp, end = 17.dp, bottom = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A focus requester is attached only if the map has a CARD_NUMBER entry, so a missing key
        // leaves the field unfocusable by request. The four groups of 4 add up to the 16-digit
        // maxLength. ImeAction.Next offers to move on from this field.
        GenericInputBox(
            modifier = focusRequesters[GiftCardField.CARD_NUMBER]?.let { Modifier.focusRequester(it) } ?: Modifier,
            value = formState.cardNumber,
            placeholder = stringResource(R.string.ids_dgc_gift_card_number_placeholder),
            errorText = formState.cardNumberErrorMsg,
            onValueChange = remember(onEvent) { { value: String -> onEvent(GiftCardEvent.OnCardNumberChanged(value)) } },
            onFocusChanged = remember(onEvent) { { isFocused: Boolean -> onEvent(GiftCardEvent.OnCardNumberFocusChanged(isFocused)) } },
            isNumeric = true,
            singleLine = true,
            groups = listOf(4, 4, 4, 4),
            groupSeparator = "\u200E ",
            maxLength = 16,
            imeAction = ImeAction.Next,
            onKeyboardDismissed = remember(focusManager) { { focusManager.clearFocus() } },
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this field the row width left after the 13dp spacer and the 96dp
            // button. Its focus requester is chained onto the weighted modifier only when a PIN
            // entry exists. Both the Done key and dismissing the keyboard clear focus.
            GenericInputBox(
                modifier = Modifier
                    .weight(1f)
                    .let { base -> focusRequesters[GiftCardField.PIN]?.let { base.focusRequester(it) } ?: base },
                value = formState.pin,
                placeholder = stringResource(R.string.ids_gift_security_code) + " *",
                errorText = formState.pinErrorMsg,
                onValueChange = remember(onEvent) { { value: String -> onEvent(GiftCardEvent.OnPinChanged(value)) } },
                onFocusChanged = remember(onEvent) { { isFocused: Boolean -> onEvent(GiftCardEvent.OnPinFocusChanged(isFocused)) } },
                isNumeric = true,
                singleLine = true,
                maxLength = 8,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = remember(focusManager) { { focusManager.clearFocus() } }),
                onKeyboardDismissed = remember(focusManager) { { focusManager.clearFocus() } },
            )
            Spacer(modifier = Modifier.width(13.dp))
            // isLoading is driven by the enabled parameter, which defaults to false. A tap sends
            // SubmitAddCard. The remember keeps that lambda the same object until onEvent changes.
            CTALoadingButton(
                modifier = Modifier
                    .width(96.dp)
                    .padding(top = 3.dp, end = 3.dp),
                text = stringResource(R.string.ids_cart_free_shipping_recommend_add),
                textStyle = ICLTokens.typography.exceptionCtaLarge,
                isLoading = enabled,
                onClick = remember(onEvent) { { onEvent(GiftCardEvent.SubmitAddCard) } },
            )
        }
    }
}
