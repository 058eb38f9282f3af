/*
 * Shows a modal dialog that warns the user they are leaving checkout, with an optional address
 * inserted into its message. All dialog state sits in the shared AddressModalEffects object.
 * Dismissing the dialog or tapping either button clears proceedToCart to null. Only the positive
 * button first invokes the stored action, the second element of proceedToCart.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.compose.common.CTAColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog

@Composable
fun BackToCartDialog(nonNaVoAddress: String? = null) {
    // remember keeps one lambda instance across recompositions, so CheckoutRawDialog always
    // receives the same onDismiss.
    val onDismissHandler = remember {
        {
            AddressModalEffects.setProceedToCart(null)
        }
    }
    CheckoutRawDialog(
        onDismiss = onDismissHandler,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ICLTokens.colors.colorBgWhite,
                    shape = roundedCorners16,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NavHostTitleLayout(title = stringResource(R.string.ids_lbl_leaving_melvovan_checkout))
            CheckoutLazyColumn(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    item {
                        // This is a var because it is replaced when an address is given; a null,
                        // empty or whitespace-only address leaves the resource text as stored.
                        var leftoutNonNaDialogText =
                            stringResource(R.string.ids_txt_non_native_address)
                        // Insert the address into the message only when one is given
                        nonNaVoAddress?.let { addr ->
                            if (addr.isNotBlank()) {
                                // The resource text is the template and the address is the single
                                // argument passed to CMSUtils.parameterReplace.
                                leftoutNonNaDialogText = CMSUtils.parameterReplace(
                                    leftoutNonNaDialogText, addr
                                )
                            }
                        }
                        // The message is rendered as annotated HTML, and any links in it take
                        // colorTextLink instead of the body text color.
                        AnnotatedHtmlText(
                            modifier = Modifier.fillMaxWidth(),
                            text = leftoutNonNaDialogText,
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodyDefault,
                            linkStyles = TextLinkStyles(
                                style = SpanStyle(
                                    color = ICLTokens.colors.colorTextLink
                                )
                            ),
                        )
                    }
                },
            )
            // These remembered lambdas have no keys, but they read AddressModalEffects when
            // tapped, so they never act on an out-of-date proceedToCart.
            CTAColumn(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 16.dp),
                positiveTitle = stringResource(R.string.ids_redirect_to_legacy),
                negativeTitle = stringResource(R.string.ids_stay_in_checkout),
                onPositiveAction = remember {{
                    // The stored action must run before the next line clears proceedToCart, or it
                    // would be lost; if proceedToCart or its second element is null, nothing is
                    // invoked but the state is still cleared.
                    AddressModalEffects.proceedToCart?.second?.invoke()
                    AddressModalEffects.setProceedToCart(null)
                }},
                onNegativeAction = remember {{
                    // Staying in checkout only clears the state, the same as dismissing, so the
                    // stored action never runs.
                    AddressModalEffects.setProceedToCart(null)
                }},
            )
        }
    }
}
