/*
 * Lays out the top of the edit-card screen: the card panel, a status line, the editable expiry and
 * holder-name fields, and the set-as-default checkbox. Every value comes in from the caller and
 * every edit goes back out through the callbacks, so the composable keeps no card data of its own.
 * Its only state is two touched flags, which decide when leaving a field triggers a check. Results
 * of a check come back as the error strings; a field turns red and shows its error only when that
 * string is not blank.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.CreditCardPanel

@Composable
internal fun UpdateCreditCardHeader(
    expirationDate: String?,
    expirationDateError: String?,
    holderName: String?,
    holderNameError: String?,
    cardType: String?,
    cardNumber: String?,
    isDefault: Boolean,
    enableSetDefault: Boolean,
    isExpired: Boolean,
    isCheckoutComCardPending: Boolean,
    cardImage: String?,
    logoData: ImageUrlData?,
    hasToken: Boolean,
    onExpirationDateChange: (String) -> Unit,
    onCheckExpiration: () -> Unit,
    onHolderNameChange: (String) -> Unit,
    onCheckHolderName: () -> Unit,
    onDefaultChange: (Boolean) -> Unit,
) {
    // Set the first time the field gains focus, so leaving a field the user never entered runs no
    // check. It is remembered across recompositions but, being plain remember, is not kept across
    // a configuration change.
    var expirationTouched by remember { mutableStateOf(false) }
    var holderNameTouched by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        CreditCardPanel(
            modifier = Modifier.padding(vertical = 12.dp),
            imageUrl = cardImage.orEmpty(),
            brand = cardType.orEmpty(),
            number = cardNumber.orEmpty(),
            data = logoData
        )
        // Expired takes priority over pending: a card that is both shows only the expired label.
        if (isExpired) {
            ICLText(
                text = stringResource(R.string.ids_lbl_expired),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextErrorDiscount),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        } else if (isCheckoutComCardPending) {
            ICLText(
                text = stringResource(R.string.ids_lbl_pending),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        // The expiry field appears only when hasToken is true. Without a token, only the holder
        // name and the default checkbox can be edited.
        if (hasToken) {
            GenericInputBox(
                value = expirationDate.orEmpty(),
                onValueChange = onExpirationDateChange,
                modifier = Modifier.padding(bottom = 12.dp),
                label = stringResource(R.string.ids_lbl_expiration_date),
                placeholder = stringResource(R.string.ids_lbl_expiration_date_placeholder),
                isError = !expirationDateError.isNullOrBlank(),
                errorText = expirationDateError?.takeIf { it.isNotBlank() },
                onFocusChanged = { focused ->
                    if (focused) expirationTouched = true else if (expirationTouched) onCheckExpiration()
                },
            )
        }
        // Same focus rule as the expiry field: once the field has been focused, every loss of
        // focus calls onCheckHolderName. So focus, blur, focus, blur gives two checks.
        GenericInputBox(
            value = holderName.orEmpty(),
            onValueChange = onHolderNameChange,
            modifier = Modifier.padding(bottom = 12.dp),
            label = stringResource(R.string.ids_txt_name_on_card),
            isError = !holderNameError.isNullOrBlank(),
            errorText = holderNameError?.takeIf { it.isNotBlank() },
            onFocusChanged = { focused ->
                if (focused) holderNameTouched = true else if (holderNameTouched) onCheckHolderName()
            },
        )
        // The checkbox is controlled: it shows isDefault and only reports taps through
        // onDefaultChange. It does not change until the caller passes the new value back.
        if (enableSetDefault) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isDefault, onCheckedChange = onDefaultChange)
                ICLText(
                    text = stringResource(R.string.ids_lbl_default),
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                )
            }
        }
    }
}
