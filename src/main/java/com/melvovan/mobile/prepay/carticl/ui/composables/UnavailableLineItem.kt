/*
 * Draws one cart line item that cannot be bought as a card in a lazy list, picked by position from
 * the list given at construction. The card stacks one warning row per line item error that carries
 * a message above a row holding a dimmed grayscale product image, the optional brand, the name and
 * a button aligned to the end. The stored Context resolves the placeholder colour and is passed on
 * to the click and link handler factories. Those factories run during composition inside remember
 * blocks, and the lambdas they return become the click, link and button handlers.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import androidx.compose.runtime.remember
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
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

/**
 * Holds the list and Context shared by every row it draws; invoke must be called with an index
 * inside the list.
 */
class UnavailableLineItem(
    private val items: List<LineItemViewState>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here, before anything is drawn.
        val item = items[index]
        // Clip runs before clickable so the ripple keeps the rounded corners, and clickable runs
        // before padding so the 16dp inset is part of the touch area.
        Column(
            modifier = Modifier
                .clip(roundedCorners8)
                .background(colorResource(R.color.ColorBgWhite), roundedCorners8)
                .clickable(onClick = remember(context, item, index) { unavailableItemClick(context, item, index) })
                .padding(16.dp)
                .melvovanId("share_cart_unavailable_product_container"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Draws one warning row per error whose errorMessage is not null; errors without a
            // message and an empty error list draw nothing, so the card then starts with the
            // product row.
            item.lineItemErrors.forEach { lineItemError ->
                lineItemError.errorMessage?.let { errorMessage ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_icl_warning_solid),
                            contentDescription = "warning",
                            tint = colorResource(R.color.BoxColorTextStrongWarning)
                        )

                        // The message is treated as HTML, and the link handler comes from
                        // htmlLinkHandler, which is built once per context and kept across
                        // recompositions.
                        ICLHtmlText(
                            html = errorMessage,
                            modifier = Modifier
                                .padding(PaddingValues(vertical = 4.dp))
                                .id("com.melvovan:id/unavailable_card_unavailable_waning"),
                            style = TextStyle(
                                color = colorResource(R.color.BoxColorTextStrongWarning),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                lineHeight = 24.sp
                            ),
                            origin = remember(context) { htmlLinkHandler(context) }
                        )
                    }
                }
            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The same skeleton-colour drawable fills the image slot while loading and after a
                // failed load, so a broken image still takes the 72dp square.
                GlideImage(
                    model = item.frontImg,
                    contentDescription = "image",
                    failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.ColorSkeleton))),
                    loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.ColorSkeleton))),
                    // grayscale
                    colorFilter = ColorFilter.colorMatrix(
                        ColorMatrix().apply { setToSaturation(0f) }),
                    modifier = Modifier
                        .size(72.dp, 72.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .alpha(0.6f)
                        .melvovanId("cart_unavailable_prod_image")
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null, empty or whitespace-only brand leaves out the brand line, so the
                    // product name moves up to the top of the column.
                    if (!item.brandName.isNullOrBlank()) {
                        Text(
                            text = item.brandName,
                            color = ICLTokens.colors.colorTextDisabled,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.melvovanId("unavailable_product_card_brand"),
                            style = ICLTokens.typography.bodyTiny
                        )
                    }

                    // The product name is cut with an ellipsis after two lines so long names
                    // cannot push the button further down.
                    ICLText(
                        text = item.prodName,
                        maxLines = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("unavailable_product_card_name"),
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextDisabled),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 24.sp
                        ),
                    )

                    // The Box spans the full width so the TopEnd alignment below can push the
                    // button to the trailing edge, 32dp below the text.
                    Box(modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // The button's own TopEnd alignment overrides the Box's TopStart content
                        // alignment, and sizeIn keeps it at least 82dp wide for short labels.
                        ICLTextButton(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .sizeIn(minWidth = 82.dp),
                            onClick = remember { unavailableButtonAction() },
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                            shape = CircleShape,
                            colors = OutlinedButtonColors.general,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            text = { unavailableButtonContent(item) },
                        )
                    }
                }
            }
        }
    }
}
