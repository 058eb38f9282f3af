/*
 * Shows a dialog that asks the user to confirm a suggested shipping address, with the suggestion
 * in a gray card. newInstance packs the suggested address, the entered address and an optional
 * summary line into the fragment arguments, and ContentView reads them back by the same three keys
 * each time it composes. The card text comes from the summary when it is non-empty, and is
 * otherwise built from the suggested address together with the entered one.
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
import com.melvovan.mobile.prepay.shipping.domain.convertor.toCombinedDisplayText
import com.melvovan.mobile.prepay.util.getParcelableWithCompat
import com.melvovan.mobile.service.prepay.model.Address

class VerifyAddressSuggestDialog : CheckoutDialogFragment() {
    companion object {
        /**
         * Returns null instead of throwing if building the fragment or its arguments fails, after
         * reporting the error under the Checkout tag, so callers must handle a null dialog. With
         * no summary given, the card falls back to the built address text.
         */
        fun newInstance(
            suggested: Address?, 
            entered: Address?,
            suggestedAddressSummary: String? = null
        ): VerifyAddressSuggestDialog? {
            return try {
                VerifyAddressSuggestDialog().apply {
                    // These keys must match the ones read in ContentView, or that value shows up
                    // as null.
                    val bundle = Bundle().apply {
                        putParcelable("address", suggested)
                        putParcelable("entered", entered)
                        putString("suggestedAddressSummary", suggestedAddressSummary)
                    }
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    @Composable
    override fun ContentView() {
        val arg = arguments
        // With no arguments bundle, the safe calls make all three values null rather than
        // throwing.
        val address = arg?.getParcelableWithCompat("address", Address::class.java)
        val entered = arg?.getParcelableWithCompat("entered", Address::class.java)
        val summaryText = arg?.getString("suggestedAddressSummary")
        // Set on every composition; it stops back presses and outside taps from closing the
        // dialog.
        isCancelable = false
        
        CheckoutDialogCTAView(
            title = stringResource(R.string.ids_address_verify_lbl_confirm),
            positiveButtonTitle = stringResource(R.string.ids_btn_update_and_continue),
            negativeButtonTitle = stringResource(R.string.ids_btn_continue_anyway),
        ) {
            AnnotatedHtmlText(
                text = stringResource(R.string.ids_address_verify_txt_questionable),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefault,
                linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink))
            )
            // The card holds the label and the address text. For example, a summary of "" is
            // dropped by takeIf, so the text comes from toCombinedDisplayText on the suggested
            // address; if that address is also null, the line is empty.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = ICLTokens.colors.colorBgGray,
                        shape = roundedCorners8
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The label is cut to one line with an ellipsis, while the address text below it
                // may wrap.
                Text(
                    text = stringResource(R.string.ids_address_verify_lbl_suggested),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefaultB,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Prefer the server-provided summary, otherwise build it from the suggested address
                Text(
                    text = summaryText?.takeIf { it.isNotEmpty() } 
                        ?: address?.toCombinedDisplayText(entered) ?: "",
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefault
                )
            }
        }
    }
}
