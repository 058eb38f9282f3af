/*
 * Shows a dialog that can't be cancelled, with a title, a body text, edit-address and
 * continue-anyway button labels, and a gray box headed by a label above an address line. The
 * companion factory writes the address and an optional summary into the fragment's arguments
 * Bundle. ContentView reads them back under the same keys on each composition. The summary, when
 * non-empty, is shown in place of the formatted address.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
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
import android.os.Bundle
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.shipping.domain.convertor.asDisplayedText
import com.melvovan.mobile.prepay.util.getParcelableWithCompat
import com.melvovan.mobile.service.prepay.model.Address

class VerifyAddressNoSuggestDialog : CheckoutDialogFragment() {
    companion object{
        /**
         * Returns null instead of throwing if building the fragment or its Bundle fails, after
         * passing the exception to HandleExceptionUtils with the "Checkout" tag, so callers must
         * handle a null dialog.
         */
        fun newInstance(
            entered: Address?,
            suggestedAddressSummary: String? = null,
        ): VerifyAddressNoSuggestDialog? {
            return try {
                VerifyAddressNoSuggestDialog().apply {
                    arguments = Bundle().apply {
                        // A null address leaves the "entered" key unset, so ContentView reads null
                        // for it and shows an empty line unless a summary is given.
                        entered?.let { putParcelable("entered", entered) }
                        // The keys written here must match the ones ContentView reads; a null
                        // summary is stored as null and treated like an empty one later.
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
        // Set during composition so back presses and outside taps don't dismiss the dialog; the
        // user has to pick one of the two buttons.
        isCancelable = false
        val enteredAddress = arguments?.getParcelableWithCompat("entered", Address::class.java)
        val suggestedAddressSummary = arguments?.getString("suggestedAddressSummary")
        CheckoutDialogCTAView(
            title = stringResource(R.string.ids_address_verify_lbl_confirm),
            positiveButtonTitle = stringResource(R.string.ids_lbl_edit_address),
            negativeButtonTitle = stringResource(R.string.ids_btn_continue_anyway),
            content = {
                AnnotatedHtmlText(
                    text = stringResource(R.string.ids_address_verify_txt_poor),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefault,
                    linkStyles = TextLinkStyles(
                        SpanStyle(color = ICLTokens.colors.colorTextLink)
                    )
                )
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(ICLTokens.colors.colorBgGray, roundedCorners8)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label is cut to one line with an ellipsis, while the address text below
                    // may wrap over several lines.
                    Text(
                        text = stringResource(R.string.ids_address_verify_lbl_you_entered),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = ICLTokens.typography.bodyDefaultB,
                        color = ICLTokens.colors.colorTextPrimary,
                    )
                    Text(
                        text = if (suggestedAddressSummary.isNullOrEmpty().not()) {
                            // The elvis only satisfies the nullable type, since the condition
                            // already rules out null.
                            suggestedAddressSummary ?: ""
                        } else {
                            enteredAddress?.asDisplayedText() ?: ""
                        },
                        style = ICLTokens.typography.bodyDefault,
                        color = ICLTokens.colors.colorTextPrimary,
                    )
                }
            }
        )
    }
}
