/*
 * Renders the heading for one group of cart items, choosing a layout by comparing the group's type
 * string with the type values of ItemGroupType. Promo groups show the discount's display text as a
 * flag next to the group title. When the discount has a non-blank ending message, that flag and
 * message go through DiscountLabel with a fixed colour config; otherwise they sit in a plain row.
 * Bundle groups show a fixed localized flag, and BOGO groups show a tinted tag icon. In all three
 * layouts the title ends in a localized details link whose click goes to the ActionHandler. No
 * state is kept, so the output depends only on the parameters.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.ksa.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.ksa.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink

// Title of a cart item group: the promo label or row, the BOGO row and the bundle row,
// each with a details link.
@Composable
fun CartGroupTitle(
    modifier: Modifier = Modifier,
    groupItem: GroupItem,
    discount: OrderDiscount?,
    handler: ActionHandler
) {
    // Falls back to an empty string when there is no discount, so ICLFlag always gets a non-null
    // label.
    val flag = discount?.codeDisplayText ?: ""
    // The ending message is read only for promo groups; for every other group type it stays null.
    val promoEndingDateText = if (groupItem.groupType == ItemGroupType.PROMO.type) {
        discount?.discountEndingMessage
    } else {
        null
    }
    // This when is a statement with no else branch, so a group type that matches none of the three
    // values renders nothing.
    when (groupItem.groupType) {
        ItemGroupType.PROMO.type -> {
            // The safe call gives null when there is no message, and `== true` turns that into
            // false. A null, empty or blank message therefore falls through to the plain row
            // below.
            if (promoEndingDateText?.isNotNullOrBlank() == true) {
                // Mixes value kinds: the background is an ARGB int for transparent, while the
                // border, text and ending-message colours are resource ids.
                DiscountLabel(
                    modifier = modifier,
                    config = DiscountFlagConfig(
                        flagBackgroundColor = Color.Transparent.toArgb(),
                        flagBorderColor = R.color.ColorPrimary,
                        flagTextColor = R.color.ColorTextWhite,
                        promoEndingDateTextColor = R.color.ColorTextEmphasisTrial,
                        promoEndingDateBackgroundColor = R.color.ColorTextPrimary,
                        isPromoEndingFlagStyle = true
                    ),
                    groupTitleContent = {
                        val linkText = stringResource(R.string.ids_lbl_details)
                        CheckoutTextWithTailLink(
                            text = groupItem.groupTitle ?: "",
                            linkText = " $linkText",
                            contentColor = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodySmall,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.melvovanId("promo_description")
                        ) {
                            // Title and details come from the discount, not the group, so both
                            // promo layouts open the same content for the same discount.
                            handler.onDetailsClick(
                                title = discount?.codeDisplayText ?: "",
                                details = buildString {
                                    // Missing parts become empty strings. With description "Save
                                    // 10%" and details "Ends soon" the result is "Save
                                    // 10%<br/>Ends soon"; with no discount it is just "<br/>".
                                    append(discount?.processedDescription?.description ?: "")
                                    append("<br/>")
                                    append(discount?.processedDescription?.details ?: "")
                                }
                            )
                        }
                    },
                    flag = flag,
                    promoEndingDateText = promoEndingDateText
                )
            } else {
                // Plain promo layout: the flag and the linked title are spaced 8dp apart and
                // centred vertically.
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ICLFlag(label = flag)
                    val linkText = stringResource(R.string.ids_lbl_details)
                    CheckoutTextWithTailLink(
                        text = groupItem.groupTitle ?: "",
                        linkText = " $linkText",
                        contentColor = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodySmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.melvovanId("promo_description")
                    ) {
                        // Builds the same title and joined description as the DiscountLabel branch
                        // above, so a change to one should be mirrored here.
                        handler.onDetailsClick(
                            title = discount?.codeDisplayText ?: "",
                            details = buildString {
                                append(discount?.processedDescription?.description ?: "")
                                append("<br/>")
                                append(discount?.processedDescription?.details ?: "")
                            }
                        )
                    }
                }
            }
        }

        // The bundle flag uses a fixed string resource instead of the discount's display text.
        ItemGroupType.BUNDLE_GROUP.type -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ICLFlag(label = stringResource(R.string.ids_cart_txt_bundle))
                val linkText = stringResource(R.string.ids_lbl_details)
                CheckoutTextWithTailLink(
                    text = groupItem.groupTitle ?: "",
                    linkText = " $linkText",
                    contentColor = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.melvovanId("promo_description")
                ) {
                    // Passes the whole GroupItem rather than discount data, so the discount
                    // parameter plays no part in this branch.
                    handler.onBundleDetailsClick(groupItem)
                }
            }
        }

        // BOGO groups show an icon instead of a flag.
        ItemGroupType.BOGO.type -> {
            // Top alignment keeps the icon level with the first line when the title wraps to its
            // two-line maximum.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The icon size starts as 20.sp and goes through toDp, and it is tinted with the
                // emphasis colour token.
                Image(
                    painterResource(R.drawable.ic_melvovan_tag_solid),
                    contentDescription = "",
                    modifier = Modifier.size(20.sp.toDp()),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                )
                val linkText = stringResource(R.string.ids_lbl_details)
                // Uses the test tag "bogo_description", while the promo and bundle titles both use
                // "promo_description".
                CheckoutTextWithTailLink(
                    text = groupItem.groupTitle ?: "",
                    linkText = " $linkText",
                    contentColor = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.melvovanId("bogo_description")
                ) {
                    // Like the bundle branch, this hands the handler the GroupItem itself.
                    handler.onBogoDetailsClick(groupItem)
                }
            }
        }
    }
}
