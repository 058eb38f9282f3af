/*
 * Shows a checkout dialog that cannot be cancelled, with a message, a gray box holding the address
 * and two buttons (edit address and continue anyway). newInstance stores the entered Address and
 * an optional summary string in the fragment's arguments Bundle. ContentView reads them back under
 * the same keys each time it composes. The address line uses the summary when one is present and
 * otherwise formats the entered Address.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.shipping.domain.convertor.asDisplayedText
import com.melvovan.mobile.prepay.util.getParcelableWithCompat
import com.melvovan.mobile.service.prepay.model.Address

class VerifyAddressMissingDialog : CheckoutDialogFragment() {

    companion object {
        /**
         * Returns null instead of throwing if building the fragment or its Bundle fails, after
         * passing the exception to HandleExceptionUtils, so callers must handle a null dialog.
         */
        fun newInstance(
            entered: Address?,
            suggestedAddressSummary: String? = null
        ): VerifyAddressMissingDialog? {
            return try {
                VerifyAddressMissingDialog().apply {
                    arguments = Bundle().apply {
                        // These keys must match the ones read in ContentView; a mismatch would not
                        // fail but would leave the address line empty.
                        putParcelable("entered", entered)
                        putString("suggestedAddressSummary", suggestedAddressSummary)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    @Composable
    override fun ContentView() {
        // Set on every composition, so back press and outside touches cannot dismiss the dialog
        // and the user must choose a button.
        isCancelable = false

        // Null when there are no arguments or no Address was stored, which the fallback below
        // covers.
        val entered: Address? =
            arguments?.getParcelableWithCompat("entered", Address::class.java)

        val suggestedAddressSummary: String? =
            arguments?.getString("suggestedAddressSummary")

        CheckoutDialogCTAView(
            title = stringResource(R.string.ids_address_verify_lbl_confirm),
            positiveButtonTitle = stringResource(R.string.ids_lbl_edit_address),
            negativeButtonTitle = stringResource(R.string.ids_btn_continue_anyway)
        ) {
            AnnotatedHtmlText(
                text = stringResource(R.string.ids_address_verify_txt_missing_unit),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefault,
                linkStyles = TextLinkStyles(
                    SpanStyle(color = ICLTokens.colors.colorTextLink)
                )
            )

            // Padding before background leaves a 16dp gap above the gray rounded box, and the
            // padding after it insets the text inside the box.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgGray, roundedCorners8)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header is kept to one line with an ellipsis, while the address text below
                // may wrap freely.
                Text(
                    text = stringResource(R.string.ids_address_verify_lbl_you_entered),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefaultB,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Prefer the suggested summary, fall back to the entered address
                val out: String =
                    when {
                        // Example: a summary of "" with a non-null entered address uses
                        // entered.asDisplayedText(); a null summary and a null address give empty
                        // text.
                        !suggestedAddressSummary.isNullOrEmpty() -> suggestedAddressSummary
                        entered != null -> entered.asDisplayedText() ?: ""
                        else -> ""
                    }
                Text(
                    text = out,
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefault
                )
            }
        }
    }
}
