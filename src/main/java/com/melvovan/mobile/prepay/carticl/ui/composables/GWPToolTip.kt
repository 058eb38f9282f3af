/*
 * Shows a dialog describing a gift-with-purchase promotion for one PromoProduct. The title bar's
 * close action and the dialog's own dismissal both call the same onDismissRequest. Below the
 * title, a scrollable list holds the promotion's HTML details and then a card: a grey image tile
 * with a green "Gift" badge on the left, and the brand, name and adjusted total on the right. Null
 * text fields from the product show as empty text rather than being skipped, except the brand
 * line, which is left out when missing.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.PromoProduct
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog

/**
 * Keeps no state of its own: what it shows depends only on promoProduct, and closing is left to
 * the caller through onDismissRequest, which is wired to both the dialog and the title's close
 * button.
 */
@Composable
fun GWPToolTip(
    promoProduct: PromoProduct,
    onDismissRequest: () -> Unit
) {
    // The same callback is passed here and to the title layout below, so closing from outside the
    // dialog or from the close button takes the same path.
    CheckoutRawDialog(
        onDismiss = onDismissRequest
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed title from a string resource; it sits outside the scrolling list, so it stays
            // in view while the details scroll.
            NavHostTitleLayout(
                title = stringResource(R.string.ids_cart_gift_with_purchase),
                onClose = onDismissRequest
            )
            // All content goes into a single item, so the details text and the product card scroll
            // together as one block rather than as separate rows.
            CheckoutLazyColumn(
                Modifier
                    .fillMaxWidth()
                    .consumeTouchEvents(),
                scrollbarEnabled = false,
                content = {
                    item {
                        // A null promoDetails becomes an empty string, so the text still takes its
                        // place with no content and the card below moves up.
                        AnnotatedHtmlText(
                            modifier = Modifier.fillMaxWidth(),
                            text = promoProduct.promoDetails ?: "",
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodyDefault,
                            linkStyles = TextLinkStyles(
                                SpanStyle(
                                    color = ICLTokens.colors.colorTextLink,
                                    textDecoration = TextDecoration.None
                                )
                            )
                        )
                        // The 20dp top padding separates the card from the details text; the 12dp
                        // spacing sits between the image tile and the text column.
                        Row(
                            Modifier
                                .padding(top = 20.dp)
                                .fillMaxWidth()
                                .clip(roundedCorners8),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The tile is 104dp square and the image inside is 72dp and centred,
                            // which leaves a (104 − 72) / 2 = 16dp grey margin on each side.
                            Box(
                                Modifier
                                    .size(104.dp)
                                    .clip(roundedCorners8)
                                    .background(gray300, roundedCorners8),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The placeholder colour matches the tile's gray300 background, so
                                // the tile looks the same before and after the image loads or if
                                // imageUrl is null.
                                ImageComponent(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .size(72.dp),
                                    placeholderColor = gray300,
                                    tag = melvovanId("gift_product_image"),
                                    imageUrl = promoProduct.frontImg
                                )
                                // Gift badge in the top-left corner of the image
                                Row(
                                    Modifier
                                        .align(Alignment.TopStart)
                                        .clip(RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                                        .background(green100, roundedCorners4)
                                        .sizeIn(minHeight = 20.dp)
                                        .padding(8.dp, 4.dp),
                                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Tinted green700 to match the badge label, so the icon and
                                    // the "Gift" text share one colour on the green100 background.
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_melvovan_gift),
                                        contentDescription = "cartGift",
                                        modifier = Modifier.size(16.dp),
                                        colorFilter = ColorFilter.tint(green700)
                                    )
                                    // The label is a fixed string rather than a string resource,
                                    // unlike the dialog title.
                                    CartText(
                                        text = "Gift",
                                        color = green700,
                                        style = ICLTokens.typography.bodyTinyB
                                    )
                                }
                            }

                            // Read into a local so the null-or-blank check and the text below use
                            // the same value.
                            val brandName = promoProduct.brandName
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                // Skips the brand row for null, empty or whitespace-only values
                                // such as "  ", so no blank line takes up space above the name.
                                if (!brandName.isNullOrBlank()) {
                                    CartText(
                                        text = brandName,
                                        modifier = Modifier.melvovanId("prodBrandName"),
                                        color = ICLTokens.colors.colorTextSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = ICLTokens.typography.bodyTiny
                                    )
                                }
                                // With a brand shown, the gap above the name is the column's 4dp
                                // spacing plus this 4dp padding, 8dp in all; without a brand it is
                                // only the 4dp padding. Long names are cut to two lines with an
                                // ellipsis.
                                CartText(
                                    text = promoProduct.displayName ?: "",
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .fillMaxWidth()
                                        .melvovanId("gift_product_name"),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = ICLTokens.typography.bodyDefault.copy(
                                        color = ICLTokens.colors.colorTextPrimary
                                    )
                                )
                                // Shows adjustedTotal as given, with no formatting here; a null
                                // value becomes an empty string, and the row still takes its 4dp
                                // spacing below the name.
                                CartText(
                                    text = promoProduct.adjustedTotal ?: "",
                                    modifier = Modifier.melvovanId("gift_discount_price"),
                                    style = ICLTokens.typography.bodyTinyB.copy(
                                        color = ICLTokens.colors.colorTextPrimary
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
