/*
 * Draws one discount row for a cart line item: the discount name, which may end in an info icon,
 * followed by the amount, both aligned to the right. It draws nothing unless both the name and the
 * amount have non-blank text. For a trial discount the whole row is clickable and opens a
 * notification dialog. Otherwise the info icon sends a cart intent through the handler: the BOGO
 * detail for the item's group, or the autoship BOGO detail.
 */
package com.melvovan.mobile.prepay.carticl.bogo.componets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.domain.findGroupList
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType

/**
 * A composable that displays a line item discount.
 *
 * This composable displays the discount name and formatted amount. It also allows for a clickable
 * action when the discount is a trial product, showing a notification dialog.
 *
 * @param lineItemView The state of the line item the discount belongs to.
 * @param discount The line item discount to display.
 * @param hasAutoShip Whether to show an info icon that opens the autoship BOGO discount detail.
 * @param handler The action handler for handling cart intents.
 */
@Composable
fun LineItemDiscountLabel(
    lineItemView: LineItemViewState,
    discount: LineItemDiscount,
    hasAutoShip: Boolean,
    handler: ActionHandler,
) {
    // These are read into locals so that the isNullOrBlank checks smart-cast them to non-null
    // String for the Text calls below.
    val discountDisplayName = discount.discountDisplayName
    val formattedAmount = discount.formattedAmount
    // If either value is null, empty or only whitespace, nothing is emitted, so no empty row takes
    // up space.
    if (!discountDisplayName.isNullOrBlank() && !formattedAmount.isNullOrBlank()) {

        val context = LocalContext.current
        // The strings are resolved here, during composition, because the click lambda runs outside
        // composition where stringResource cannot be called.
        val titleTrial = stringResource(id = R.string.ids_lbl_flag_trial_product)
        val messageTrial = stringResource(id = R.string.ids_cart_trial_product_tooltip)
        // This is keyed only on discountType, so the click lambda keeps the context and strings
        // from the first composition with that type.
        val trialProductAction = remember(discount.discountType) {
            // Any type other than the Trial type, including null, gets a plain Modifier with no
            // click handling.
            if (discount.discountType == null || discount.discountType != CartProductDiscountType.Trial.type) {
                Modifier
            } else {
                Modifier.clickable {
                    // The dialog is shown only when the context is a FragmentActivity; in any
                    // other context the click does nothing.
                    invokeSafelyOnCart("trialCb") {
                        (context as? FragmentActivity)?.let { activity ->
                            NotificationDialog.newInstance(titleTrial, messageTrial)
                                .show(activity.supportFragmentManager, null)
                        }
                    }
                }
            }
        }
        // This is keyed on lineItemView, so discount and handler are captured from the first
        // composition with that item. The group ids are looked up only when the icon is clicked,
        // not during composition.
        val openDialog = remember(lineItemView) {
            {
                val groupedIds = findGroupList(lineItemView)
                handler.dispatch(CartIntent.ShowBOGODiscountDetail(discount, groupedIds))
            }
        }

        // spacedBy(4.dp, Alignment.End) puts 4dp between the name and the amount and packs both
        // against the end of the row.
        Row(
            modifier = trialProductAction
                .melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The branch order sets priority: when showBOGOPromotionTooltip is true, its icon wins
            // even if hasAutoShip is also true. When neither is true, there is no icon.
            val tail = when {
                lineItemView.showBOGOPromotionTooltip -> {

                    Tail(
                        color = ICLTokens.colors.colorTextSecondary,
                        iconRes = com.melvovan.android.compose.R.drawable.ic_icl_info,
                        onClick = openDialog
                    )
                }
                hasAutoShip -> {
                    // This is keyed on handler, so a new handler gets a fresh lambda, while
                    // recompositions with the same handler reuse the old one.
                    val openDetail = remember(handler) {
                        { handler.dispatch(CartIntent.ShowBOGOASDiscountDetail) }
                    }
                    Tail(

                        color = ICLTokens.colors.colorTextSecondary,
                        iconRes = com.melvovan.android.compose.R.drawable.ic_icl_info,
                        onClick = openDetail
                    )
                }
                else -> null
            }
            // TailText is used only when there is an icon to attach; otherwise the name is a plain
            // Text that ellipsizes.
            if (tail != null) {
                // weight(1f, fill = false) measures the name after the amount and lets it shrink
                // into the space left. It takes no more width than its text needs, so a long name
                // gives way before the amount does.
                TailText(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .melvovanId("discount_name"),
                    text = discountDisplayName,
                    color = ICLTokens.colors.colorTextSecondary,
                    style = ICLTokens.typography.bodyTiny,
                    maxLines = 1,
                    tail = tail
                )
            } else {
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .melvovanId("discount_name"),
                    text = discountDisplayName,
                    color = ICLTokens.colors.colorTextSecondary,
                    style = ICLTokens.typography.bodyTiny,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The amount has no weight, so the Row measures it first at its full width. It is
            // drawn in the discount colour rather than the name's secondary colour.
            Text(
                modifier = Modifier
                    .melvovanId("discount_amount"),
                text = formattedAmount,
                color = ICLTokens.colors.colorTextErrorDiscount,
                style = ICLTokens.typography.bodyTiny,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
