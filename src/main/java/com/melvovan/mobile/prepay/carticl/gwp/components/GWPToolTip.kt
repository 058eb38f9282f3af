/*
 * Shows a gift-with-purchase product in a dialog. The dialog has a title bar, the promotion's HTML
 * details text, and a card with a badged product image beside the brand, name and adjusted price.
 * All content comes from one PromoProduct. Its nullable fields either fall back to empty strings
 * or are left out. No visibility state is kept here, so the caller must remove GWPToolTip from
 * composition when onDismissRequest fires.
 */
package com.melvovan.mobile.prepay.carticl.gwp.components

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
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.carticl.gwp.model.PromoProduct
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog

/**
 * The same onDismissRequest goes to both the dialog and the title layout, so every dismiss path
 * reaches the caller through one callback.
 */
@Composable
fun GWPToolTip(
    promoProduct: PromoProduct,
    onDismissRequest: () -> Unit,
) {
    CheckoutRawDialog(onDismiss = onDismissRequest) {
        Column {
            NavHostTitleLayout(
                title = stringResource(R.string.ids_cart_gift_with_purchase),
                onDismissRequest = onDismissRequest,
            )

            // The list fills the dialog width, and consumeTouchEvents is chained after
            // fillMaxWidth, so it covers that full-width area.
            CheckoutLazyColumn(modifier = Modifier
                .fillMaxWidth()
                .consumeTouchEvents()) {
                // All content sits in one item, so the lazy list composes and scrolls it as a
                // single block and does not recycle its parts separately.
                item {
                    // A null promoDetails becomes an empty string, which keeps the text element in
                    // the layout. Links use the link colour with no underline.
                    AnnotatedHtmlText(
                        modifier = Modifier.fillMaxWidth(),
                        primaryTag = promoProduct.promoDetails ?: "",
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefault,
                        linkStyles = TextLinkStyles(
                            SpanStyle(
                                color = ICLTokens.colors.colorTextLink,
                                textDecoration = TextDecoration.None,
                            )
                        )
                    )

                    // padding comes before clip, so the 20dp gap above the card stays outside the
                    // rounded clip region.
                    Row(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .clip(roundedCorners8),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ){
                        // The tile is a 104dp grey square. Box draws children in order, so the
                        // gift badge below is painted over the image, not beside it.
                        Box(
                            modifier =  Modifier
                                .size(104.dp)
                                .clip(roundedCorners8)
                                .background(gray300, roundedCorners8),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The 72dp image centred in the 104dp tile leaves a 16dp margin on
                            // each side ((104 - 72) / 2). background comes before padding(4.dp),
                            // so grey fills all 72dp while the picture itself gets 64dp. The grey
                            // placeholder shows while loading and the same grey is used on error.
                            // crossfade fades from the placeholder to the loaded image.
                            AsyncImage(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(72.dp)
                                    .clip(roundedCorners6)
                                    .background(gray300, roundedCorners6)
                                    .padding(4.dp)
                                    .melvovanId("gift_product_image"),
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(promoProduct.frontImg)
                                    .crossfade(true)
                                    .transformations(CoilBgColorRemoveTransformation())
                                    .build(),
                                contentDescription = promoProduct.displayName,
                                placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                                error = ColorPainter(colorResource(R.color.compose_gray)),
                            )

                            // Only the top-start and bottom-end corners are rounded, by 8dp, so
                            // the badge's top-start corner matches the tile's. The roundedCorners4
                            // background is drawn inside that clip. sizeIn comes before padding,
                            // so the 20dp minimum counts the padding. With a 16dp icon plus 8dp of
                            // vertical padding the badge is already 24dp tall, so the minimum does
                            // not take effect.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .clip(RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                                    .background(green100, roundedCorners4)
                                    .sizeIn(minHeight = 20.dp)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon is tinted green700 to match the label beside it.
                                Image(
                                    modifier = Modifier.size(16.dp),
                                    painter = painterResource(R.drawable.ic_melvovan_gift),
                                    contentDescription = "cartGift",
                                    colorFilter = ColorFilter.tint(green700),
                                )
                                CartText(
                                    "Gift",
                                    color = green700,
                                    style = ICLTokens.typography.bodyTinyB
                                )
                            }
                        }

                        // This column takes the width left after the 104dp tile and the 12dp gap.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // isNullOrBlank also rejects whitespace-only names. When the brand is
                            // missing, neither its row nor its 4dp spacing slot is emitted. The !!
                            // below depends on this check.
                            if (!promoProduct.brandName.isNullOrBlank()) {
                                CartText(
                                    modifier = Modifier.melvovanId("prodBrandName"),
                                    text = promoProduct.brandName!!,
                                    color = ICLTokens.colors.colorTextSecondary,
                                    style = ICLTokens.typography.bodyTiny,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }

                            // The top padding adds to the column's 4dp spacing. With a brand the
                            // gap is 8dp; without one the name starts 4dp below the top. A null
                            // displayName shows as empty text, and long names are cut at two lines
                            // with an ellipsis.
                            CartText(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .fillMaxWidth()
                                    .melvovanId("gift_product_name"),
                                text = promoProduct.displayName ?: "",
                                style = ICLTokens.typography.bodyDefault.copy(
                                    color = ICLTokens.colors.colorTextPrimary
                                ),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )

                            // adjustedTotal is shown exactly as given, with no formatting here. A
                            // null value gives empty text, but the element still takes a spacing
                            // slot in the column.
                            CartText(
                                modifier = Modifier.melvovanId("gift_discount_price"),
                                text = promoProduct.adjustedTotal ?: "",
                                style = ICLTokens.typography.bodyTinyB.copy(
                                    color = ICLTokens.colors.colorTextPrimary
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
