/*
 * Draws a product's discount tags and then its brand name as a wrapping row of labels in the cart.
 * Each discount flag becomes a DiscountLabel. Its colors come from the flag's own config, or are
 * derived from the flag and the item's selection state. When a flag has a non-blank formatted
 * amount, a clickable text dispatches a count-discount intent through the handler. Trial-type
 * flags also get an info icon whose click dispatches a notification intent. The brand name is
 * placed last, and its width depends on whether the last flag showed a count discount.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.getDiscountLabelColors
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

@Composable
fun ProductTags(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    handler: ActionHandler
) {
    FlowRow(
        modifier = modifier,

        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
    ) {
        // Reassigned on every flag, so after the loop it holds only the last flag's result; the
        // brand-name modifier below reads that final value.
        var hasCountDiscount=false

        // A null flag list draws no labels, but the brand name can still show.
        lineItemViewState.discountFlags?.forEach { discountFlag ->
            val countDiscount = discountFlag.formattedAmount?.let {
                // Puts the amount into the "{0}" slot of the resource text, so an amount of "10%"
                // replaces "{0}" with "10%"; a blank amount yields null and no count-discount
                // text.
                if (it.isNotBlank()) stringResource(R.string.ids_txt_apply_off).replace("{0}",it) else null
            }
            // A flag-supplied config takes priority; the selection-based colors are used only when
            // it is null.
            val discountFlagConfig = discountFlag.flagConfig
                ?: getDiscountLabelColors(discountFlag, lineItemViewState.isSelected)
            // A null or blank countDiscount makes this false, which also keeps the ending message
            // below.
            hasCountDiscount = !countDiscount.isNullOrBlank()
            // Both strings are resolved here in composition, because stringResource cannot be
            // called inside the click lambda that uses them.
            val header = stringResource(R.string.ids_lbl_trial_price)
            val message = stringResource(R.string.ids_cart_trial_product_tooltip)
            DiscountLabel(
                modifier = Modifier.align(
                    Alignment.CenterVertically,
                ),
                flagConfig = discountFlagConfig,
                content = {
                    if (hasCountDiscount) {
                        // The `!!` relies on hasCountDiscount, which was set from this same
                        // countDiscount just above.
                        CartText(
                           text = countDiscount!!,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .clickable { handler.dispatch(
                                    CartIntent.ApplyCountDiscount(lineItemViewState.pid)) },
                            textColor = colorResource(R.color.ColorTextLink),
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp,)
                        )
                    }
                },
                displayName = discountFlag.discountDisplayName,
                // no ending message when a count discount is shown
                endingMessage = if (hasCountDiscount) null else discountFlag.discountEndingMessage,
                painter = if(discountFlag.discountType == CartProductDiscountType.Trial.type) painterResource(R.drawable.ic_icl_info) else null,
                informationOnClick = if(discountFlag.discountType == CartProductDiscountType.Trial.type){
                    {
                        // Sends the trial header and tooltip text resolved before the lambda was
                        // built.
                        handler.dispatch(CartIntent.ShowNotificationMessage(header,message))
                    }
                }else null
            )

        }
        if(!lineItemViewState.brandName.isNullOrBlank()) {
            // With fillMaxWidth the brand name takes the whole width of the FlowRow, so it wraps
            // onto its own line beneath a count-discount label.
            CartText(
                text = lineItemViewState.brandName,
                modifier = (if (hasCountDiscount) Modifier.fillMaxWidth() else Modifier)
                    .align(
                        Alignment.CenterVertically
                    )
                    .melvovanId("prodBrandName"),
                textColor = ICLTokens.colors.colorTextSecondary,
                overflow = TextOverflow.Ellipsis,
                style = ICLTokens.typography.bodyTiny
            )
        }
    }
}
