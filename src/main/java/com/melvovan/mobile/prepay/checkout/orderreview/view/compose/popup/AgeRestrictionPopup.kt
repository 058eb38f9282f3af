/*
 * Shows a dismissible checkout dialog that lists age-restricted products, each in its own bordered
 * box with the product name and a warning line. newInstance stores the title and restriction list
 * in the fragment's fields. ContentView reads those fields and passes the list to
 * AgeRestrictionView, which builds the dialog body. When the title is null or blank, a default
 * string resource is used instead.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.StateRestrictionData
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

class AgeRestrictionPopup : CheckoutDialogFragment() {
    companion object {
        // Sample data used as the default list of AgeRestrictionView
        val previewStateRestrictions = listOf(
            StateRestrictionData(
                "Acme Wellness, Omega-3 Premium Fish Oil, 180 EPA / 120 DHA, 100 Fish Gelatin Softgels",
                listOf(
                    Cart.IHBStateRestriction(
                        detail = "This item is age-restricted due to its classification as a dietary supplement for weight loss or sports nutrition. Recipient's age (18 years or older) will be verified with a valid government ID upon delivery."
                    )
                )
            )
        )
        /**
         * The values are set on fields rather than passed as arguments, so they exist only on this
         * instance until ContentView reads them.
         */
        fun newInstance(title: String, stateRestrictions: List<StateRestrictionData>): AgeRestrictionPopup {
            val fragment = AgeRestrictionPopup()
            fragment.title = title
            fragment.stateRestrictions = stateRestrictions
            return fragment
        }
    }

    var title: String? = null
    /**
     * ContentView turns null into an empty list, so the dialog then shows only its title and no
     * product boxes.
     */
    var stateRestrictions: List<StateRestrictionData>? = null

    /**
     * The default argument is the sample list, so a call with no argument renders the fish-oil
     * sample; ContentView always passes the real list.
     */
    @Composable
    fun AgeRestrictionView(list: List<StateRestrictionData> = previewStateRestrictions) {
        // Dismissing uses dismissAllowingStateLoss, so closing the dialog does not fail if the
        // host's state has already been saved.
        CheckoutDialog(
            title = this@AgeRestrictionPopup.title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.ids_txt_age_restriction_in_your_area),
            onDismiss = {
                dismissAllowingStateLoss()
            }
        ) {
            // The warning text is read once here and reused for every product box instead of being
            // looked up inside the loop.
            val warning = stringResource(R.string.ids_txt_warning)
            Column(
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry becomes one bordered box, in list order.
                list.forEach {
                    Column(
                        modifier = Modifier
                            .border(1.dp, ICLTokens.colors.colorBorder, roundedCorners8)
                            .padding(ICLTokens.dimensions.spacingMd, ICLTokens.dimensions.spacingSm),
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null product name is shown as empty text, and names longer than three
                        // lines are cut off with an ellipsis.
                        ICLText(
                            text = it.productName ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = ICLTokens.typography.bodySmall.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            )
                        )
                        // Only the first restriction's detail is shown, trimmed and placed after
                        // the bolded warning and a space; any later restrictions are ignored. If
                        // the list is null or empty, just the warning and the trailing space
                        // remain. Links in the detail are drawn in the link color.
                        AnnotatedHtmlText(
                            text = warning.bold() + " " + it.list?.firstOrNull()?.detail?.trim().orEmpty(),
                            style = ICLTokens.typography.bodyTiny.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                            linkStyles = TextLinkStyles(
                                style = SpanStyle(
                                    ICLTokens.colors.colorTextLink
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    @Composable
    override fun ContentView() {
        // This runs on every composition, so the dialog stays cancelable through back press or an
        // outside tap.
        isCancelable = true
        AgeRestrictionView(stateRestrictions.orEmpty())
    }
}
