/*
 * Renders the confirmation shown once SMS setup succeeds as a centred column of three texts. The
 * first is a message chosen by the variant, the second is the phone number in bold, and the third
 * is a link-coloured text that calls onManageSettings when it is tapped.
 */
package com.melvovan.mobile.prepay.orderreceipt.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.orderreceipt.model.SmsSuccessVariant

@Composable
fun SmsSetupSuccessScreen(
    phoneDisplay: String,
    variant: SmsSuccessVariant,
    onManageSettings: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the column, and each text starts from a fresh
    // Modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each SmsSuccessVariant supplies its own body string through bodyRes, while the layout
        // stays the same for all of them.
        ICLText(
            text = stringResource(variant.bodyRes),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style =
                ICLTokens.typography.bodyDefault.copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    textAlign = TextAlign.Center,
                ),
        )
        // phoneDisplay is shown exactly as passed, so the caller must format it for display.
        ICLText(
            text = phoneDisplay,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style =
                ICLTokens.typography.bodyDefaultB.copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    textAlign = TextAlign.Center,
                ),
        )
        ICLText(
            text = stringResource(R.string.ids_lnk_manage_sms_settings),
            modifier =
                Modifier
                    .clickable(onClick = onManageSettings)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            style =
                ICLTokens.typography.bodySmall.copy(
                    color = ICLTokens.colors.colorTextLink,
                    textAlign = TextAlign.Center,
                ),
        )
    }
}
