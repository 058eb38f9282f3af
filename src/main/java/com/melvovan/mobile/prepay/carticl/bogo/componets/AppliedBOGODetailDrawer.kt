/*
 * Shows a bottom sheet with an HTML discount message followed by one gray row per applied
 * buy-one-get-one group, where product images are joined by plus icons. Each row sizes its images
 * from the width it is given, so larger groups get smaller images and narrower spacing. Dismissing
 * the sheet writes null to the applied detail held by CartEffects, which is state shared outside
 * this composable.
 */
package com.melvovan.mobile.prepay.carticl.bogo.componets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.bogo.model.AppliedBOGODetail
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheet

/**
 * Renders only what it is passed; the onDismiss callback does not hide the sheet directly, it only
 * clears the applied detail in CartEffects.
 */
@Composable
fun AppliedBOGODetailDrawer(appliedDetail: AppliedBOGODetail) {
    CheckoutBottomSheet(
        title = stringResource(id = R.string.ids_discount_details),
        horizontalPadding = 0.dp,
        onDismiss = {
            CartEffects.setAppliedBogoDetail(null)
        },
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                AnnotatedHtmlText(
                    modifier = Modifier.fillMaxWidth(),
                    text = appliedDetail.detailMessage,
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefault,
                    linkStyles = TextLinkStyles(style = SpanStyle(color = ICLTokens.colors.colorTextLink))
                )
                appliedDetail.appliedBogoGroups.forEach { group ->
                    val oneLine = group.groupList.size <= 2
                    // Horizontal padding on each side of a plus icon, so each icon takes 2 ×
                    // interval of extra width: 4dp for more than three items, 24dp otherwise.
                    val interval = if (group.groupList.size > 3) 2.dp else 12.dp
                    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                        val contentWidth = maxWidth
                        // itemSpacing matches the 2 × interval padding that the plus icons
                        // actually get (4dp or 24dp), so the width estimate below agrees with the
                        // real layout.
                        val itemSpacing = if (group.groupList.size > 3) 4.dp else 24.dp
                        val plusSize = if (group.groupList.size > 3) 16.dp else 24.dp
                        val totalSpacing = itemSpacing + plusSize
                        val rowPadding = 24.dp
                        val maxShowCount = group.groupList.size
                        // Divides the width left after the row padding and all plus icons equally
                        // among the items. Example: maxWidth 360dp with 2 items gives (360 - 24 -
                        // 48 × 1) / 2 = 144dp, and 5 items give (360 - 24 - 20 × 4) / 5 = 51.2dp.
                        val averageItemWidth = (contentWidth - rowPadding - totalSpacing * (maxShowCount - 1)) / maxShowCount
                        // Clamps each image to between 40dp and 64dp, so the 144dp case above
                        // becomes 64dp and 51.2dp stays as it is.
                        val realItemWidth = averageItemWidth.coerceIn(40.dp, 64.dp)
                        // The 12dp padding on each side is the 24dp rowPadding subtracted in the
                        // width estimate above.
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .background(ICLTokens.colors.colorBgGray, roundedCorners8)
                            .padding(12.dp), verticalAlignment = Alignment.Top) {
                            group.groupList.forEachIndexed { index, bogoState ->
                                Column(modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally) {
                                    AsyncImage(
                                        model = bogoState.frontImg,
                                        contentDescription = null,  // decorative
                                        imageLoader = AppImageLoader.get(LocalContext.current),
                                        modifier = Modifier
                                            .size(realItemWidth)
                                            .clip(roundedCorners6)
                                            .background(Color.White, roundedCorners6)
                                            .padding(4.dp),
                                    )
                                    if (oneLine) {
                                        CartText(
                                            text = "${bogoState.brandName}, ${bogoState.prodName}",
                                            style = ICLTokens.typography.bodyTiny,
                                            color = ICLTokens.colors.colorTextPrimary,
                                            textAlign = TextAlign.Center,
                                            maxLines = 3,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                    // A missing discount or a blank discountOffer hides the
                                    // discount line entirely.
                                    val discountOffer = group.discount?.discountOffer
                                    // The discount is written once per group, under its last item
                                    // only.
                                    if (index == group.groupList.lastIndex && !discountOffer.isNullOrBlank()) {
                                        // Kept to one line and auto-sized with smallAutoTextSize
                                        // so the offer fits the narrow item column.
                                        CartText(text = discountOffer,
                                            style = ICLTokens.typography.bodySmallB, color = ICLTokens.colors.colorTextPrimary,
                                            textAlign = TextAlign.Center, maxLines = 1,
                                            autoSize = smallAutoTextSize,
                                            overflow = TextOverflow.Ellipsis)
                                    }
                                }
                                // A plus icon goes between neighbouring items, so a group of n
                                // items gets n - 1 icons and a single-item group gets none.
                                if (index < group.groupList.lastIndex) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_checkout_address_plus),
                                        contentDescription = null, // decorative
                                        modifier = Modifier
                                            .padding(top = (realItemWidth - plusSize) / 2)
                                            .padding(horizontal = interval)
                                            .size(plusSize),
                                        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
    )
}
