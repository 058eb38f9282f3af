/*
 * Shows a bottom sheet that details the applied buy-one-get-one discounts for a cart. It renders
 * the detail's HTML response text first, then one gray rounded row for each applied group, with
 * the group's products separated by plus icons. Each row measures its own width and uses it to
 * size the product images. Dismissing the sheet sends an intent with a null detail to the shared
 * cart effects dispatcher.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.AppliedBOGODetail
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheet

/**
 * Everything shown comes from appliedDetail. The only side effect is the dispatch that runs on
 * dismiss.
 */
@Composable
public fun AppliedBOGODetailDrawer(
    appliedDetail: AppliedBOGODetail,
) {
    // Horizontal content padding is set to zero, so each group row spans the sheet's full content
    // width.
    CheckoutBottomSheet(
        title = stringResource(R.string.ids_discount_details),
        contentPadding = PaddingValues(horizontal = 0.dp),
        onDismiss = {
            CartComponents.effects.dispatch(CartEffectsIntent.SetAppliedBogoDetail(null))
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The response is shown as HTML-annotated text, and its links use the theme's link
                // color.
                AnnotatedHtmlText(
                    modifier = Modifier.fillMaxWidth(),
                    text = appliedDetail.response,
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefault,
                    linkStyles = TextLinkStyles(
                        SpanStyle(color = ICLTokens.colors.colorTextLink),
                    ),
                )

                // Groups are laid out one after another in the column. A group with no products
                // still gets a background row, but that row has no items.
                appliedDetail.appliedBogoGroups.forEach { appliedBogoGroup ->
                    val isSmallCount = appliedBogoGroup.groupList.size <= 2
                    // Horizontal padding around the "+" separator between products
                    val operatorPadding = if (appliedBogoGroup.groupList.size > 3) 2.dp else 12.dp
                    val modifier = Modifier.fillMaxWidth()

                    // BoxWithConstraints exposes the width this row can use, so the image size can
                    // be derived from the real space instead of a fixed value.
                    BoxWithConstraints(modifier) {
                        val screenWidth = this.maxWidth

                        val count = appliedBogoGroup.groupList.size

                        // This matches the Row's padding(12.dp) below, which is why it is
                        // subtracted twice in imageBoxWidth.
                        val horizontalPadding = 12.dp

                        val imageSize = if (count <= 3) {
                            24.dp
                        } else {
                            16.dp
                        }

                        // This is the horizontal space reserved for each plus icon. With three or
                        // fewer products it is 24dp, which equals the 12dp operatorPadding on each
                        // side of the icon.
                        val operatorWidth =
                            if (count <= 3) horizontalPadding * 2 else 4.dp

                        // The width left after the row padding and the (count - 1) separators is
                        // split evenly across the products, then clamped to 40..64dp. For a 360dp
                        // width and 2 products: (360 - 24 - 48) / 2 = 144, clamped to 64. For 5
                        // products: (360 - 24 - 20 × 4) / 5 = 51.2dp.
                        val imageBoxWidth =
                            ((screenWidth - (horizontalPadding * 2) - (imageSize + operatorWidth) * (count - 1)) / count)
                                .coerceIn(40.dp, 64.dp)

                        // The padding is applied after the background, so the gray rounded area
                        // includes the 12dp inset.
                        Row(
                            modifier =
                                Modifier.fillMaxWidth()
                                    .background(ICLTokens.colors.colorBgGray, roundedCorners8)
                                    .padding(12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Each product column has weight 1f, so all columns share the width
                            // that the plus icons leave over. Inside its column, the image keeps
                            // the size computed above.
                            appliedBogoGroup.groupList.forEachIndexed { index, product ->
                                Column(
                                    modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    ImageComponent(
                                        modifier = Modifier.size(imageBoxWidth),
                                        imageUrl = product.frontImg,
                                    )
                                    // Brand and product names appear only when a group has one or
                                    // two products. Larger groups show images only.
                                    if (isSmallCount) {
                                        CartText(
                                            text = product.brandName + ", " + product.prodName,
                                            color = ICLTokens.colors.colorTextPrimary,
                                            textAlign = TextAlign.Center,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 3,
                                            textStyle = ICLTokens.typography.bodyTiny,
                                        )
                                    }

                                    // The discount offer is placed only under the last product, so
                                    // it appears once per group.
                                    if (index == appliedBogoGroup.groupList.size - 1) {
                                        val discountOffer =
                                            appliedBogoGroup.discount?.discountOffer
                                        // Both a missing discount and a blank offer string hide
                                        // this text.
                                        if (!discountOffer.isNullOrBlank()) {
                                            CartText(
                                                text = discountOffer,
                                                color = ICLTokens.colors.colorTextPrimary,
                                                textAlign = TextAlign.Center,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                autoSize = smallAutoTextSize,
                                                textStyle = ICLTokens.typography.bodySmallB,
                                            )
                                        }
                                    }
                                }
                                // A plus icon is placed after every product except the last, so n
                                // products get n - 1 icons.
                                if (index < (appliedBogoGroup.groupList.size - 1)) {
                                    // The Row aligns items to the top, so this top padding centers
                                    // the icon against the image. For a 64dp image and a 24dp
                                    // icon, the padding is (64 - 24) / 2 = 20dp.
                                    Image(
                                        modifier =
                                            Modifier.padding(top = (imageBoxWidth - imageSize) / 2)
                                                .padding(horizontal = operatorPadding)
                                                .size(imageSize),
                                        painter = painterResource(id = R.drawable.ic_checkout_address_plus),
                                        contentDescription = null,
                                        colorFilter =
                                            ColorFilter.tint(ICLTokens.colors.colorTextSecondary),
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
