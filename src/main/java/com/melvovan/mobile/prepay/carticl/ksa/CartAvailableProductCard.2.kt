package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.getDiscountLabelColors
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType

@Suppress("LongMethod", "LambdaType")
@Composable
fun ProductTags(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    handler: ActionHandler,
) {
    val horizontalSpacing = 4.dp

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(horizontalSpacing, Alignment.CenterVertically),
    ) {
        var hasDiscountText = false
        // A null flag list renders no labels, and the brand then lays out as if no discount text
        // was shown.
        lineItemViewState.discountFlags?.forEach { discountFlag ->
            val discountTag =
                discountFlag.formattedAmount.takeIf {
                    !it.isNullOrBlank()
                }?.let { stringResource(id = R.string.ids_txt_apply_off).replace("{0}", it) }

            // Reassigned on every flag, so after the loop it reflects only the last flag; the
            // brand line below reads that final value.
            hasDiscountText = discountTag?.isNotBlank() == true

            val title = stringResource(R.string.ids_lbl_trial_price)
            val content = stringResource(R.string.ids_cart_trial_product_tooltip)

            val tooltipContent: (() -> Unit)? =
                if (
                    discountFlag.discountType == CartProductDiscountType.Trial.type
                ) {
                    // Keyed on handler and both strings so the click lambda keeps its identity
                    // across recompositions until one of them changes.
                    remember(handler, title, content) {
                        { handler.dispatch(CartIntent.ShowNotificationMessage(title, content)) }
                    }
                } else {
                    null
                }

            DiscountLabel(
                modifier =
                    Modifier.align(
                        alignment = Alignment.CenterVertically
                    ),
                discountFlagConfig = discountFlag.flagConfig
                    ?: getDiscountLabelColors(
                        answer = discountFlag,
                        isSelected = lineItemViewState.isSelected
                    ),
                text = {
                    // The discount amount is only shown when a non-blank tag was built
                    if (hasDiscountText) {
                        Text(
                            text = discountTag.orEmpty(),
                            style = ICLTokens.typography.bodyTiny,
                        )
                    }
                },
                discountTitle = discountFlag.discountDisplayName,
                discountTopTag = if (hasDiscountText) null else discountFlag.discountEndingMessage,
                icon =
                    if (discountFlag.discountType == CartProductDiscountType.Trial.type) {
                        painterResource(R.drawable.ic_icl_info)
                    } else {
                        null
                    },
                onClickIcon = tooltipContent,
            )
        }

        // The brand row renders only when brandName has visible text; an empty or blank name adds
        // nothing to the flow.
        if (lineItemViewState.brandName.isNullOrBlank().not()) {
            Text(
                modifier =
                    (if (hasDiscountText) Modifier.fillMaxWidth() else Modifier)
                        .align(
                            alignment = Alignment.CenterVertically,
                        ),
                text = lineItemViewState.brandName.orEmpty(),
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}
