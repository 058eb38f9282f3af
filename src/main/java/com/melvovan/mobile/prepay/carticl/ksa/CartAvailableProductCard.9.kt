package com.melvovan.mobile.prepay.carticl.ksa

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink

// Title row of a cart group: promo discount label, promo code flag with a details link,
// or the BOGO description with a details tail link.
@Composable
fun NewGroupTitle(
    modifier: Modifier = Modifier, 
    groupItem: GroupItem,
    orderDiscount: OrderDiscount?, 
    handler: ActionHandler
) {
    // A null discount yields an empty code, so the flag and DiscountLabel always get a string
    // rather than null.
    val orderDiscountCode = orderDiscount?.codeDisplayText ?: ""
    // The ending message is looked up only for promo groups; for every other group type
    // discountLab stays null.
    val discountLab = if (groupItem.groupType == ItemGroupType.PROMO.type) orderDiscount?.discountEndingMessage else null

    when {
        groupItem.groupType == ItemGroupType.PROMO.type -> {
            // The promo label path is taken only when the discount has a non-blank ending message;
            // otherwise the plain flag-and-title row is drawn, even for a promo group with no
            // discount at all.
            if (discountLab?.isNotNullOrBlank() == true) {
                // Use the DiscountLabel function
                DiscountLabel(
                    modifier = modifier,
                    discountFlagConfig = DiscountFlagConfig(
                        Color.Transparent.toArgb(),
                        R.color.ColorPrimary, 
                        R.color.ColorTextWhite,
                        R.color.ColorTextEmphasisTrial,
                        R.color.ColorTextPrimary, 
                        isEnabled = true
                    ),
                    discountTitle = {
                        val actualTitle = if (!groupItem.groupTitle.isNullOrBlank()) {
                            "${groupItem.groupTitle} ${appendHyperLink(stringResource(R.string.ids_lbl_details), "")}"
                        } else {
                            // A blank group title drops the whole title, including the "details"
                            // link, so the label then has no tappable link.
                            null
                        }

                        if (actualTitle != null && actualTitle.isNotNullOrBlank()) {
                            // The title is one line with ellipsis, and the "details" link sits at
                            // its end, so a long title can cut off the link.
                            ICLHtmlText(
                                html = actualTitle,
                                modifier = Modifier,
                                textStyle = TextStyle(
                                    color = colorResource(R.color.ColorTextPrimary),
                                    fontSize = 14.sp,
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                hyperlinkTextStyle = HyperlinkTextStyle(
                                    color = colorResource(R.color.ColorTextLink),
                                )
                            ) {
                                // Fires on a tap on the "details" link; orderDiscount may be null
                                // here and is passed through as is.
                                handler.dispatch(CartIntent.PromoDetailClick(orderDiscount))
                            }
                        }
                    },
                    orderDiscountCode = orderDiscountCode,
                    discountLab = discountLab
                )
            } else {
                // Simple discount title
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = modifier
                ) {
                    // With no discount the flag gets an empty message.
                    ICLFlag(message = orderDiscountCode)
                    // Unlike the label path, the title is not checked for blank here; a null
                    // groupTitle is inserted as the text "null" before the link.
                    ICLHtmlText(
                        html = "${groupItem.groupTitle} ${appendHyperLink(stringResource(R.string.ids_lbl_details), "")}",
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        ),
                        hyperlinkTextStyle = HyperlinkTextStyle(
                            color = colorResource(R.color.ColorTextLink),
                        )
                    ) {
                        handler.dispatch(CartIntent.PromoDetailClick(orderDiscount))
                    }
                }
            }
        }

        // Any group type other than promo or BOGO matches no branch and draws nothing.
        groupItem.groupType == ItemGroupType.BOGO.type -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = modifier
            ) {
                // The empty content description gives the tag icon no label for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_melvovan_tag_solid),
                    contentDescription = "",
                    modifier = Modifier.size(20.sp.toDp()),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                )
                // The "details" tail is appended with a leading space, and the text wraps to at
                // most two lines; tapping it dispatches a BOGO detail intent for this group.
                CheckoutTextWithTailLink(
                    modifier = Modifier.melvovanId("bogo_description"),
                    text = groupItem.groupTitle.orEmpty(),
                    onClick = {
                        handler.dispatch(CartIntent.BogoDetailClick(groupItem))
                    },
                    tailText = " ${stringResource(R.string.ids_lbl_details)}",
                    maxLines = 2,
                    textStyle = ICLTokens.typography.bodySmall,
                    textColor = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
