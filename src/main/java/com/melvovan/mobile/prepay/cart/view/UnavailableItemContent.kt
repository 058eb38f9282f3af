/*
 * Draws the card for one unavailable cart line item in a lazy list. The class is itself a
 * composable function of type (LazyItemScope, Int) -> Unit, so it can be passed directly as an
 * item content lambda. It holds the whole item list plus a Context and picks its row by index each
 * time it is invoked. The card stacks the item's error messages, each with a warning icon and HTML
 * text whose links go to UnavailableHtmlLinkClick, above a greyed-out image, brand, name and a
 * read-only quantity pill. Tapping the card runs UnavailableItemClick with the context, item and
 * index.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

@Suppress("detekt:LongMethod", "detekt:MagicNumber")
class UnavailableItemContent(private val items: List<LineItemViewState>, private val context: Context) :
    @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The opt-in is required because GlideImage and placeholder come from Glide's experimental
     * Compose integration.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The caller must pass an index within items' bounds, or this throws
        // IndexOutOfBoundsException. The LazyItemScope argument is not used.
        val item = items[index]

        // Modifier order matters here. Clipping before background and clickable keeps the ripple
        // inside the 8dp rounded corners. Padding after clickable makes the 16dp inset part of the
        // tap target.
        Column(
            modifier = Modifier
                .clip(roundedCorners8)
                .background(colorResource(R.color.ColorBgWhite), roundedCorners8)
                .clickable(onClick = UnavailableItemClick(context, item, index))
                .padding(16.dp)
                .melvovanId("share_cart_unavailable_product_container"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each error that has a message gets its own warning row, so two messaged errors give
            // two rows. Errors whose errorMessage is null are skipped. An item with no errors
            // shows only the product row.
            item.lineItemErrors.forEach { lineItemError ->
                lineItemError.errorMessage?.let {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The icon tint and the message text use the same warning colour resource,
                        // so changing that resource recolours both together.
                        Icon(
                            painter = painterResource(R.drawable.ic_icl_warning_solid),
                            contentDescription = "warning",
                            tint = colorResource(R.color.BoxColorTextStrongWarning),
                        )

                        // The message is rendered as HTML. Link taps go to
                        // UnavailableHtmlLinkClick, which is built with only the context, so that
                        // handler does not receive this item or its index.
                        ICLHtmlText(
                            modifier = Modifier
                                .padding(PaddingValues(vertical = 4.dp))
                                .id("com.melvovan:id/unavailable_card_unavailable_waning"),
                            text = it,
                            style = TextStyle(
                                color = colorResource(R.color.BoxColorTextStrongWarning),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(
                                    weight = 400,
                                ),
                                lineHeight = 24.sp,
                            ),
                            onLinkClick = UnavailableHtmlLinkClick(
                                context,
                            ),
                        )
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Besides the zero-saturation filter, alpha 0.6 dims the image further. Loading
                // and failure both show a flat skeleton-colour drawable. A slow or broken frontImg
                // therefore still fills the 72dp rounded square.
                GlideImage(
                    model = item.frontImg,
                    contentDescription = "image",
                    modifier = Modifier
                        .size(72.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .alpha(0.6f)
                        .melvovanId("cart_unavailable_prod_image"),
                    // Greyscale rendering marks the product as unavailable
                    colorFilter = ColorFilter.colorMatrix(
                        ColorMatrix().apply { setToSaturation(0f) },
                    ),
                    loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.ColorSkeleton))),
                    failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.ColorSkeleton))),
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The brand line appears only when brandName is non-null and not blank, so a
                    // value of only spaces hides it. It is kept to one ellipsised line.
                    item.brandName?.takeIf { it.isNotBlank() }?.let {
                        Text(
                            modifier = Modifier.melvovanId("unavailable_product_card_brand"),
                            text = it,
                            style = ICLTokens.typography.bodyTiny,
                            color = ICLTokens.colors.colorTextDisabled,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The product name fills the width left beside the image and is cut to two
                    // lines with an ellipsis. It uses the disabled text colour to match the greyed
                    // image.
                    ICLText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("unavailable_product_card_name"),
                        text = item.prodName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextDisabled),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 24.sp,
                        ),
                    )
                    // This Box fills the width so that the TopEnd alignment on the button pushes
                    // the quantity pill to the right edge, 32dp below the name.
                    Box(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The pill looks like the quantity selector, with an expand icon and a
                        // minimum width of 82dp. It is disabled and its onClick does nothing, so
                        // it only displays prodQty and cannot change it.
                        ICLOutlinedButton(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .sizeIn(minWidth = 82.dp),
                            enabled = false,
                            text = item.prodQty.toString(),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                            colors = OutlinedButtonColors.general,
                            shape = CircleShape,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            endIconRes = painterResource(R.drawable.product_card_spinner_expand),
                            onClick = {},
                        )
                    }
                }
            }
        }
    }
}
