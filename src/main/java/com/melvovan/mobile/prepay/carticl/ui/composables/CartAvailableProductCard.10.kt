package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount

@Composable
fun CartGroupTitle(
    modifier: Modifier = Modifier,
    groupItem: GroupItem,
    discount: OrderDiscount?,
    onDispatch: (CartIntent) -> Unit,
) {
    // A missing discount yields an empty code, which hides the promo tag in both promo layouts.
    val codeDisplayText = discount?.codeDisplayText ?: ""

    // The ending message is only read for promo groups; for any other group type, or with no
    // discount, it stays null.
    val endingMsg = if (groupItem.groupType == ItemGroupType.PROMO.type && discount != null) {
        discount.discountEndingMessage
    } else {
        null
    }

    // Group types other than promo and bundle render nothing.
    when (groupItem.groupType) {
        ItemGroupType.PROMO.type -> {
            // The null check lets endingMsg be passed below as a non-null String; blank messages
            // also fall back to the single-row layout.
            val showRatKitTag = endingMsg != null && endingMsg.isNotNullOrBlank()
            if (showRatKitTag) {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (codeDisplayText.isNotBlank()) {
                            CartPromoTag(
                                iconRes = R.drawable.ic_melvovan_cart_promo_code_eligible,
                                text = codeDisplayText,
                            )
                        }
                        // Kept to one ellipsized line so the message shares the row with the
                        // optional tag.
                        AnnotatedHtmlText(
                            text = endingMsg,
                            textColor = ICLTokens.colors.colorTextPrimary,
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodyTinyB,
                        )
                    }
                    CartMessageWithDetailLink(
                        modifier = Modifier.fillMaxWidth(),
                        message = groupItem.groupTitle.orEmpty(),
                        detailText = stringResource(R.string.ids_lbl_details),
                        messageTestValue = melvovanId("promo_description"),
                        linkTestValue = melvovanId("promoLabel"),
                        onClick = { onDispatch(CartIntent.OnCartPromoLabelDetailClick(discount)) },
                    )
                }
            } else {
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (codeDisplayText.isNotBlank()) {
                        CartPromoTag(
                            iconRes = R.drawable.ic_melvovan_cart_promo_code_eligible,
                            text = codeDisplayText,
                        )
                    }

                    CartMessageWithDetailLink(
                        modifier = Modifier.fillMaxWidth(),
                        message = groupItem.groupTitle.orEmpty(),
                        detailText = stringResource(R.string.ids_lbl_details),
                        messageTestValue = melvovanId("promo_description"),
                        linkTestValue = melvovanId("promoLabel"),
                        onClick = { onDispatch(CartIntent.OnCartPromoCodeDetailClick(discount)) },
                    )
                }
            }
        }

        ItemGroupType.BUNDLE_GROUP.type -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Bundle groups always show their tag, unlike promo groups whose tag depends on a
                // code being present.
                CartPromoTag(
                    iconRes = R.drawable.ic_melvovan_cart_discount_bundle,
                    text = stringResource(R.string.ids_cart_txt_bundle),
                )

                CartMessageWithDetailLink(
                    modifier = Modifier.fillMaxWidth(),
                    message = groupItem.groupTitle.orEmpty(),
                    detailText = stringResource(R.string.ids_lbl_details),
                    messageTestValue = melvovanId("promo_description"),
                    linkTestValue = melvovanId("bundleLabel"),
                    onClick = { onDispatch(CartIntent.OnCartBundleLabelDetailClick(groupItem)) },
                )
            }
        }
    }
}
