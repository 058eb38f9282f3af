/*
 * Shows a non-cancelable Compose dialog that asks the user to confirm an address, with an
 * edit-address and a continue-anyway button title. newInstance stores the entered Address and an
 * optional summary string in the fragment arguments. ContentView reads them back under the same
 * two keys and displays the summary when it is non-empty, otherwise the address's displayed text.
 * The keys written in newInstance and read in ContentView must match exactly, because a mismatch
 * gives null with no error and an empty address box.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.shipping.domain.convertor.asDisplayedText
import com.melvovan.mobile.prepay.util.getParcelableWithCompat
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Build it through newInstance. A fragment created without arguments reads null for both values
 * and shows an empty address line.
 */
class VerifyAddressIncorrectDialog : CheckoutDialogFragment() {

    @Composable
    override fun ContentView() {
        // This is set during composition, so it is applied again on each recomposition. It blocks
        // dismissal by back press or by touching outside the dialog.
        this.isCancelable = false
        // This reads the "entered" key written by newInstance. Null arguments give a null address,
        // which the text below handles.
        val address = getArguments()?.getParcelableWithCompat("entered", Address::class.java)
        val suggestedAddressSummary = getArguments()?.getString("suggestedAddressSummary")
        CheckoutDialogCTAView(
            title = stringResource(R.string.ids_address_verify_lbl_confirm),
            positiveButtonTitle = stringResource(R.string.ids_lbl_edit_address),
            negativeButtonTitle = stringResource(R.string.ids_btn_continue_anyway),
            content = {
                AnnotatedHtmlText(text = stringResource(R.string.ids_address_verify_txt_review_unit),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefault,
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                        )
                    ))
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(
                            color = ICLTokens.colors.colorBgGray,
                            shape = roundedCorners8,
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        stringResource(R.string.ids_address_verify_lbl_you_entered),
                        maxLines = 1,
                        style = ICLTokens.typography.bodyDefaultB,
                        overflow = TextOverflow.Ellipsis,
                        color = ICLTokens.colors.colorTextPrimary,
                    )
                    // A null or empty summary falls back to address.asDisplayedText(). If both the
                    // summary and the address are null, the line is an empty string.
                    Text(
                        text = if (!suggestedAddressSummary.isNullOrEmpty())
                            suggestedAddressSummary
                        else address?.asDisplayedText() ?: "",
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefault,
                    )
                }
            },
        )
    }

    companion object {
        fun newInstance(
            entered: Address?,
            suggestedAddressSummary: String? = null
        ): VerifyAddressIncorrectDialog {
            val instance = VerifyAddressIncorrectDialog()
            instance.arguments = Bundle().also {
                // A null entered is stored as it is, and ContentView then falls back to the
                // summary or to an empty string.
                it.putParcelable("entered", entered)
                it.putString("suggestedAddressSummary", suggestedAddressSummary)
            }
            return instance
        }
    }
}
