/*
 * Renders a promotional section for featured bundles: a banner image card on top, with a colored
 * lower panel below holding a heading and a "View All" arrow button. CollectionBundlesSection
 * builds the whole section and hands the image part to UpperCard, which can also layer extra
 * content over its image. Nothing is drawn when the bundle list is empty. The shared
 * LowerCardBackgroundColor ties the lower panel's fill to the button's text color.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLLystaTokenTypography
import com.melvovan.android.compose.ui.theme.ICLTokenColors

/**
 * Background Color as a starting point to the background of this card
 */
val LowerCardBackgroundColor = Color(0xFF426FE9)

/**
 * The section appears only when at least one bundle is passed in; callers supply the click
 * handlers.
 */
@Composable
fun CollectionBundlesSection(
    bundles: List<FeaturedBundle>,
    onViewAllClick: () -> Unit,
    onBundleClick: (BundleId) -> Unit,
) {
    // An empty list produces no layout at all, so the section takes no space and its tag is absent
    // from the tree.
    if (bundles.isNotEmpty()) {
        Column(
            modifier = Modifier
                .tag(TAG_BUNDLES_SECTION)
                .padding(vertical = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            // The fixed 150dp height gives the cropped image a known area. onClick is left null
            // here, so the banner itself does not respond to taps.
            UpperCard(
                modifier = Modifier
                    .height(150.dp)
                    .fillMaxWidth(),
                imageUrl = "https://images.example/banners/collections.jpg"
            )
            // Only the bottom corners are rounded, which matches UpperCard's rounded top corners
            // so the two stack as one card. The clip comes before the background, so the fill
            // follows the rounded shape. The end padding comes after the background, so that space
            // stays inside the colored area.
            Row(
                modifier = Modifier
                    .height(96.dp)
                    .clip(RoundedCornerShape(0.dp, 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp))
                    .background(color = LowerCardBackgroundColor)
                    .padding(end = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                ) {
                    BasicText(
                        modifier = Modifier.padding(end = 16.dp),
                        text = "Shop our curated Collections & Bundles",
                        style = ICLLystaTokenTypography.HeadingLg.copy(color = ICLTokenColors.Primitives.Grey.white010)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth()
                    )
                    // The click modifier is chained after the width, so the tappable area is the
                    // 200dp-wide button.
                    ArrowButton(
                        modifier = Modifier
                            .width(200.dp)
                            .then(Modifier.clickable(onClick = onViewAllClick)),
                        text = "View All",
                        textColor = LowerCardBackgroundColor,
                    )

                }
            }

        }
    }
}

/**
 * Top part of the card: the image fills a dark box with rounded top corners,
 * and [content] is drawn on top of it.
 */
@Composable
fun UpperCard(
    modifier: Modifier,
    imageUrl: String?,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // The clip comes after the background, so it rounds the top corners of the inner image box and
    // the overlaid content, not the transparent fill.
    Box(
        modifier = modifier
            .background(ICLTokenColors.Primitives.Transparent.WhiteTransparent0)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    ) {
        // The clickable modifier is added only when onClick is non-null, so without a handler the
        // banner takes no touch events.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF2C2C2C))
                .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
                .tag("openBanner")
        ) {
            // Crop scales the image to cover the whole box and cuts off the overflow. Until the
            // image loads, the dark background of the box shows.
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // content is emitted after the image Box inside the outer Box, so it is drawn on top of
        // the image.
        content()
    }
}
